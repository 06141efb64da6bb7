package c.b.g.i;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/** Adapter for the obfuscated name c.b.g.i.g_2: androidx.appcompat.view.menu.MenuBuilder; a is its Callback. */
public class g_2 {
    public final MenuBuilder real;

    public g_2(MenuBuilder real) {
        this.real = real;
    }

    public interface a extends MenuBuilder.Callback {
        boolean a(g_2 menu, MenuItem item);

        void b(g_2 menu);

        @Override
        default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            return a(new g_2(menu), item);
        }

        @Override
        default void onMenuModeChange(MenuBuilder menu) {
            b(new g_2(menu));
        }
    }
}
