/*
 * Picks one of two dashboard layouts from the Boolean passed as the first argument to c. false
 * puts all nine sections, uiState, currentTime and actions into a single SizedPanel through
 * DashboardLambda. true builds a WeightedSplit: its first slot gets TileRowContent with sections
 * 1, 2, 3, 5, 6 and 7, and its second gets SidePanelContent with section 4, the state, the time,
 * the actions and sections 8 and 9.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class ToggleContent implements l8.f_2 {
    public final c1.g_2 firstSection;
    public final c1.g_2 secondSection;
    public final c1.g_2 thirdSection;
    public final c1.g_2 fourthSection;
    public final c1.g_2 fifthSection;
    public final PhoneUiState uiState;
    public final long currentTime;
    public final MainActions actions;
    public final c1.g_2 sixthSection;
    public final c1.g_2 seventhSection;
    public final c1.g_2 eighthSection;
    public final c1.g_2 ninthSection;

    public ToggleContent(c1.g_2 firstSection, c1.g_2 secondSection, c1.g_2 thirdSection, c1.g_2 fourthSection,
            c1.g_2 fifthSection, PhoneUiState uiState, long currentTime, MainActions actions, c1.g_2 sixthSection,
            c1.g_2 seventhSection, c1.g_2 eighthSection, c1.g_2 ninthSection) {
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.uiState = uiState;
        this.currentTime = currentTime;
        this.actions = actions;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.eighthSection = eighthSection;
        this.ninthSection = ninthSection;
    }

    @Override
    public final Object c(Object value, Object composerObject, Object changedObject) {
        boolean twoPane = (Boolean) value;
        u0.p_2 composer = (u0.p_2) composerObject;
        int changed = (Integer) changedObject;
        // With bits 1-2 of changed unset, composer.h(twoPane) merges 4 or 2 into changed, so the
        // later test against 0x13 and 18 reflects it.
        if ((changed & 6) == 0) {
            changed |= composer.h(twoPane) ? 4 : 2;
        }
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            c1.g_2 first = this.firstSection;
            c1.g_2 second = this.secondSection;
            c1.g_2 third = this.thirdSection;
            c1.g_2 fourth = fourthSection;
            c1.g_2 fifth = this.fifthSection;
            PhoneUiState uiState = this.uiState;
            long currentTime = this.currentTime;
            MainActions actions = this.actions;
            c1.g_2 sixth = this.sixthSection;
            c1.g_2 seventh = seventhSection;
            c1.g_2 eighth = this.eighthSection;
            c1.g_2 ninth = this.ninthSection;
            // Each branch calls composer.a0 with its own key and ends with composer.q(false),
            // which keeps the pairing the same on both paths.
            if (!twoPane) {
                // single card holding every section
                composer.a0(1234458545);
                // The lambda is wrapped by c1.m_2.d under a fixed key, and a new DashboardLambda
                // is built on every pass through this branch.
                CardsKt.SizedPanel(null, 0.0F, 0.0F, 0.0F,
                        c1.m_2.d(-738197735, new DashboardLambda(first, second, third, fourth, fifth, uiState,
                                currentTime, actions, sixth, seventh, eighth, ninth), composer),
                        composer, 24576, 15);
                composer.q(false);
            } else {
                // dashboard split into a main panel and a side panel
                composer.a0(1234463693);
                // Section 4 goes to the side panel rather than the tile row, so moving a section
                // between panes means editing both constructor calls.
                CardsKt.WeightedSplit(0.0F, 0.0F, 0.0F,
                        c1.m_2.d(658568114, new TileRowContent(first, second, third, fifth, sixth, seventh, 1), composer),
                        c1.m_2.d(-324425263, new SidePanelContent(fourth, uiState, currentTime, actions, eighth, ninth),
                                composer),
                        composer, 27648, 7);
                composer.q(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
