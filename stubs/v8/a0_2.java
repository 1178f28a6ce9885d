// Stand-in for kotlinx.coroutines' builder functions (launch, delay, withContext, coroutineScope, CoroutineScope(), Job()), obfuscated as v8.a0_2.
package v8;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class a0_2 {
    private a0_2() {
    }

    /**
     * launch: starts block as a new coroutine of scope. defaults is the Kotlin default-argument
     * mask: bit 1 leaves the context empty, bit 2 uses the default start.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static o1_2 u(CoroutineScope scope, CoroutineContext context, z_2 start, Object block, int defaults) {
        CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (defaults & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start.mode;
        Launched job = new Launched(CoroutineContextKt.newCoroutineContext(scope, added));
        job.start(mode, job, (Function2) block);
        return job;
    }

    /** delay */
    public static Object j(long millis, Continuation<? super Unit> continuation) {
        return DelayKt.delay(millis, continuation);
    }

    /** withContext */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object B(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /** coroutineScope */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object i(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    /** Job.cancel() */
    public static void h(Job job) {
        job.cancel(null);
    }

    /** newCoroutineContext: the context a coroutine started in scope with the added context runs in. */
    public static CoroutineContext v(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** CoroutineScope(context): a scope of its own Job unless the context already holds one. */
    public static a9.c_2 b(CoroutineContext context) {
        return new a9.c_2(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /** Job() */
    public static CompletableJob c() {
        return JobKt.Job(null);
    }

    /** The coroutine that launch starts: a real kotlinx coroutine that reports its own failure. */
    private static final class Launched extends AbstractCoroutine<Unit> implements o1_2 {
        Launched(CoroutineContext context) {
            super(context, true, true);
        }

        @Override
        protected boolean handleJobException(Throwable exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
            return true;
        }
    }
}
