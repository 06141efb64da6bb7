package d.d.b.b.j.f;

import android.os.RemoteException;

/** Adapter for the obfuscated name d.d.b.b.j.f.g_2: com.google.android.gms.maps.model.RuntimeRemoteException. */
public class g_2 extends RuntimeException {
    public g_2(RemoteException cause) {
        super(cause);
    }
}
