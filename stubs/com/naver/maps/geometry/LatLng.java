// Stand-in for the Naver Map SDK.
package com.naver.maps.geometry;

public class LatLng {
  public final double latitude, longitude;

  public LatLng(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }
}
