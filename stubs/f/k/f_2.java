package f.k;

import kotlin.coroutines.CoroutineContext;

/** Adapter for the obfuscated name f.k.f_2: kotlin.coroutines.CoroutineContext (.Element.DefaultImpls). */
public interface f_2 extends CoroutineContext {

    interface a extends CoroutineContext.Element {

        final class a_2 {
            private a_2() {
            }

            public static CoroutineContext d(CoroutineContext.Element element, CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(element, context);
            }
        }
    }
}
