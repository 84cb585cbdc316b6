// Stand-in for the Naver Map SDK.
package com.naver.maps.map.overlay;

public abstract class Overlay {
  public interface OnClickListener {
    boolean onClick(Overlay overlay);
  }
}
