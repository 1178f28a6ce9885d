// Stand-in for kotlinx.coroutines' Job.Key holder, obfuscated as v8.v_2 (e = the key a context's Job is found under).
package v8;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class v_2 {
    public static final CoroutineContext.Key<Job> e = Job.Key;

    private v_2() {
    }
}
