// Stand-in for the Naver Map SDK.
package com.naver.maps.map.overlay;

import android.content.Context;

public class InfoWindow {
  public abstract static class DefaultTextAdapter {
    public DefaultTextAdapter(Context context) {}

    public abstract CharSequence getText(InfoWindow infoWindow);
  }

  private Marker marker;
  private DefaultTextAdapter adapter;

  public void setAdapter(DefaultTextAdapter adapter) { this.adapter = adapter; }
  public Marker getMarker() { return marker; }
  public CharSequence getText() { return adapter.getText(this); }

  /**
   * Only links marker and window; nothing is drawn, unlike the SDK.
   */
  public void open(Marker marker) {
    close();
    this.marker = marker;
    marker.infoWindow = this;
  }

  public void close() {
    if (marker != null) marker.infoWindow = null;
    marker = null;
  }
}
