/*
 * Holds the row click callback, which takes a tasbih id and is set on each row's binding by the
 * adapter; a null listener is rejected before it is stored.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ClickHandler {
    public final Function1<Long, Unit> callback;

    public ClickHandler(Function1<? super Long, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.callback = (Function1<Long, Unit>) clickListener;
    }
}
