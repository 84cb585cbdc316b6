// Stand-in for the Naver Map SDK. It reads no location.
package com.naver.maps.map.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class FusedLocationSource {
  private final Activity activity;
  private final int requestCode;
  public boolean granted;

  public FusedLocationSource(Activity activity, int requestCode) {
    this.activity = activity;
    this.requestCode = requestCode;
  }

  /**
   * Asks every time, even if granted; the Naver SDK checks first.
   */
  public void activate() {
    activity.requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
  }

  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != this.requestCode) return false;
    granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    return true;
  }
}
