package com.google.android.gms.maps;

/** Stand-in for the Google Maps SDK (it needs Google Play services, which are not here). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
