package d.d.b.b.j;

import android.os.RemoteException;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Adapter for the obfuscated name d.d.b.b.j.a: GoogleMap, whose field a is its delegate (z2 moveCamera,
 * E2 animateCamera, b3 addPolyline). The maps stand-in's GoogleMap extends it.
 */
public abstract class a {
    public final Delegate a = new Delegate();

    public abstract void moveCamera(CameraUpdate update);

    public abstract void animateCamera(CameraUpdate update);

    public abstract Polyline addPolyline(PolylineOptions options);

    /** GoogleMap.OnCameraMoveStartedListener */
    public interface a_2 extends com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener {
        @Override
        default void onCameraMoveStarted(int reason) {
        }
    }

    public final class Delegate {
        public void z2(d.d.b.b.f.b_2 update) throws RemoteException {
            moveCamera(update.update);
        }

        public void E2(d.d.b.b.f.b_2 update) throws RemoteException {
            animateCamera(update.update);
        }

        public Polyline b3(d.d.b.b.j.f.f_2 options) throws RemoteException {
            return addPolyline(options.toReal());
        }
    }
}
