// Stand-in for the Naver Map SDK.
package com.naver.maps.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final NaverMap map = new NaverMap();

  public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

  /**
   * Calls back at once here; the Naver SDK calls back later.
   */
  public void getMapAsync(OnMapReadyCallback callback) { callback.onMapReady(map); }

  public void onCreate(Bundle state) {}
  public void onStart() {}
  public void onResume() {}
  public void onPause() {}
  public void onSaveInstanceState(Bundle state) {}
  public void onStop() {}
  public void onDestroy() {}
  public void onLowMemory() {}
}
