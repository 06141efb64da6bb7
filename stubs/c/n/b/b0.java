package c.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Adapter for the obfuscated name c.n.b.b0: androidx.fragment.app.FragmentManager (I findFragmentByTag,
 * A(o(name, id, flags)) popBackStack, R isStateSaved).
 */
public class b0 {
    public final FragmentManager real;

    public b0(FragmentManager real) {
        this.real = real;
    }

    public Fragment I(String tag) {
        return real.findFragmentByTag(tag);
    }

    public Pop o(String name, int id, int flags) {
        return new Pop(name, id, flags);
    }

    public void A(Pop pop, boolean allowStateLoss) {
        if (pop.id < 0) {
            real.popBackStack(pop.name, pop.flags);
        } else {
            real.popBackStack(pop.id, pop.flags);
        }
    }

    public boolean R() {
        return real.isStateSaved();
    }

    /** A pending pop of the back stack. */
    public static final class Pop {
        final String name;
        final int id;
        final int flags;

        Pop(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }
}
