/*
 * Shared observer that casts each value to Long and discards it, so observing with it acts on
 * nothing.
 */
package app.history.details;

import androidx.lifecycle.Observer;


/** No-op Long observer. */
public final class NoOpLongObserver implements Observer {
    public static final NoOpLongObserver INSTANCE = new NoOpLongObserver();

    @Override
    public final void onChanged(Object value) {
        Long ignored = (Long) value;
    }
}
