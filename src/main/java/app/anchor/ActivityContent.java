/*
 * Supplies MainActivity's composable content as a two-argument callback whose behaviour is picked
 * by kind. Kind 0 renders AppTheme around a nested kind 1 instance. Kind 1 renders the startup
 * content and then the permission gate. Kinds 2 to 4 re-render one of those two pieces. Any other
 * kind starts ToggleStateCoroutine, built from the two Boolean arguments, on the activity's
 * lifecycle scope.
 */
package app.anchor;

import com.soldano.renlenor.phone.MainActivity;

import app.theme.AppTheme;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class ActivityContent implements l8.e_2 {
    public final MainActivity activity;
    /**
     * Selects the branch in invoke; every value above 4 takes the default branch.
     */
    public final int kind;

    public ActivityContent(MainActivity activity, int i, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ActivityContent(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                u0.p_2 rememberedValue = (u0.p_2) p1;
                int $dirty = ((Integer) p2).intValue();
                // The bit arithmetic ($dirty & 3) != 2 is false only when the low two bits are
                // exactly 10. For example, $dirty 2 passes (0, false) and $dirty 3 passes (1,
                // true).
                if (rememberedValue.S($dirty & 1, ($dirty & 3) != 2)) {
                    AppTheme.render(48, c1.m_2.d(1954953595, new ActivityContent(this.activity, 1), rememberedValue), rememberedValue, false);
                } else {
                    rememberedValue.V();
                }
                return Unit.INSTANCE;
            case 1:
                u0.p_2 rememberedValue2 = (u0.p_2) p1;
                int $dirty2 = ((Integer) p2).intValue();
                if (rememberedValue2.S($dirty2 & 1, ($dirty2 & 3) != 2)) {
                    // Startup content is emitted before the permission gate, and both get 0 as
                    // their first argument.
                    this.activity.RenderStartup(0, rememberedValue2);
                    this.activity.RenderPermissionGate(0, rememberedValue2);
                } else {
                    rememberedValue2.V();
                }
                return Unit.INSTANCE;
            case 2:
                u0.p_2 rememberedValue3 = (u0.p_2) p1;
                this.activity.RenderPermissionGate(u0.w_2.F(1), rememberedValue3);
                return Unit.INSTANCE;
            case 3:
                u0.p_2 rememberedValue4 = (u0.p_2) p1;
                this.activity.RenderPermissionGate(u0.w_2.F(1), rememberedValue4);
                return Unit.INSTANCE;
            case 4:
                u0.p_2 it = (u0.p_2) p1;
                this.activity.RenderStartup(u0.w_2.F(1), it);
                return Unit.INSTANCE;
            default:
                // The Booleans are passed to ToggleStateCoroutine in call order, p1 first and p2
                // second.
                v8.a0_2.u(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new ToggleStateCoroutine(this.activity, ((Boolean) p1).booleanValue(), ((Boolean) p2).booleanValue(), null), 3);
                return Unit.INSTANCE;
        }
    }
}
