package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Maps SDK's MapView: a plain background that hands its map to onMapReady once
 * created. No tiles are drawn.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap();
    private OnMapReadyCallback pending;
    private boolean created;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            callback.onMapReady(map);
        } else {
            pending = callback;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        if (pending != null) {
            OnMapReadyCallback callback = pending;
            pending = null;
            post(() -> callback.onMapReady(map));
        }
    }

    /**
     * Empty here, like onPause, onDestroy and onLowMemory; the real MapView needs these calls to
     * run its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
