package d.e.a.f;

import com.ibm.icu.util.ULocale;

/** Adapter for the obfuscated name d.e.a.f.s0: com.ibm.icu.util.ULocale, which is final, so a holder. */
public final class s0 {
    public final ULocale real;

    public s0(String localeId) {
        this.real = new ULocale(localeId);
    }
}
