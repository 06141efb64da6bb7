package g.a;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Adapter for the obfuscated name g.a.o: the CompletableJob that Job() returns. */
public class o extends JobImpl implements d1 {
    public o(Job parent) {
        super(parent);
    }
}
