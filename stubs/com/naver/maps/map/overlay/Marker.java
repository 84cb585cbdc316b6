// Stand-in for the Naver Map SDK. Tests read its fields.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public class Marker extends Overlay {
  public LatLng position;
  public Object tag;
  public int zIndex;
  public int width;
  public int height;
  public int iconTintColor;
  public OnClickListener onClickListener;
  InfoWindow infoWindow;

  /**
   * setMap(null) throws here; the Naver SDK removes the marker instead.
   */
  public void setMap(NaverMap map) { map.markers.add(this); }
  public void setPosition(LatLng position) { this.position = position; }
  public void setTag(Object tag) { this.tag = tag; }
  public Object getTag() { return tag; }
  public void setZIndex(int zIndex) { this.zIndex = zIndex; }
  public void setWidth(int width) { this.width = width; }
  public int getWidth() { return width; }
  public void setHeight(int height) { this.height = height; }
  public int getHeight() { return height; }
  public void setIcon(Object icon) {}
  public void setIconTintColor(int color) { iconTintColor = color; }
  public InfoWindow getInfoWindow() { return infoWindow; }
  public void setOnClickListener(OnClickListener listener) { onClickListener = listener; }
}
