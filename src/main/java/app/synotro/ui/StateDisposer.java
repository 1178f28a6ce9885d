package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import effects.DisposeHandle;
import kotlin.jvm.functions.Function1;
import app.runtime.BooleanState;
import app.runtime.EffectScope;

/**
 * kind 0 takes a Double, pushes it into the controller's hours ahead and then sets flag to false. Any
 * other kind takes an EffectScope and returns a DisposeHandle over controller and flag.
 */
public final class StateDisposer implements Function1 {
    public final int kind;
    public final MapScreenState controller;
    public final BooleanState flag;

    public StateDisposer(MapScreenState controller, BooleanState flag, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0: {
                double value = ((Double) target).doubleValue();
                this.controller.weatherHoursAhead.update(value);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((EffectScope) target, "$this$DisposableEffect");
                return new DisposeHandle(this.controller, this.flag);
            }
        }
    }
}
