package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's full-screen callback; nothing calls it, since no ad shows. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
