// Stand-in for the Naver Map SDK.
package com.naver.maps.map;

public enum LocationTrackingMode { NoFollow }
