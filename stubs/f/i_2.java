package f;

/** Adapter for the obfuscated name f.i_2: kotlin.Unit, which is final, so a singleton of its own. */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
