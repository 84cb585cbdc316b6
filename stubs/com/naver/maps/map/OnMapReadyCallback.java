// Stand-in for the Naver Map SDK.
package com.naver.maps.map;

public interface OnMapReadyCallback {
  void onMapReady(NaverMap naverMap);
}
