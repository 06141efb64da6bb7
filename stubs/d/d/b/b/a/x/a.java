package d.d.b.b.a.x;

import android.app.Activity;

/** Adapter for the obfuscated name d.d.b.b.a.x.a: the ads stand-in's InterstitialAd (d is show). */
public abstract class a {
    public abstract void show(Activity activity);

    public void d(Activity activity) {
        show(activity);
    }
}
