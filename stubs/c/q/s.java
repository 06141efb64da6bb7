package c.q;

import androidx.lifecycle.Observer;

/** Adapter for the obfuscated name c.q.s: androidx.lifecycle.Observer (d is onChanged). */
public interface s<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
