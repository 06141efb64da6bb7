/*
 * Shared click listener whose onClick does nothing, so views using it take taps without any
 * effect.
 */
package app.qibla.alarm.listeners;

import android.view.View;

public final class AlarmNoOpClickListener implements View.OnClickListener {
    public static final AlarmNoOpClickListener INSTANCE = new AlarmNoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
