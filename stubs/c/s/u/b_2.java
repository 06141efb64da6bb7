package c.s.u;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Adapter for the obfuscated name c.s.u.b_2: androidx.navigation.fragment.NavHostFragment (N0 findNavController). */
public class b_2 extends NavHostFragment {
    public static NavController N0(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
