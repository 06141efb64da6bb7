package c.n.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adapter for the obfuscated name c.n.b.a: the library's BackStackRecord (c addOp, p setPrimaryNavigationFragment,
 * i detach, d addToBackStack, field p reordering allowed, e commit).
 */
public class a {
    private static final int OP_ATTACH = 7;
    private final FragmentTransaction transaction;
    public boolean p;

    public a(b0 fragmentManager) {
        this.transaction = fragmentManager.real.beginTransaction();
    }

    public a setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    public void c(j0.a op) {
        if (op.a == OP_ATTACH) {
            transaction.attach(op.b);
        } else {
            throw new IllegalArgumentException("Unsupported op " + op.a);
        }
    }

    public a p(Fragment fragment) {
        transaction.setPrimaryNavigationFragment(fragment);
        return this;
    }

    public a i(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public a d(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int e() {
        transaction.setReorderingAllowed(p);
        return transaction.commit();
    }
}
