/*
 * Coroutine body, registered with arity two, that makes one Loader.load call with the stored key,
 * owner and cache and completes with a Pair of the key and the loaded result, which lets results
 * from several jobs be matched to their keys. create clones the job for a new continuation, and
 * invoke builds that clone and runs it at once.
 */
package app.marine;

import androidx.lifecycle.z0_2;
import app.support.CoroutineResults;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadJob extends SuspendLambda implements Function2 {
    // Both variants do the same work.
    public final int variant;
    public final LoadKey key;
    public final z0_2 owner;
    public final ConcurrentHashMap cache;

    public LoadJob(LoadKey key, z0_2 owner, ConcurrentHashMap cache, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.key = key;
        this.owner = owner;
        this.cache = cache;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The clone shares the same key, owner and cache references; variant 0 stays 0 and
                // any other variant becomes 1.
                return new LoadJob(this.key, this.owner, this.cache, continuation, 0);
            default:
                return new LoadJob(this.key, this.owner, this.cache, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (this.variant) {
            case 0:
                return ((LoadJob) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadJob) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CoroutineResults.throwOnFailure(result);
                // There is no suspension point, so invokeSuspend returns the Pair directly rather
                // than a suspended marker; any exception from Loader.load is thrown out of
                // invokeSuspend.
                LoadResult loaded = Loader.load(this.owner, this.cache, this.key);
                return new Pair(this.key, loaded);
            }
            default: {
                CoroutineResults.throwOnFailure(result);
                LoadResult loaded = Loader.load(this.owner, this.cache, this.key);
                return new Pair(this.key, loaded);
            }
        }
    }
}
