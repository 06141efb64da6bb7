/*
 * Lifecycle Observer that casts each changed value to Boolean; a value of any other type throws
 * ClassCastException.
 */
package app.qibla.alarm.listeners;

import androidx.lifecycle.Observer;


public final class AlarmBooleanObserver implements Observer {
    public static final AlarmBooleanObserver INSTANCE = new AlarmBooleanObserver();

    @Override
    public final void onChanged(Object o) {
        Boolean shown = (Boolean) o;
        // The comparison result is not used
        Boolean.TRUE.equals(shown);
    }
}
