// Stand-in for the Naver Map SDK.
package com.naver.maps.map.util;

public final class MarkerIcons {
  public static final Object BLACK = "black";
}
