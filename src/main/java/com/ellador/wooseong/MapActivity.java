/*
 * Shows a map with one marker per place passed in the launching intent, tinted by stock level, and
 * centres the camera on the place at the chosen index. onCreate builds the location source, the
 * shared info window and the MapView, then asks for the map asynchronously. onMapReady hands the
 * ready map to mainLoad, which reads the parallel extras arrays and builds every marker. Each
 * activity lifecycle callback is forwarded to the MapView, and location permission results go to
 * the location source first.
 */
package com.ellador.wooseong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.MapView;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.InfoWindow;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.Overlay;
import com.naver.maps.map.util.FusedLocationSource;
import com.naver.maps.map.util.MarkerIcons;

import java.util.ArrayList;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

  /**
   * Markers are added in the same order as the extras arrays, so index i here matches lat[i],
   * lng[i], name[i] and count[i].
   */
  private ArrayList<Marker> markers = new ArrayList<>();
  /**
   * One info window is shared by every marker, and its text comes from the tag of whichever marker
   * it is opened on.
   */
  private InfoWindow infoWindow;
  private double[] lat;
  private double[] lng;
  private String[] name;
  private String[] count;
  /**
   * Index of the highlighted place, which mainLoad also uses to pick the camera target.
   */
  private int position;

  private MapView mapView;
  private FusedLocationSource locationSource;
  /**
   * Request code handed to FusedLocationSource so it can recognise its own permission result in
   * onRequestPermissionsResult.
   */
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 1000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map);
    locationSource = new FusedLocationSource(this, LOCATION_PERMISSION_REQUEST_CODE);
    infoWindow = new InfoWindow();
    mapView = findViewById(R.id.map_view);
    // MapView needs the saved state passed through onCreate and every later lifecycle call
    // forwarded, as the overrides below do.
    mapView.onCreate(savedInstanceState);
    mapView.getMapAsync(this);

    setStatusBarColor();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // The location source returns true when the result belongs to its request code, and only other
    // results go on to the superclass.
    if (locationSource.onRequestPermissionsResult(
            requestCode, permissions, grantResults)) {
      return;
    }
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onMapReady(@NonNull NaverMap naverMap) {
    mainLoad(naverMap);
  }

  @Override
  protected void onStart() {
    super.onStart();
    mapView.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mapView.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
    mapView.onPause();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  @Override
  protected void onStop() {
    super.onStop();
    mapView.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mapView.onDestroy();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    mapView.onLowMemory();
  }

  /**
   * Reads the parallel arrays from the intent extras and builds one marker per name. lat, lng and
   * count must each be at least as long as name, because the loop runs over name.length. For
   * example, with three names and position 1, marker 1 keeps its default size and gets z-index 10,
   * while markers 0 and 2 are set to 90 by 117.
   */
  public void mainLoad(NaverMap naverMap){
    Intent intent = getIntent();
    lat = intent.getExtras().getDoubleArray("lat");
    lng = intent.getExtras().getDoubleArray("lng");
    name = intent.getExtras().getStringArray("name");
    count = intent.getExtras().getStringArray("count");
    position = intent.getExtras().getInt("position");

    for(int i= 0; i< name.length; i++) {
      markers.add(new Marker());

      markers.get(i).setPosition(new LatLng(lat[i], lng[i]));
      markers.get(i).setMap(naverMap);
      markers.get(i).setTag(name[i]);

      if(i == position){
        markers.get(i).setZIndex(10);
        System.out.println(markers.get(i).getWidth());
        System.out.println(markers.get(i).getHeight());
      }else{
        markers.get(i).setWidth(90);
        markers.get(i).setHeight(117);
      }
      // The stock string picks the tint, and any value other than the four known strings,
      // including one in different case, falls to the last branch.
      if(count[i].equals("plenty")){
        markers.get(i).setIcon(MarkerIcons.BLACK);
        markers.get(i).setIconTintColor(Color.parseColor("#26c281"));
      }else if(count[i].equals("some")) {
        markers.get(i).setIcon(MarkerIcons.BLACK);
        markers.get(i).setIconTintColor(Color.parseColor("#ffb61e"));
      }else if(count[i].equals("few")) {
        markers.get(i).setIcon(MarkerIcons.BLACK);
        markers.get(i).setIconTintColor(Color.parseColor("#ff445b"));
      }else if(count[i].equals("empty")) {
        markers.get(i).setIcon(MarkerIcons.BLACK);
        markers.get(i).setIconTintColor(Color.parseColor("#b0a8a8"));
      }else {
        markers.get(i).setIcon(MarkerIcons.BLACK);
        markers.get(i).setIconTintColor(Color.parseColor("#000000"));
      }
      // The lambda can only capture an effectively final variable, so the loop index is copied.
      int finalI = i;
      Overlay.OnClickListener listener = overlay -> {
        // If this marker already has the window attached, the click closes it; otherwise the
        // shared window opens on this marker. Returning true marks the click as handled.
        if (markers.get(finalI).getInfoWindow() == null) {
          infoWindow.open(markers.get(finalI));
        } else {
          infoWindow.close();
        }
        return true;
      };
      markers.get(i).setOnClickListener(listener);
    }

    infoWindow.setAdapter(new InfoWindow.DefaultTextAdapter(this) {
      @NonNull
      @Override
      public CharSequence getText(@NonNull InfoWindow infoWindow) {
        // The tag set in the loop is the place name, so the window shows that name.
        return (CharSequence)infoWindow.getMarker().getTag();
      }
    });

    // Tapping empty map closes any open window.
    naverMap.setOnMapClickListener((pointF, coord) -> infoWindow.close());
    naverMap.setLocationSource(locationSource);
    naverMap.setLocationTrackingMode(LocationTrackingMode.NoFollow);
    // Centres on the selected place, so position must be a valid index into lat and lng.
    naverMap.moveCamera(CameraUpdate.scrollTo(new LatLng(lat[position], lng[position])));
    naverMap.getUiSettings().setLocationButtonEnabled(true);
  }

  public void setStatusBarColor() {
    View view = getWindow().getDecorView();

    // The light status bar flag needs API 23, so older versions keep their default bar. The flag
    // makes the status icons dark to suit the light bar colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && view != null)
    {
      view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
      this.getWindow().setStatusBarColor(Color.parseColor("#f9f9f9"));
    }
  }
}
