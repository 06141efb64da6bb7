package c.b.c;

import androidx.appcompat.app.ActionBar;

/** Adapter for the obfuscated name c.b.c.z: androidx.appcompat.app.WindowDecorActionBar (s hidden by app, g show/hide). */
public class z {
    private final ActionBar bar;
    public boolean s;

    public z(ActionBar bar) {
        this.bar = bar;
        this.s = !bar.isShowing();
    }

    public void g(boolean show) {
        if (show) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
