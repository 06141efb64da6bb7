package d.d.b.b.h.a;

import android.os.RemoteException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Adapter for the obfuscated name d.d.b.b.h.a.lv2: the accessor of CameraUpdateFactory's delegate (P). */
public final class lv2 {
    private static final Factory FACTORY = new Factory();

    private lv2() {
    }

    public static Factory P() {
        return FACTORY;
    }

    /** o1 newCameraPosition, n2 newLatLng, t3 newLatLngZoom. */
    public static final class Factory {
        public d.d.b.b.f.b_2 o1(CameraPosition position) throws RemoteException {
            return new d.d.b.b.f.b_2(CameraUpdateFactory.newCameraPosition(position));
        }

        public d.d.b.b.f.b_2 n2(LatLng target) throws RemoteException {
            return new d.d.b.b.f.b_2(CameraUpdateFactory.newLatLng(target));
        }

        public d.d.b.b.f.b_2 t3(LatLng target, float zoom) throws RemoteException {
            return new d.d.b.b.f.b_2(CameraUpdateFactory.newLatLngZoom(target, zoom));
        }
    }
}
