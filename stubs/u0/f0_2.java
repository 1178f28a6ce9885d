// Stand-in for Compose runtime's DisposableEffectScope, obfuscated as u0.f0_2.
package u0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class f0_2 implements app.runtime.EffectScope,
        androidx.compose.runtime.DisposableEffectScope {
    f0_2() {
    }

    @Override
    public e0_2 onDispose(Function0<Unit> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
