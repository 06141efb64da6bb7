package c.i.b;

import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

/** Adapter for the obfuscated name c.i.b.e_2: TextViewBindingAdapter.setText (Z) and ViewModelProviders.of (P). */
public final class e_2 {
    private e_2() {
    }

    public static void Z(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static c.q.a0 P(Fragment fragment, c.q.a0.a factory) {
        return new c.q.a0(fragment, factory);
    }
}
