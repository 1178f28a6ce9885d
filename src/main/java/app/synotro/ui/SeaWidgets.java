package app.synotro.ui;

import app.synotro.R;
import app.theme.AppColors;
import kotlin.Unit;

/** The point menu's entry texts (DropdownMenuItem text content). */
public final class SeaWidgets {
    /** Adds the point to the route as a stop. */
    public static final c1.g_2 addStopLabel = new c1.g_2(new MenuText(0), false, 1204853361);
    /** Heads to the point (sets the navigation target). */
    public static final c1.g_2 goLabel = new c1.g_2(new MenuText(1), false, -1772436430);
    /** Asks before deleting one of the user's own points. */
    public static final c1.g_2 deleteMineLabel = new c1.g_2(new MenuText(2), false, 2033706707);
    /** Deletes the point from the trip's map. */
    public static final c1.g_2 deleteLabel = new c1.g_2(new MenuText(3), false, -455847596);

    private SeaWidgets() {
    }

    private static final class MenuText implements l8.e_2 {
        private final int kind;

        MenuText(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.S(changed & 1, (changed & 3) != 2)) {
                int text = kind == 0 ? R.string.place_add_stop : kind == 1 ? R.string.route_go : kind == 2 ? R.string.place_delete_mine : R.string.pt_delete;
                long color = kind >= 2 ? AppColors.danger() : AppColors.text();
                r0.a6_2.b(g6.xa.a(text, composer), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}
