package d.d.b.b.j.f;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/** Adapter for the obfuscated name d.d.b.b.j.f.f_2: PolylineOptions (n points, o width, p colour). */
public class f_2 {
    public final List<LatLng> n = new ArrayList<>();
    public float o;
    public int p;

    public PolylineOptions toReal() {
        return new PolylineOptions().addAll(n).width(o).color(p);
    }
}
