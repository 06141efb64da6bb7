package app.holder;

public final class Holder extends Base {

    /**
     * Each Holder gets its own State, set once and never replaced.
     */
    public final State state;

    public Holder() {
        state = new State();
    }

}
