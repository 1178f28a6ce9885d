package app.synotro.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChartUtil;
import runtime.UiComposer;

/**
 * kind 0 composes ExplainLine, kind 1 ExplainBlock, and any other value SafetyExplain, each with
 * first and second. The second argument must be a non-null Integer; its value is unused.
 */
public final class ToolbarAction implements Function2 {
    public final int kind;
    public final String first;
    public final String second;

    public ToolbarAction(int changed, int kind, String first, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer $composer = (UiComposer) p0;
        ((Integer) p1).getClass();
        switch (this.kind) {
            case 0: {
                ExplainUi.ExplainLine(this.first, this.second, $composer,
                    ChartUtil.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                ExplainUi.ExplainBlock(this.first, this.second, $composer,
                    ChartUtil.changedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                ExplainUi.SafetyExplain(this.first, this.second, $composer,
                    ChartUtil.changedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }
}
