/*
 * Holds one pharmacy's name, address, receiving time and stock count as text, plus its latitude
 * and longitude, all set by the constructor and read through the getters by MainActivity and the
 * tests.
 */
package com.ellador.wooseong;

public class PharmacyItem {
    private String name, address, time, count;
    private double lat, lng;

    public PharmacyItem(String name, String address, String time, String count, double lat, double lng){
        this.name = name;
        this.address = address;
        this.time = time;
        this.count = count;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public String getTime() { return time; }
    public String getCount() { return count; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
}
