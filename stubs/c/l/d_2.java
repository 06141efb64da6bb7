package c.l;

/** Adapter for the obfuscated name c.l.d_2: androidx.databinding.DataBindingComponent. */
public interface d_2 {
}
