package c.n.b;

import androidx.fragment.app.Fragment;

/** Adapter for the obfuscated name c.n.b.j0: androidx.fragment.app.FragmentTransaction; a is its Op. */
public class j0 {
    public static final class a {
        public final int a;
        public final Fragment b;

        public a(int command, Fragment fragment) {
            this.a = command;
            this.b = fragment;
        }
    }
}
