/*
 * Supplies three composable content bodies for the settings screen, chosen by the variant field
 * when c is called with a receiver scope, a composer and an integer of changed flags. Variant 0
 * fills a card: it nests a variant-1 instance as the content of z.c_2.b, draws a divider, then
 * adds a switch row bound to a remembered preference state. Variant 1 emits one choice chip per
 * supported language. The default variant shows the diagnostics notes and a send button. Each
 * callback is stored through composer.j0 and rebuilt only when composer.P() yields the empty
 * sentinel or a key check reports a change.
 */
package app.synotro.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import app.marine.Localizer;
import app.anchor.MainActions;
import kotlin.Unit;
import theme.AppColors;
import kotlin.jvm.internal.Intrinsics;

/**
 * The same class serves as the outer card body and as its nested chip row, since variant 0 creates
 * a second instance with variant 1 that shares the same actions.
 */
public final class SettingsScreenContent implements l8.f_2 {
    // 0: explain setting card, 1: language chips, anything else: diagnostics card
    public final int variant;
    /**
     * Target of the language-change callbacks in variant 1 and of the sendDiagLog reference in the
     * default variant.
     */
    public final MainActions actions;

    public SettingsScreenContent(MainActions actions, int variant) {
        this.variant = variant;
        this.actions = actions;
    }

    @Override
    public final Object c(Object receiver, Object composerArg, Object changedArg) {
        int variant = this.variant;
        MainActions actions = this.actions;
        Unit unit = Unit.INSTANCE;
        // Sentinel compared against composer.P() results below to detect a slot where nothing has
        // been stored yet.
        u0.r0_2 empty = u0.l_2.a;
        switch (variant) {
            case 0:
                {
                    z.v_2 scope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    // skip when nothing changed and the composer can skip
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // Passes the nested variant-1 body, wrapped by c1.m_2.d with a fixed key,
                        // so the language chips come first in this card, ahead of the divider and
                        // the switch.
                        z.c_2.b(null, z.i.g(8), null, null, 0, 0,
                                c1.m_2.d(1779940371, new SettingsScreenContent(actions, 1), composer), composer, 1572912,
                                61);
                        r0.c4_2.c(null, 0.0F, AppColors.divider(), composer, 0);
                        // The context is read here because both the preference lookup and the
                        // change callback need it.
                        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                        Object cachedState = composer.P();
                        // The preference is read only while the slot is empty; on later passes the
                        // stored state object is reused, so the switch shows its value instead of
                        // rereading SharedPreferences. Mode 0 is MODE_PRIVATE, and a missing key
                        // gives false.
                        if (cachedState == empty) {
                            Intrinsics.checkNotNullParameter(context, "c");
                            // remembered state seeded from the stored preference
                            cachedState = u0.w_2.v(context.getSharedPreferences("explain", 0).getBoolean("explain.always", false));
                            composer.j0(cachedState);
                        }
                        // The stored object is cast to u0.v0_2 and read through getValue, so this
                        // slot must only ever hold that state type.
                        u0.k2_2 explainAlways = (u0.v0_2) cachedState;
                        String title = Localizer.getString("core.explain.setting");
                        String subtitle = Localizer.getString("core.explain.setting_sub");
                        boolean checked = (Boolean) explainAlways.getValue();
                        boolean contextChanged = composer.i(context);
                        Object onChange = composer.P();
                        // The callback captures both the context and the state, so it is rebuilt
                        // when composer.i(context) returns true as well as when no callback has
                        // been stored yet.
                        if (contextChanged || onChange == empty) {
                            onChange = new app.flow.SwitchLambda(27, context, explainAlways);
                            composer.j0(onChange);
                        }
                        SynotroComponents.switchRow(title, subtitle, checked, (l8.c_2) onChange, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    z.m0_2 flowScope = (z.m0_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    // The same flag test as variant 0: changed = 16 gives 16 & 0x11 == 16 and so a
                    // false second argument, while 0 or 17 give true.
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        for (String code : (List<String>) Localizer.supportedLanguages) {
                            List languages = Localizer.supportedLanguages;
                            Intrinsics.checkNotNullParameter(code, "code");
                            // native name of each supported language, the code itself otherwise
                            String label;
                            switch (code) {
                                case "de":
                                    label = "Deutsch";
                                    break;
                                case "en":
                                    label = "English";
                                    break;
                                case "es":
                                    label = "Espa\u00f1ol";
                                    break;
                                case "fr":
                                    label = "Fran\u00e7ais";
                                    break;
                                case "it":
                                    label = "Italiano";
                                    break;
                                case "nl":
                                    label = "Nederlands";
                                    break;
                                case "pl":
                                    label = "Polski";
                                    break;
                                case "pt":
                                    label = "Portugu\u00eas";
                                    break;
                                case "ru":
                                    label = "\u0420\u0443\u0441\u0441\u043a\u0438\u0439";
                                    break;
                                case "uk":
                                    label = "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430";
                                    break;
                                default:
                                    // Codes missing from this table, for example "sv", are shown
                                    // as the raw code.
                                    label = code;
                                    break;
                            }
                            // A chip is selected when its code equals currentLanguage(); if the
                            // current language is not in the list, no chip is selected.
                            boolean selected = Localizer.currentLanguage().equals(code);
                            // The non-short-circuit | makes both composer.g calls run on every
                            // pass, so both keys are checked even when the first one already
                            // reports a change.
                            boolean keysChanged = composer.g(actions) | composer.g(code);
                            Object onClick = composer.P();
                            if (keysChanged || onClick == empty) {
                                // Captures actions together with this iteration's code, so each
                                // chip's click carries its own language code.
                                onClick = new ActionCallback2(actions, code, 8);
                                composer.j0(onClick);
                            }
                            MapScreenKt.choiceChip(0, label, (l8.a_2) onClick, composer, selected);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    z.v_2 scope = (z.v_2) receiver;
                    u0.p_2 composer = (u0.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$SeaCard");
                    if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                        // The first note is drawn in AppColors.warning(); the second passes 0L as
                        // its colour argument.
                        SynotroComponents.subtitle(Localizer.getString("core.diag.warning"), AppColors.warning(), null, composer, 0, 4);
                        SynotroComponents.subtitle(Localizer.getString("core.diag.wear_note"), 0L, null, composer, 0, 6);
                        String sendLabel = Localizer.getString("core.diag.send");
                        MainActions target = this.actions;
                        boolean targetChanged = composer.g(target);
                        Object onSend = composer.P();
                        if (targetChanged || onSend == empty) {
                            // Builds a bound reference to MainActions.sendDiagLog on the current
                            // target; the descriptor "sendDiagLog()V" marks a method with no
                            // arguments that returns void.
                            MainActivityActions reference = new MainActivityActions(0, target, MainActions.class, "sendDiagLog", "sendDiagLog()V", 0, 0, 7);
                            composer.j0(reference);
                            onSend = reference;
                        }
                        // The stored object is cast through m8.l_2 to l8.a_2, so whatever occupies
                        // this slot must implement both.
                        SynotroComponents.pillButton(sendLabel, (l8.a_2) (m8.l_2) onSend, null, 0L, false, composer, 0, 28);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
