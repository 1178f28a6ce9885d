/*
 * Provides three bodies for the boat settings, chosen by variant. Variant 0, and any value other
 * than 0 or 1, emits a catamaran chip and a monohull chip in a flow row. Variant 1 emits a
 * bow-height slider and a chain-length slider, followed by AnchorCards.AnchorSizeRow, in a sea
 * card column. Each control gets a ToggleAction or StateUpdater built from the same actions,
 * profile and uiState, plus an integer code that tells them apart. The two chip variants differ
 * only in those codes: 0 and 1 in one, 2 and 3 in the other.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.R;
import app.marine.BoatProfile;
import app.marine.Localizer;
import app.marine.Limit;
import app.marine.SettingsRanges;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowsContent implements l8.f_2 {
    public final int variant;
    public final BoatProfile profile;
    public final MainActions actions;
    public final PhoneUiState uiState;

    public SettingsRowsContent(MainActions actions, BoatProfile profile, PhoneUiState uiState, int variant) {
        this.variant = variant;
        this.profile = profile;
        this.actions = actions;
        this.uiState = uiState;
    }

    @Override
    public final Object c(Object receiver, Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    BoatProfile profile = this.profile;
                    // profile.cat is read once here and mono uses its negation, so exactly one
                    // chip is marked selected.
                    boolean catamaran = profile.cat;
                    z.m0_2 rowScope = (z.m0_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    // The body runs only when composer.S(changed & 1, (changed & 0x11) != 16)
                    // returns true; otherwise composer.V() is called.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Chip and slider labels come from string resources through g6.xa.a, while
                        // the slider value texts come from Localizer.
                        String catLabel = g6.xa.a(R.string.st_cat, composer);
                        MainActions actions = this.actions;
                        // The | operator does not short-circuit, so composer.g and composer.i are
                        // called on all three inputs every time, not only until one returns true.
                        boolean inputsChanged = composer.g(actions) | composer.i(profile);
                        PhoneUiState uiState = this.uiState;
                        boolean catInvalid = inputsChanged | composer.i(uiState);
                        Object catAction = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        // A new ToggleAction with code 0 replaces the value from composer.P() when
                        // any input changed or when that value is the u0.l_2.a sentinel, and it is
                        // then handed to composer.j0; otherwise the earlier action is reused.
                        if (catInvalid || catAction == empty) {
                            catAction = new ToggleAction(actions, profile, uiState, 0);
                            composer.j0(catAction);
                        }
                        MapScreenKt.choiceChip(0, catLabel, (l8.a_2) catAction, composer, catamaran);
                        String monoLabel = g6.xa.a(R.string.st_mono, composer);
                        boolean monohull = !catamaran;
                        // The mono chip repeats all three checks by itself, so its action is
                        // tested separately from the cat chip's.
                        boolean monoInvalid = composer.g(actions) | composer.i(profile) | composer.i(uiState);
                        Object monoAction = composer.P();
                        if (monoInvalid || monoAction == empty) {
                            monoAction = new ToggleAction(actions, profile, uiState, 1);
                            composer.j0(monoAction);
                        }
                        MapScreenKt.choiceChip(0, monoLabel, (l8.a_2) monoAction, composer, monohull);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    z.v_2 columnScope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(columnScope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String bowLabel = g6.xa.a(R.string.st_bow, composer);
                        Object[] bowArgs = new Object[1];
                        BoatProfile profile = this.profile;
                        double bowHeight = profile.bowM;
                        Limit bowSpec = SettingsRanges.bow;
                        Locale locale = Localizer.locale();
                        bowArgs[0] = bowHeight;
                        // Example: a bowM of 1.5 formats as 1.5 followed by the translated metre
                        // suffix, and the locale from Localizer.locale() picks the decimal
                        // separator, giving 1,5 in a locale that uses a comma.
                        String bowText = String.format(locale, "%.1f", Arrays.copyOf(bowArgs, 1))
                                .concat(Localizer.translate("phone.settings_screen.m"));
                        MainActions actions = this.actions;
                        boolean inputsChanged = composer.g(actions) | composer.i(profile);
                        PhoneUiState uiState = this.uiState;
                        boolean bowInvalid = inputsChanged | composer.i(uiState);
                        Object bowAction = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        // The StateUpdater follows the same rebuild rule as the chip actions and
                        // is cast to l8.c_2 for sliderField.
                        if (bowInvalid || bowAction == empty) {
                            bowAction = new StateUpdater(actions, profile, uiState, 0);
                            composer.j0(bowAction);
                        }
                        // bowHeight serves as both the slider value and the source of the
                        // formatted text, and SettingsRanges.bow supplies its limits.
                        SynotroComponents.sliderField(bowLabel, bowHeight, bowSpec, bowText, 0.0, (l8.c_2) bowAction,
                                composer, 0);
                        String chainLabel = g6.xa.a(R.string.st_chain, composer);
                        Object[] chainArgs = new Object[1];
                        int chainLength = profile.chainM;
                        // chainM is an int; it is widened to a double for the slider but passed as
                        // the int itself to Localizer.translate for the label.
                        double chainValue = chainLength;
                        Limit chainSpec = SettingsRanges.chain;
                        chainArgs[0] = chainLength;
                        String chainText = Localizer.translate("phone.anchor_screen.m", chainArgs);
                        boolean chainInvalid = composer.g(actions) | composer.i(profile) | composer.i(uiState);
                        Object chainAction = composer.P();
                        if (chainInvalid || chainAction == empty) {
                            // Code 1 sets the chain updater apart from the bow updater, which is
                            // built with code 0.
                            chainAction = new StateUpdater(actions, profile, uiState, 1);
                            composer.j0(chainAction);
                        }
                        SynotroComponents.sliderField(chainLabel, chainValue, chainSpec, chainText, 0.0,
                                (l8.c_2) chainAction, composer, 0);
                        // AnchorSizeRow comes last in the card, after both sliders.
                        AnchorCards.AnchorSizeRow(uiState, actions, composer, 0);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoatProfile profile = this.profile;
                    boolean catamaran = profile.cat;
                    z.m0_2 rowScope = (z.m0_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        String catLabel = g6.xa.a(R.string.st_cat, composer);
                        MainActions actions = this.actions;
                        boolean inputsChanged = composer.g(actions) | composer.i(profile);
                        PhoneUiState uiState = this.uiState;
                        boolean catInvalid = inputsChanged | composer.i(uiState);
                        Object catAction = composer.P();
                        u0.r0_2 empty = u0.l_2.a;
                        if (catInvalid || catAction == empty) {
                            // Codes 2 and 3 here, against 0 and 1 in case 0, are the only
                            // difference from that branch.
                            catAction = new ToggleAction(actions, profile, uiState, 2);
                            composer.j0(catAction);
                        }
                        MapScreenKt.choiceChip(0, catLabel, (l8.a_2) catAction, composer, catamaran);
                        String monoLabel = g6.xa.a(R.string.st_mono, composer);
                        boolean monohull = !catamaran;
                        boolean monoInvalid = composer.g(actions) | composer.i(profile) | composer.i(uiState);
                        Object monoAction = composer.P();
                        if (monoInvalid || monoAction == empty) {
                            monoAction = new ToggleAction(actions, profile, uiState, 3);
                            composer.j0(monoAction);
                        }
                        MapScreenKt.choiceChip(0, monoLabel, (l8.a_2) monoAction, composer, monohull);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
