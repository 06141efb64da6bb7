package d.d.b.b.a.v;

import com.google.android.gms.ads.initialization.InitializationStatus;

/** Adapter for the obfuscated name d.d.b.b.a.v.b_2: InitializationStatus. */
public class b_2 {
    public final InitializationStatus real;

    public b_2(InitializationStatus real) {
        this.real = real;
    }
}
