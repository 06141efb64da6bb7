package d.d.b.d.a.g;

import android.os.Handler;
import android.os.Looper;
import com.google.android.play.core.review.ReviewManager;

/** Adapter for the obfuscated name d.d.b.d.a.g.c_2: the ReviewManager implementation (b its handler). */
public class c_2 {
    public final ReviewManager real;
    public final Handler b = new Handler(Looper.getMainLooper());

    public c_2(ReviewManager real) {
        this.real = real;
    }
}
