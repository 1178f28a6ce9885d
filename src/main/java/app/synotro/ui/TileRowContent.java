/*
 * Holds six composable slots and draws them in one of two layouts chosen by mode. Mode 0 wraps the
 * sixth slot in a card container and then draws the first five directly. Any other mode draws all
 * six in order. Each slot is invoked with changed flag 6, and both layouts skip everything when
 * the guard on the incoming flag is false.
 */
package app.synotro.ui;

import kotlin.jvm.functions.Function2;

import u0.Composer;

import kotlin.Unit;

public final class TileRowContent implements Function2 {
    public final int mode;
    public final c1.g_2 first;
    public final c1.g_2 second;
    public final c1.g_2 third;
    public final c1.g_2 fourth;
    public final c1.g_2 fifth;
    public final c1.g_2 sixth;

    public TileRowContent(c1.g_2 first, c1.g_2 second, c1.g_2 third, c1.g_2 fourth, c1.g_2 fifth, c1.g_2 sixth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The sixth slot is emitted before the others, so its card leads this layout.
                    SynotroComponents.cardContainer(null, 0L, c1.m_2.d(-624062485, new UiContentLambda(sixth, 1), composer), composer, 384, 3);
                    first.invoke(composer, 6);
                    second.invoke(composer, 6);
                    third.invoke(composer, 6);
                    fourth.invoke(composer, 6);
                    fifth.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                int changed2 = (Integer) changedObj;
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    // Slots run in field order, first to sixth, so reordering the constructor
                    // arguments reorders the row.
                    first.invoke(composer2, 6);
                    second.invoke(composer2, 6);
                    third.invoke(composer2, 6);
                    fourth.invoke(composer2, 6);
                    fifth.invoke(composer2, 6);
                    sixth.invoke(composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
