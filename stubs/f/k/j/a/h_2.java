package f.k.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Adapter for the obfuscated name f.k.j.a.h_2: kotlin.coroutines.jvm.internal.SuspendLambda.
 * a is create, h is invokeSuspend, and the subclasses' e (from f.m.a.c_2) is invoke.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends SuspendLambda implements f.k.d_2<Object>, Function2<Object, Object, Object> {

    protected h_2(int arity, f.k.d_2<?> completion) {
        super(arity, (Continuation) completion);
    }

    /** create: a subclass without its own runs its e (invoke) as the body of a fresh continuation. */
    public f.k.d_2<f.i_2> a(Object value, f.k.d_2<?> completion) {
        h_2 self = this;
        return (f.k.d_2) new h_2(getArity(), completion) {
            @Override
            public Object h(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
                return ((f.m.a.c_2) self).e(g.a.y.wrap(value), this);
            }
        };
    }

    public abstract Object h(Object result) throws Exception;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(value, f.k.d_2.wrap((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        try {
            Object value = h(result);
            return value == f.i_2.a ? Unit.INSTANCE : value;
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((f.m.a.c_2) this).e(g.a.y.wrap(receiver), f.k.d_2.wrap((Continuation) completion));
    }
}
