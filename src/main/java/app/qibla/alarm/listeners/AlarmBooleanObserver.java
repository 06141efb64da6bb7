package app.qibla.alarm.listeners;

import c.q.s;

public final class AlarmBooleanObserver implements s {
    public static final AlarmBooleanObserver INSTANCE = new AlarmBooleanObserver();

    @Override
    public final void d(Object o) {
        // The cast throws ClassCastException if a non-Boolean value arrives.
        Boolean shown = (Boolean) o;
        // The comparison result is not used
        Boolean.TRUE.equals(shown);
    }
}
