package app.ui;

/**
 * Attribute ids of a styleable.
 */
public final class ThemeAttrs {

    /**
     * Holds a single entry, so 0 is the only valid index.
     */
    public static final int[] values = new int[] {
            2130968817
    };

}
