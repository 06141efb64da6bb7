package app.list;

import f.i_2;
import f.m.a.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler {
    public final b_2<Long, i_2> callback;

    public ClickHandler(b_2<? super Long, i_2> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The cast is fine: a function that accepts any supertype of Long also accepts every Long.
        this.callback = (b_2<Long, i_2>) clickListener;
    }
}
