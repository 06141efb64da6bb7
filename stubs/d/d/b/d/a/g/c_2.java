package d.d.b.d.a.g;

import com.google.android.play.core.review.ReviewManager;

/** Adapter for the obfuscated name d.d.b.d.a.g.c_2: the ReviewManager implementation. */
public class c_2 {
    public final ReviewManager real;

    public c_2(ReviewManager real) {
        this.real = real;
    }
}
