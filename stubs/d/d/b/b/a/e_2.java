package d.d.b.b.a;

import com.google.android.gms.ads.AdRequest;

/** Adapter for the obfuscated name d.d.b.b.a.e_2: AdRequest, built from its Builder (nested a). */
public class e_2 {
    public final AdRequest real;

    public e_2(a builder) {
        this.real = builder.real.build();
    }

    public static class a {
        final AdRequest.Builder real = new AdRequest.Builder();
    }
}
