package d.d.b.b.f;

import com.google.android.gms.maps.CameraUpdate;

/** Adapter for the obfuscated name d.d.b.b.f.b_2: the IObjectWrapper that carries a CameraUpdate. */
public class b_2 {
    public final CameraUpdate update;

    public b_2(CameraUpdate update) {
        this.update = update;
    }
}
