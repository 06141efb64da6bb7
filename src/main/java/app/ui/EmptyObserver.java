package app.ui;

import c.q.s;

import app.calendar.events.LocationModel;
import com.pelvivex.app.qibla.MainActivity;

/**
 * Observer that only casts the observed value and otherwise ignores it.
 */
public final class EmptyObserver implements s {

    public static final EmptyObserver INSTANCE
            = new EmptyObserver();

    @Override
    public final void d(Object obj) {
        // The cast throws ClassCastException for any non-null value that is not a LocationModel;
        // null passes.
        LocationModel stub = (LocationModel)
                obj;
        int i = MainActivity.DEFAULT_INDEX;
    }
}
