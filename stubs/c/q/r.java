package c.q;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Adapter for the obfuscated name c.q.r: androidx.lifecycle.MutableLiveData (k setValue, d getValue, e observe). */
public class r<T> extends MutableLiveData<T> {
    public r() {
    }

    public void k(T value) {
        setValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
