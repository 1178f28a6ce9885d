package app.commands;

import app.anchor.MainActions;
import app.marine.Passage;
import app.marine.PlanState;
import app.synotro.ui.MapScreenState;

import com.soldano.renlenor.phone.PhoneApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plan commands of the map panel, merged by R8 and chosen by kind: 7 is the plan card's Go, which
 * starts the chosen option as the active route and frames its waypoints on the map, or frames the
 * destination while no option is chosen.
 */
public final class PlanCommand implements Function0 {
    public final PlanState plan;
    public final MainActions actions;
    public final MapScreenState screen;
    public final int kind;

    public PlanCommand(PlanState plan, MainActions actions, MapScreenState screen, int kind) {
        this.plan = plan;
        this.actions = actions;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7: {
                Passage chosen = plan.findChosen();
                if (chosen != null) {
                    PhoneApp.Companion.get().routeEngine.selectMode(chosen.mode);
                    MapScreenState.showItems$default(screen, chosen.waypoints(), null, 6);
                } else if (plan.dest != null) {
                    MapScreenState.showItems$default(screen, g6.ff.f(plan.dest.pos), null, 6);
                }
                break;
            }
            default:
                throw new IllegalStateException("no body for kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
