package c.q;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

/** Adapter for the obfuscated name c.q.a: androidx.lifecycle.AndroidViewModel (a is onCleared). */
public abstract class a extends AndroidViewModel implements z {
    public a(Application application) {
        super(application);
    }

    public void a() {
    }

    @Override
    protected final void onCleared() {
        a();
    }
}
