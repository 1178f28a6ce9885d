// Stand-in for Compose runtime's ProduceStateScope: the produced state plus the producer's scope.
package androidx.compose.runtime;

import kotlinx.coroutines.CoroutineScope;

public interface ProduceStateScope<T> extends MutableState<T>, CoroutineScope {
}
