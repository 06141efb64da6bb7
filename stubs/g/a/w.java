package g.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Adapter for the obfuscated name g.a.w: kotlinx.coroutines.CoroutineDispatcher, handing on to a real one. */
public class w extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public w(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
