package g.a;

import kotlinx.coroutines.Job;

/** Adapter for the obfuscated name g.a.d1: kotlinx.coroutines.Job. */
public interface d1 extends Job {
}
