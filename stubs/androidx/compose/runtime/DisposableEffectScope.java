// Stand-in for Compose runtime's DisposableEffectScope; u0.f0_2 is the class.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DisposableEffectScope {
    /** onDispose: the result of a DisposableEffect, running the block when the effect leaves. */
    u0.e0_2 onDispose(Function0<Unit> onDisposeEffect);
}
