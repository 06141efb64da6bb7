package app.ui;


import app.calendar.events.LocationModel;
import androidx.lifecycle.Observer;

/**
 * Observer that only casts the observed value and otherwise ignores it.
 */
public final class EmptyObserver implements Observer {

    public static final EmptyObserver INSTANCE
            = new EmptyObserver();

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for any non-null value that is not a LocationModel;
        // null passes.
        LocationModel stub = (LocationModel)
                obj;
    }
}
