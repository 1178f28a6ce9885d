// Stand-in for Compose runtime's DisposableEffectImpl (the remembered DisposableEffect).
package u0;

import kotlin.jvm.functions.Function1;

/** Runs the effect when it enters the composition and disposes its result when it leaves. */
final class DisposableEffectImpl implements p_2.Remembered {
    private final Function1<? super f0_2, ? extends e0_2> effect;
    private e0_2 result;

    DisposableEffectImpl(Function1<? super f0_2, ? extends e0_2> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        result = effect.invoke(new f0_2());
    }

    @Override
    public void onForgotten() {
        e0_2 r = result;
        result = null;
        if (r != null) {
            r.a();
        }
    }
}
