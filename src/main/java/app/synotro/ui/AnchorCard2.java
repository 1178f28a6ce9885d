/*
 * Lays out the anchoring card body in the order the code draws it. First comes a depth slider with
 * a note on where the depth came from, then an optional keel/draft explanation and a button to
 * take the echo depth. Next are the recommended chain length with lines on how it was worked out,
 * tide and warning notes, and a chain slider with the scope that follows from it. It ends with the
 * swing radius and optional extra content. The three state holders are shared with the callback
 * objects, so slider and button presses write back into them.
 */
package app.synotro.ui;

import app.synotro.R;
import app.synotro.theme.AppColors;
import app.marine.AnchorMethod;
import app.marine.AnchorUtil;
import app.marine.Boat3;
import app.marine.ChainEstimate;
import app.marine.DisplayMode;
import app.marine.Echo;
import app.marine.Limit;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.Rec;
import app.marine.SettingsRanges;
import app.anchor.MainActions;
import app.flow.MultiAction;
import app.flow.UpdateAction;
import app.flow.ValueAction;
import app.support.MathUtils;
import app.support.Resources2;
import g6.ff;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

/**
 * Every field is final and set once by the constructor, so one instance describes one fixed
 * snapshot of the card's inputs; only the state holders can change between passes.
 */
public final class AnchorCard2 implements l8.f_2 {
    public final u0.b1_2 depthState;
    public final u0.v0_2 chainState;
    public final u0.v0_2 gustState;
    public final MainActions units;
    public final DisplayMode sourceType;
    public final Echo keel;
    public final MapScreenState draft;
    public final Rec recommendation;
    public final Boat3 chain;
    public final String tideLabel;
    public final c1.g_2 radiusContent;
    public final double depth;
    public final double surfaceOffset;
    public final int selectedDepth;
    public final int radius;
    public final boolean showRadius;

    /**
     * Only stores its arguments; nothing is checked, so recommendation, chain and sourceType must
     * be non-null because c reads from them without null checks, while keel, draft and tideLabel
     * may be null.
     */
    public AnchorCard2(double depth, u0.b1_2 depthState, u0.v0_2 chainState, u0.v0_2 gustState, MainActions units, DisplayMode sourceType, Echo keel, MapScreenState draft, Rec recommendation, double surfaceOffset, Boat3 chain, String tideLabel, int selectedDepth, int radius, boolean showRadius, c1.g_2 radiusContent) {
        this.depth = depth;
        this.depthState = depthState;
        this.chainState = chainState;
        this.gustState = gustState;
        this.units = units;
        this.sourceType = sourceType;
        this.keel = keel;
        this.draft = draft;
        this.recommendation = recommendation;
        this.surfaceOffset = surfaceOffset;
        this.chain = chain;
        this.tideLabel = tideLabel;
        this.selectedDepth = selectedDepth;
        this.radius = radius;
        this.showRadius = showRadius;
        this.radiusContent = radiusContent;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object flagsArg) {
        u0.p_2 composer = (u0.p_2) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            String depthLabel = Localizer.getString("core.anchor.depth_surface");
            u0.b1_2 depthState = this.depthState;
            // The state holds an integer that is divided by 10 for the slider, so a stored 35
            // shows as 3.5; echoDepth below uses the same integer scale.
            double depthValue = depthState.g() / 10.0;
            Limit depthLimit = SettingsRanges.anchorDepth;
            String depthText = Localizer.getString("phone.anchor_screen.m", MarineForecastParser.formatRounded(this.depth));
            // changed is OR-ed across all four inputs, so a difference in any one of them makes
            // the MultiAction below be recreated.
            boolean changed = composer.g(depthState);
            u0.v0_2 chainState = this.chainState;
            changed |= composer.g(chainState);
            u0.v0_2 gustState = this.gustState;
            changed |= composer.g(gustState);
            MainActions units = this.units;
            changed |= composer.g(units);
            Object onDepthChange = composer.P();
            u0.r0_2 empty = u0.l_2.a;
            // The callback read back from the composer is reused unless an input changed or the
            // read-back value is the empty marker, in which case a new MultiAction is built and
            // handed to j0.
            if (changed || onDepthChange == empty) {
                onDepthChange = new MultiAction(units, depthState, chainState, gustState, 2);
                composer.j0(onDepthChange);
            }

            SynotroComponents.sliderField(depthLabel, depthValue, depthLimit, depthText, 0.0D, (l8.c_2) onDepthChange, composer, 0);
            DisplayMode source = this.sourceType;
            // Ordinals 0 to 4 map to default, manual, echo, chart and last; any other ordinal
            // throws, so a new DisplayMode constant needs its own branch here.
            int ordinal = source.ordinal();
            String sourceKey;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                throw new androidx.fragment.app.f0_2();
                            }

                            sourceKey = "core.anchor.depth_src_last";
                        } else {
                            sourceKey = "core.anchor.depth_src_chart";
                        }
                    } else {
                        sourceKey = "core.anchor.depth_src_echo";
                    }
                } else {
                    sourceKey = "core.anchor.depth_src_manual";
                }
            } else {
                sourceKey = "core.anchor.depth_src_default";
            }

            String sourceText = Localizer.getString(sourceKey);
            // NONE gets a plain secondary-colour subtitle, while every other source goes through
            // ExplainLine under the "depth" key.
            if (source == DisplayMode.NONE) {
                composer.a0(1698690930);
                SynotroComponents.subtitle(sourceText, AppColors.textSecondary(), null, composer, 0, 4);
            } else {
                composer.a0(1698692112);
                ExplainUi.ExplainLine("depth", sourceText, composer, 6);
            }

            composer.q(false);
            g1.o baseModifier = g1.o.a;
            Echo keel = this.keel;
            DisplayMode echo = DisplayMode.ECHO;
            // The keel details appear only for an echo-sourced depth with keel data present;
            // otherwise this block draws nothing.
            if (source == echo && keel != null) {
                composer.a0(1119954686);
                Number addedDraft = keel.addedDraftM;
                // Without an added-draft value the keel explanation line is left out entirely, but
                // the needsDraft note below can still show.
                if (addedDraft == null) {
                    composer.a0(1119982492);
                    composer.q(false);
                } else {
                    composer.a0(1119982493);
                    double added = addedDraft.doubleValue();
                    // The three arguments are the raw echo reading, the added draft and the
                    // surface depth after the same 2× then o8.a_2.a step used for echoDepth,
                    // halved back.
                    Object[] keelArgs = new Object[]{AnchorUtil.formatNumber(keel.rawM), AnchorUtil.formatNumber(added), AnchorUtil.formatNumber(o8.a_2.a(2 * keel.surfaceM) / 2.0D)};
                    String keelText = Localizer.getString("core.anchor.depth_keel_added", keelArgs);
                    // Keep numbers and their units together by using non-breaking spaces after digits.
                    StringBuilder builder = new StringBuilder(keelText.length());
                    int length = keelText.length();
                    boolean afterDigit = false;

                    // Only a space that directly follows a digit becomes non-breaking: "2.5 m"
                    // keeps "2.5" and "m" together, but in "2  m" the second space stays ordinary
                    // because afterDigit is false after a space.
                    for (int index = 0; index < length; ++index) {
                        char ch = keelText.charAt(index);
                        builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                        afterDigit = Character.isDigit(ch);
                    }

                    ExplainUi.ExplainLine("depth", builder.toString(), composer, 6);
                    composer.q(false);
                }

                // When a draft value is still needed, a secondary note is shown; it is clickable
                // only when draft is non-null, and the click goes to a NightLogCallback built on
                // draft.
                if (keel.needsDraft) {
                    composer.a0(1698704346);
                    String noDraftText = Localizer.getString("core.anchor.depth_keel_nodraft");
                    long color = AppColors.textSecondary();
                    MapScreenState draft = this.draft;
                    boolean clickable = draft != null;
                    boolean draftChanged = composer.i(draft);
                    Object onClick = composer.P();
                    if (draftChanged || onClick == empty) {
                        onClick = new NightLogCallback(draft, 7);
                        composer.j0(onClick);
                    }

                    SynotroComponents.subtitle(noDraftText, color, androidx.compose.foundation.a_2.d(14, baseModifier, null, (l8.a_2) onClick, clickable), composer, 0, 0);
                } else {
                    composer.a0(1108579887);
                }

                composer.q(false);
            } else {
                composer.a0(1108579887);
            }

            composer.q(false);
            if (keel != null) {
                double surface = keel.surfaceM;
                composer.a0(1120442099);
                // The o8.a_2.a result is multiplied by 5 and clamped to 10..2000, matching
                // depthState's integer scale (1.0 to 200.0 on the slider); for example a result of
                // 7 gives 35, shown as 3.5.
                int echoDepth = MathUtils.clamp(o8.a_2.a(2 * surface) * 5, 10, 2000);
                // The button is hidden only when the depth is already echo-sourced and equal to
                // echoDepth; after the slider moves away, it shows again even for an echo source.
                if (source == echo && echoDepth == depthState.g()) {
                    composer.a0(1108579887);
                    composer.q(false);
                } else {
                    composer.a0(1698716721);
                    Double surfaceBoxed = surface;
                    // A NaN surface is passed to formatSpeed as null instead of the NaN value.
                    String fromEchoText = Resources2.stringResWithArgs(R.string.anchor_from_echo, new Object[]{MarineForecastParser.formatSpeed(!Double.isNaN(surface) ? surfaceBoxed : null)}, composer);
                    // The single | operators mean every check runs on each pass, and echoDepth is
                    // included so the captured value is replaced when the echo reading changes.
                    boolean actionChanged = composer.g(depthState) | composer.g(chainState) | composer.g(gustState) | composer.g(units) | composer.e(echoDepth);
                    Object onUseEcho = composer.P();
                    if (actionChanged || onUseEcho == empty) {
                        onUseEcho = new TextSizeAction(echoDepth, units, depthState, chainState, gustState);
                        composer.j0(onUseEcho);
                    }

                    SynotroComponents.pillButton(fromEchoText, (l8.a_2) onUseEcho, null, 0L, false, composer, 0, 28);
                    composer.q(false);
                }
            } else {
                composer.a0(1108579887);
            }

            composer.q(false);
            String recommendLabel = Resources2.stringRes(R.string.anchor_recommend, composer);
            Rec recommendation = this.recommendation;
            // recommendedM is the displayed recommendation, limitedByLocker picks its colour and
            // the short-chain note, and neededM feeds the explanation text.
            ChainEstimate chainRec = recommendation.chain;
            int recommendedM = chainRec.recommendedM;
            boolean limitedByLocker = chainRec.limitedByLocker;
            String recommendText = Localizer.getString("core.fmt.m_2", new Object[]{recommendedM});
            int requiredM = chainRec.neededM;
            SynotroComponents.keyValueRow(recommendLabel, recommendText, limitedByLocker ? AppColors.textSecondary() : AppColors.mutedColor(), null, composer, 0, 8);
            Boat3 chain = this.chain;
            double lengthM = chain.lengthM;
            double bowM = chain.bowM;
            boolean minChainApplied = recommendation.minChainApplied;
            double chainMm = recommendation.chainMm;
            Number gustKn = recommendation.gustKn;
            double scope = recommendation.scope;
            AnchorMethod method = recommendation.method;
            double surfaceOffset = this.surfaceOffset;
            List lines;
            // CATENARY builds a single sentence from method-specific strings, while every other
            // method builds a why-line plus a calculation line.
            if (method == AnchorMethod.CATENARY) {
                double heightM = recommendation.heightM;
                String offsetText = AnchorUtil.formatNumber(surfaceOffset);
                String lengthText = AnchorUtil.formatNumber(lengthM);
                String chainMmText = AnchorUtil.formatNumber(chainMm);
                String requiredText = Localizer.getString("core.fmt.m_2", requiredM);
                int methodOrdinal = method.ordinal();
                String recText;
                // Ordinal 0 uses gust or no-forecast wording, 1 uses the catenary wording with
                // force and height, 2 uses the ratio wording, and any other ordinal throws.
                if (methodOrdinal != 0) {
                    if (methodOrdinal != 1) {
                        if (methodOrdinal != 2) {
                            throw new androidx.fragment.app.f0_2();
                        }

                        recText = Localizer.getString("core.anchor.rec_ratio", AnchorUtil.formatRatio(scope), offsetText, lengthText, chainMmText, requiredText);
                    } else {
                        int forceRounded = o8.a_2.a(recommendation.forceKg / 10) * 10;
                        // With a gust value the catenary text quotes it; without one it falls back
                        // to windKn and the "_nf" string.
                        if (gustKn != null) {
                            // "%.0f" with the current locale prints whole knots, so 23.6 is shown
                            // as "24".
                            Object[] catenaryArgs = new Object[]{String.format(Localizer.currentLocale(), "%.0f", Arrays.copyOf(new Object[]{gustKn.doubleValue()}, 1)), forceRounded, heightM, chainMmText, requiredText};
                            recText = Localizer.getString("core.anchor.rec_catenary", catenaryArgs);
                        } else {
                            Object[] catenaryArgs = new Object[]{String.format(Localizer.currentLocale(), "%.0f", Arrays.copyOf(new Object[]{recommendation.windKn}, 1)), forceRounded, heightM, chainMmText, requiredText};
                            recText = Localizer.getString("core.anchor.rec_catenary_nf", catenaryArgs);
                        }

                        // When the minimum-scope rule was applied, recText is rebuilt from itself,
                        // a " · " separator and the rec_min3 note.
                        if (recommendation.minScopeApplied) {
                            recText = androidx.fragment.app.y_2.m(recText, " · ", Localizer.getString("core.anchor.rec_min3"));
                        }
                    }
                } else if (gustKn != null) {
                    Object[] gustArgs = new Object[]{String.format(Localizer.currentLocale(), "%.0f", Arrays.copyOf(new Object[]{gustKn.doubleValue()}, 1)), AnchorUtil.formatRatio(scope), offsetText, lengthText, chainMmText, requiredText};
                    recText = Localizer.getString("core.anchor.rec_gusts", gustArgs);
                } else {
                    recText = Localizer.getString("core.anchor.rec_noforecast", AnchorUtil.formatRatio(scope), offsetText, lengthText, chainMmText, requiredText);
                }

                // The min15 note is combined the same way when minChainApplied, and the resulting
                // single text goes to ff.f.
                lines = ff.f(minChainApplied ? androidx.fragment.app.y_2.m(recText, " · ", Localizer.getString("core.anchor.rec_min15")) : recText);
            } else {
                String ratioText = AnchorUtil.formatRatio(scope);
                // A scope within 0.05 of a whole number is shown without decimals, otherwise with
                // one: 5.02 and 4.96 both give "5", while 4.5 gives "4.5".
                String scopeText = Math.abs(scope - Math.round(scope)) < 0.05D ? String.valueOf(Math.round(scope))
                        : String.format(Localizer.currentLocale(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(scope)}, 1));
                String whyText;
                // RATIO explains the ratio alone; other methods cite the gust figure when known
                // and otherwise use the no-forecast wording.
                if (method == AnchorMethod.RATIO) {
                    whyText = Localizer.getString("core.explain.chain_why_ratio", ratioText);
                } else if (gustKn != null) {
                    whyText = Localizer.getString("core.explain.chain_why_gusts", new Object[]{ratioText, String.format(Localizer.currentLocale(), "%.0f", Arrays.copyOf(new Object[]{gustKn.doubleValue()}, 1))});
                } else {
                    whyText = Localizer.getString("core.explain.chain_why_noforecast", ratioText);
                }

                // explainLines starts with the why-line and the calculation line; being an
                // ArrayList, it takes rec_min15 as a third entry when the minimum chain was
                // applied.
                ArrayList explainLines = ff.i(new String[]{whyText, Localizer.getString("core.explain.chain_calc", scopeText, AnchorUtil.formatNumber(surfaceOffset), AnchorUtil.formatNumber(lengthM), AnchorUtil.formatNumber(chainMm), Localizer.getString("core.fmt.m_2", requiredM))});
                lines = explainLines;
                if (minChainApplied) {
                    explainLines.add(Localizer.getString("core.anchor.rec_min15"));
                }
            }

            ExplainUi.DepthSection(lines, composer, 6);
            String tideLabel = this.tideLabel;
            // A null tideLabel draws nothing; otherwise the label gets the same digit-space
            // treatment before display.
            if (tideLabel == null) {
                composer.a0(1121272898);
            } else {
                composer.a0(1121272899);
                StringBuilder builder = new StringBuilder(tideLabel.length());
                int length = tideLabel.length();
                boolean afterDigit = false;

                for (int index = 0; index < length; ++index) {
                    char ch = tideLabel.charAt(index);
                    builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                    afterDigit = Character.isDigit(ch);
                }

                SynotroComponents.subtitle(builder.toString(), AppColors.textPrimary(), androidx.compose.ui.platform.a_2.a(baseModifier, "anchor.tide_rise"), composer, 384, 0);
            }

            composer.q(false);
            // Out-of-reach takes priority: the warning with bow length and surface offset replaces
            // the locker note, which is shown only when the chain is in reach yet limited by the
            // locker.
            if (recommendation.outOfReach) {
                composer.a0(1698742620);
                String outText = Localizer.getString("core.anchor.rec_out", Localizer.getString("core.fmt.m_2", bowM), AnchorUtil.formatNumber(surfaceOffset));
                StringBuilder builder = new StringBuilder(outText.length());
                int length = outText.length();
                boolean afterDigit = false;

                for (int index = 0; index < length; ++index) {
                    char ch = outText.charAt(index);
                    builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                    afterDigit = Character.isDigit(ch);
                }

                SynotroComponents.subtitle(builder.toString(), AppColors.warnColor(), null, composer, 0, 4);
                composer.q(false);
            } else {
                if (limitedByLocker) {
                    composer.a0(1698748580);
                    String shortText = Localizer.getString("core.anchor.rec_short", Localizer.getString("core.fmt.m_2", bowM), Localizer.getString("core.fmt.m_2", recommendation.shortM));
                    StringBuilder builder = new StringBuilder(shortText.length());
                    int length = shortText.length();
                    boolean afterDigit = false;

                    for (int index = 0; index < length; ++index) {
                        char ch = shortText.charAt(index);
                        builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                        afterDigit = Character.isDigit(ch);
                    }

                    SynotroComponents.subtitle(builder.toString(), AppColors.textSecondary(), null, composer, 0, 4);
                } else {
                    composer.a0(1108579887);
                }

                composer.q(false);
            }

            // gustState holds a nullable Integer; the "use recommended" button appears only when
            // it is non-null and the selected length differs from recommendedM.
            Integer overrideValue = (Integer) gustState.getValue();
            int selected = this.selectedDepth;
            if (overrideValue != null && selected != recommendedM) {
                composer.a0(1698760089);
                String useText = Localizer.getString("core.anchor.use_rec", Localizer.getString("core.fmt.m_2", recommendedM));
                StringBuilder builder = new StringBuilder(useText.length());
                int length = useText.length();
                boolean afterDigit = false;

                for (int index = 0; index < length; ++index) {
                    char ch = useText.charAt(index);
                    builder.append(afterDigit && ch == ' ' ? '\u00a0' : ch);
                    afterDigit = Character.isDigit(ch);
                }

                String useLabel = builder.toString();
                boolean gustChanged = composer.g(gustState);
                Object onUseRecommended = composer.P();
                if (gustChanged || onUseRecommended == empty) {
                    // The press goes to a ValueAction built with 13 and gustState, recreated only
                    // when the check on gustState reports a change or no value was read back.
                    onUseRecommended = new ValueAction(13, gustState);
                    composer.j0(onUseRecommended);
                }

                SynotroComponents.pillButton(useLabel, (l8.a_2) onUseRecommended, null, 0L, false, composer, 0, 28);
                composer.q(false);
            } else {
                composer.a0(1108579887);
                composer.q(false);
            }

            String chainLabel = Resources2.stringRes(R.string.anchor_chain, composer);
            // The selected length is used both as the slider value and as the chain length in the
            // scope geometry below.
            double chainLength = selected;
            // The bow height (at most 4 m) stays below the chain range's 10 m floor, so the range is fixed.
            Limit chainLimit = SettingsRanges.chain;
            String chainText = Localizer.getString("phone.anchor_screen.m", selected);
            boolean chainChanged = composer.g(gustState);
            Object onChainChange = composer.P();
            if (chainChanged || onChainChange == empty) {
                // Slider moves go to an UpdateAction built with 8 and gustState, cached the same
                // way as the other callbacks.
                onChainChange = new UpdateAction(8, gustState);
                composer.j0(onChainChange);
            }

            SynotroComponents.sliderField(chainLabel, chainLength, chainLimit, chainText, 0.0D, (l8.c_2) onChainChange, composer, 0);
            // The vertical leg is surfaceOffset plus lengthM. With offset 4 and lengthM 1 that
            // gives 5, so a 30 m chain has a horizontal leg of √(900 − 25) ≈ 29.6, while a 5 m
            // chain gets 0.
            double verticalM = surfaceOffset + lengthM;
            double horizontalM = chainLength <= verticalM ? 0.0D : Math.sqrt(chainLength * chainLength - verticalM * verticalM);
            String scopeLabel = Resources2.stringRes(R.string.anchor_scope, composer);
            String scopeValue;
            // A positive horizontal leg shows chain length over the vertical leg, for example 30/5
            // formatted with one decimal plus ":1"; otherwise the anchor_scope_short text is shown
            // instead of a ratio.
            if (horizontalM > 0.0D) {
                composer.a0(1698778074);
                composer.q(false);
                scopeValue = MarineForecastParser.formatDecimal(1, chainLength / verticalM).concat(":1");
            } else {
                composer.a0(1698780510);
                scopeValue = Resources2.stringRes(R.string.anchor_scope_short, composer);
                composer.q(false);
            }

            composer.a0(1698783602);
            String scopeSub = Localizer.getString("core.anchor.scope_sub");
            FeatureFlags explainFlags = (FeatureFlags) composer.k(ExplainUi.LocalExplainState);
            // With no value from LocalExplainState the subtitle is shown; with a value it is shown
            // only if "depth" is enabled.
            String scopeSubtitle = !(explainFlags != null ? explainFlags.isEnabled("depth") : true) ? null : scopeSub;
            composer.q(false);
            SynotroComponents.keyValueRow(scopeLabel, scopeValue, 0L, scopeSubtitle, composer, 0, 4);
            SynotroComponents.keyValueRow(Resources2.stringRes(R.string.anchor_radius, composer), Resources2.stringResWithArgs(R.string.anchor_m, new Object[]{this.radius}, composer), AppColors.textPrimary(), null, composer, 0, 8);
            // When showRadius is set, radiusContent is called with a modifier built from the value
            // 190 and the changed flags 54; otherwise nothing is drawn here.
            if (this.showRadius) {
                composer.a0(1698789314);
                g1.r_2 radiusModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 190);
                Integer changedFlags = 54;
                this.radiusContent.c(radiusModifier, composer, changedFlags);
            } else {
                composer.a0(1108579887);
            }

            composer.q(false);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
