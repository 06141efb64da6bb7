package app.ui;

import com.pelvivex.app.qibla.MainActivity;

/**
 * Callback that ignores its result.
 */
public final class NoOpCallback implements d.d.b.b.a.v.c_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoOpCallback INSTANCE
            = new NoOpCallback();

    @Override
    public final void a(d.d.b.b.a.v.b_2 obj) {
        int i = MainActivity.DEFAULT_INDEX;
    }

}
