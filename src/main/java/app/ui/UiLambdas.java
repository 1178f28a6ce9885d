package app.ui;

import app.marine.Localizer;
import kotlin.Unit;

/**
 * Semantics blocks without captured values, by kind. Kind 20: the night log card's star of a kept
 * (pinned) night reads as "Kept".
 */
public final class UiLambdas implements l8.c_2 {
    public final int kind;

    public UiLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 20: {
                n2.i semantics = (n2.i) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                n2.t_2.b(semantics, Localizer.text("core.nightlog.pinned"));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
