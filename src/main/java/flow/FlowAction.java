package flow;

import app.synotro.ui.MapScreenState;
import app.synotro.ui.PointsSelection;
import kotlin.Unit;
import runtime.MutableState;

/**
 * No-argument lambdas on one state, merged by R8: kinds 22 (system back) and 23 (back arrow) close the open legal
 * document; kind 14 flips a boolean state (the night log's show all / show fewer events).
 */
public final class FlowAction implements l8.a_2 {
    public final int kind;
    public final MutableState state;
    public final e1.w_2 rows;
    public final MapScreenState screen;

    public FlowAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
        this.rows = null;
        this.screen = null;
    }

    public FlowAction(e1.w_2 rows, MapScreenState screen, int kind) {
        this.kind = kind;
        this.state = null;
        this.rows = rows;
        this.screen = screen;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 1:
                this.rows.add(null);
                this.screen.addItem(new PointsSelection(2, this.rows.size() - 1));
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 22:
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
