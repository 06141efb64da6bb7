package d.d.b.d.a.a;

/** Adapter for the obfuscated name d.d.b.d.a.a.c_2: com.google.android.play.core.appupdate.AppUpdateOptions. */
public class c_2 {
    final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
