package d.d.b.c;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter for the obfuscated name d.d.b.c.a: kotlin and kotlinx.coroutines top-level functions. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class a {
    private a() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void Z0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlinx.coroutines.launch with its default-argument mask. */
    public static Job y0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /** kotlinx.coroutines.Job() */
    public static g.a.o b(Job parent, int mask, Object unused) {
        return new g.a.o(parent);
    }

    /** kotlinx.coroutines.CoroutineScope(context) */
    public static g.a.y a(CoroutineContext context) {
        return g.a.y.wrap(CoroutineScopeKt.CoroutineScope(context));
    }

    /** Job.cancel(cause) */
    public static void q(Job job, CancellationException cause, int mask, Object unused) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }
}
