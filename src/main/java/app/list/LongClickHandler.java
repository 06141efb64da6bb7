/*
 * Holds the long-press callback that ItemLongClickListener invokes with the pressed row's tasbih
 * id.
 */
package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongClickHandler {
    public final Function1<Long, Unit> callback;

    public LongClickHandler(Function1<? super Long, Unit> longClickListener) {
        this.callback = (Function1<Long, Unit>) longClickListener;
    }
}
