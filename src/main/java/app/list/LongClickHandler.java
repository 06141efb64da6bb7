package app.list;

import f.i_2;
import f.m.a.b_2;

public final class LongClickHandler {
    public final b_2<Long, i_2> callback;

    public LongClickHandler(b_2<? super Long, i_2> longClickListener) {
        // Unlike ClickHandler, no null check runs here; a null callback fails only when a long
        // press calls it.
        this.callback = (b_2<Long, i_2>) longClickListener;
    }
}
