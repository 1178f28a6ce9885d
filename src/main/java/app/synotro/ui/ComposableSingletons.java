/*
 * Keeps four composable slots as static constants, each a body object wrapped in c1.g_2 with its
 * own fixed int key, so every composition gets the same instance. Three slots share the Label
 * class and differ only in kind; the fourth wraps DialogText. Each body draws its text through
 * r0.a6_2.b only when composer.S allows it, and otherwise calls composer.V.
 */
package app.synotro.ui;

import app.marine.Localizer;
import app.synotro.R;
import app.theme.AppColors;
import kotlin.Unit;

/**
 * The regions screen's fixed composable texts: the labels of its text buttons (cancel, update,
 * delete) and the delete dialog's note.
 */
public final class ComposableSingletons {
    public static final c1.g_2 cancelLabel = new c1.g_2(new Label(0), false, 1417520618);
    public static final c1.g_2 updateLabel = new c1.g_2(new Label(1), false, -1215722731);
    public static final c1.g_2 deleteLabel = new c1.g_2(new Label(2), false, 1925263502);
    public static final c1.g_2 deleteDialogText = new c1.g_2(new DialogText(), false, -569102617);

    private ComposableSingletons() {
    }

    /** A button label (RowScope content): 0 cancel, 1 update, 2 delete in the danger colour. */
    private static final class Label implements l8.f_2 {
        private final int kind;

        Label(int kind) {
            this.kind = kind;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            // composer.S gets bit 1 of changed and whether the 0x11 bits differ from 16; when it
            // returns false, no text is drawn and V is called instead.
            if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                switch (kind) {
                    case 0:
                        // Cancel reads its text through Localizer by key, while update and delete
                        // resolve string resources through the composer.
                        r0.a6_2.b(Localizer.tr("core.regions.cancel"), null, AppColors.text(), 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                        break;
                    case 1:
                        r0.a6_2.b(g6.xa.a(R.string.regions_update, composer), null, AppColors.accent(), 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        break;
                    // Kind 2 and any other kind land here and draw the delete text.
                    default:
                        r0.a6_2.b(g6.xa.a(R.string.pt_delete, composer), null, AppColors.danger(), 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        break;
                }
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }

    /** The delete dialog's text: the region can be downloaded again later. */
    private static final class DialogText implements l8.e_2 {
        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            u0.p_2 composer = (u0.p_2) composerArg;
            int changed = (Integer) changedArg;
            // Only the low two bits are tested, where Label tests 0x11, since this body takes no
            // scope argument.
            if (composer.S(changed & 1, (changed & 3) != 2)) {
                r0.a6_2.b(g6.xa.a(R.string.regions_delete_note, composer), null, AppColors.muted(), 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            } else {
                composer.V();
            }
            return Unit.INSTANCE;
        }
    }
}
