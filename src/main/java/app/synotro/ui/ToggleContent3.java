/*
 * Lays out a screen's content slots in one or two panes, depending on the Boolean passed as the
 * first argument. One-pane mode hands every slot except extraSlot, plus the UI state and the view
 * model, to DepthChainSection inside a SizedPanel. Two-pane mode uses WeightedSplit. Its first
 * side gets the state, the title, subtitle and header slots, and the view model through
 * AnchorContentLambda. Its second side gets the body, slider, toggle, chip, button and extra slots
 * through TileRowContent.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleContent3 implements Function3 {
    public final PhoneUiState panel;
    public final c1.g_2 titleSlot;
    public final c1.g_2 subtitleSlot;
    public final c1.g_2 bodySlot;
    public final c1.g_2 headerSlot;
    public final c1.g_2 sliderSlot;
    public final c1.g_2 toggleSlot;
    public final c1.g_2 chipSlot;
    public final c1.g_2 buttonSlot;
    public final MainActions viewModel;
    /**
     * Used only in two-pane mode; the one-pane branch never reads it.
     */
    public final c1.g_2 extraSlot;

    public ToggleContent3(PhoneUiState uiState, c1.g_2 columnContent, c1.g_2 columnContent2, c1.g_2 columnContent3, c1.g_2 columnContent4, c1.g_2 columnContent5, c1.g_2 columnContent6, c1.g_2 columnContent7, c1.g_2 columnContent8, MainActions vm, c1.g_2 columnContent9) {
        this.panel = uiState;
        this.titleSlot = columnContent;
        this.subtitleSlot = columnContent2;
        this.bodySlot = columnContent3;
        this.headerSlot = columnContent4;
        this.sliderSlot = columnContent5;
        this.toggleSlot = columnContent6;
        this.chipSlot = columnContent7;
        this.buttonSlot = columnContent8;
        this.viewModel = vm;
        this.extraSlot = columnContent9;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        boolean twoPane = ((Boolean) p0).booleanValue();
        u0.p_2 $composer = (u0.p_2) p1;
        int $changed = ((Integer) p2).intValue();
        int $dirty = $changed;
        // If the caller left bits 1 and 2 unset, 4 is ORed in when composer.h(twoPane) is true,
        // and 2 otherwise.
        if (($changed & 6) == 0) {
            $dirty |= $composer.h(twoPane) ? 4 : 2;
        }
        // For example, $dirty 18 makes 18 & 0x13 equal 18, so false is passed; 20 gives 16 and
        // passes true.
        if ($composer.S($dirty & 1, ($dirty & 0x13) != 18)) {
            PhoneUiState uiState = this.panel;
            c1.g_2 columnContent = this.titleSlot;
            c1.g_2 columnContent2 = this.subtitleSlot;
            c1.g_2 columnContent3 = this.bodySlot;
            c1.g_2 columnContent4 = this.headerSlot;
            c1.g_2 columnContent5 = this.sliderSlot;
            c1.g_2 columnContent6 = this.toggleSlot;
            c1.g_2 columnContent7 = this.chipSlot;
            c1.g_2 columnContent8 = this.buttonSlot;
            MainActions vm = this.viewModel;
            if (!twoPane) {
                // Each branch passes its own integer to composer.a0 and ends with
                // composer.q(false), keeping the two calls paired on either path.
                $composer.a0(-286662897);
                CardsKt.SizedPanel(null, 0.0f, 0.0f, 0.0f, c1.m_2.d(-195580555, new DepthChainSection(uiState, columnContent, columnContent2, columnContent3, columnContent4, columnContent5, columnContent6, columnContent7, columnContent8, vm), $composer), $composer, 24576, 15);
                $composer.q(false);
            } else {
                $composer.a0(-286649499);
                CardsKt.WeightedSplit(0.0f, 0.0f, 0.0f, c1.m_2.d(-1695230322, new AnchorContentLambda(uiState, columnContent, columnContent2, columnContent4, vm), $composer),
                        c1.m_2.d(-2110557139, new TileRowContent(columnContent3, columnContent5, columnContent6, columnContent7, columnContent8, this.extraSlot, 0), $composer), $composer, 27648, 7);
                $composer.q(false);
            }
        } else {
            $composer.V();
        }
        return Unit.INSTANCE;
    }
}
