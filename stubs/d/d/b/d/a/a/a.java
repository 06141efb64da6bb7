package d.d.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;

/** Adapter for the obfuscated name d.d.b.d.a.a.a: com.google.android.play.core.appupdate.AppUpdateInfo. */
public class a {
    public final AppUpdateInfo real;

    public a(AppUpdateInfo real) {
        this.real = real;
    }

    /** updateAvailability */
    public int o() {
        return real.updateAvailability();
    }

    /** Not null when the update type is allowed. */
    public Object j(c_2 options) {
        return real.isUpdateTypeAllowed(options.type) ? Boolean.TRUE : null;
    }
}
