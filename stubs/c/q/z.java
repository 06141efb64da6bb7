package c.q;

/** Adapter for the obfuscated name c.q.z: androidx.lifecycle.ViewModel, as the bound of the factories. */
public interface z {
}
