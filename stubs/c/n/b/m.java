package c.n.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter for the obfuscated name c.n.b.m: androidx.fragment.app.Fragment (X onCreateView, i0 onPause,
 * m getContext, y0 requireActivity, z0 requireContext, D getResources, J getViewLifecycleOwner, H getString,
 * L0 startActivity).
 */
public class m extends Fragment {

    public View X(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return X(inflater, container, savedInstanceState);
    }

    public void i0() {
    }

    @Override
    public void onPause() {
        super.onPause();
        i0();
    }

    public final Context m() {
        return getContext();
    }

    public final FragmentActivity y0() {
        return requireActivity();
    }

    public final Context z0() {
        return requireContext();
    }

    public final android.content.res.Resources D() {
        return getResources();
    }

    public final LifecycleOwner J() {
        return getViewLifecycleOwner();
    }

    public final String H(int resId) {
        return getString(resId);
    }

    public final void L0(Intent intent) {
        startActivity(intent);
    }
}
