/*
 * Shows the splash layout and hands the next step to a SplashNavigationObserver that watches
 * GeoDatabase.state.
 */
package com.pelvivex.app.qibla.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelvivex.app.qibla.R;

import app.geocode.GeoDatabase;
import app.qibla.binding.IconLayoutBinding;
import app.qibla.splash.listeners.SplashNavigationObserver;
import androidx.fragment.app.Fragment;

/**
 * The app's icon until the offline place list is loaded, then the qibla screen.
 */
public final class SplashFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IconLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        // Bound to the view's lifecycle, the observer goes away with the view; a value state
        // already holds is delivered once the view is started.
        GeoDatabase.state.observe(getViewLifecycleOwner(), new SplashNavigationObserver(this));
        return binding.getRoot();
    }
}
