/*
 * No setters, unlike the SDK's Polyline.
 */
package com.google.android.gms.maps.model;

import java.util.List;

/** Stand-in for the Google Maps SDK's Polyline. */
public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public int getColor() {
        return options.getColor();
    }
}
