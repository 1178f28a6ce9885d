package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.runtime.BooleanState;

/**
 * Kinds 0, 2, 7, 8, 9 and any unlisted value flip the Boolean held in s, so s must hold a non-null
 * Boolean for them. Kinds 1, 4, 5 and 6 set s to null. Kind 3 runs the Function0 held in s and
 * returns Boolean.TRUE instead of Done.
 */
public final class ToggleAction2 implements Function0<Object>, l8.a_2 {
    public final int kind;
    public final BooleanState s;

    public ToggleAction2(int kind, BooleanState s) {
        this.kind = kind;
        this.s = s;
    }

    /** Its callers cast it to l8.a_2, whose a() is invoke(). */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 1: {
                this.s.setValue(null);
                return Unit.INSTANCE;
            }
            case 2: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function0) this.s.getValue()).invoke();
                return Boolean.TRUE;
            }
            case 4: {
                this.s.setValue(null);
                return Unit.INSTANCE;
            }
            case 5: {
                this.s.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                this.s.setValue(null);
                return Unit.INSTANCE;
            }
            case 7: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            case 8: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            // Case order does not affect matching; 9 still lands here although it follows default.
            case 9: {
                this.s.setValue(!((Boolean) this.s.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
        }
    }
}
