// Stand-in for the Naver Map SDK. Tests read its fields.
package com.naver.maps.map;

import android.graphics.PointF;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.util.FusedLocationSource;

import java.util.ArrayList;

public class NaverMap {
  public interface OnMapClickListener {
    void onMapClick(PointF point, LatLng coord);
  }

  public static class UiSettings {
    public boolean locationButtonEnabled;

    public void setLocationButtonEnabled(boolean enabled) { locationButtonEnabled = enabled; }
  }

  public final ArrayList<Marker> markers = new ArrayList<>();
  public final UiSettings uiSettings = new UiSettings();
  public LatLng cameraTarget;
  public OnMapClickListener onMapClickListener;
  public FusedLocationSource locationSource;
  public LocationTrackingMode locationTrackingMode;

  public UiSettings getUiSettings() { return uiSettings; }
  /**
   * Only records the target here; the Naver SDK actually moves the camera.
   */
  public void moveCamera(CameraUpdate update) { cameraTarget = update.target; }
  public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
  public void setLocationSource(FusedLocationSource source) { locationSource = source; }

  public void setLocationTrackingMode(LocationTrackingMode mode) {
    locationTrackingMode = mode;
    locationSource.activate();
  }
}
