package c.q;

import androidx.lifecycle.MediatorLiveData;

/** Adapter for the obfuscated name c.q.p: androidx.lifecycle.MediatorLiveData. */
public class p<T> extends MediatorLiveData<T> {
}
