package g.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Adapter for the obfuscated name g.a.y: kotlinx.coroutines.CoroutineScope. */
public interface y extends CoroutineScope {

    static y wrap(Object scope) {
        if (scope == null || scope instanceof y) {
            return (y) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return new y() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
