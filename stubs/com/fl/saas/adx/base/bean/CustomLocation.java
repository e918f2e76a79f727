package com.fl.saas.adx.base.bean;

/** Stand-in (FL SDK): the app's own location. */
public class CustomLocation {
    private final double lat;
    private final double lng;

    public CustomLocation(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return lat + "," + lng;
    }
}
