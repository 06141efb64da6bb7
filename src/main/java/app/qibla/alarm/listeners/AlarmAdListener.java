package app.qibla.alarm.listeners;

/**
 * Holds no state, so one shared instance serves every registration.
 */
public final class AlarmAdListener implements d.d.b.b.a.v.c_2 {
    public static final AlarmAdListener INSTANCE = new AlarmAdListener();

    @Override
    public final void a(d.d.b.b.a.v.b_2 status) {
    }
}
