/*
 * Builds the night log UI by calling the Compose runtime directly: a colour legend, two canvas
 * badges, a clickable card, the detail screen for one logged entry, the scaffold for the log list,
 * and two helpers that map small ints to theme colours. Each composable opens a restart group,
 * folds its parameters into changed bits and runs its body only when the composer allows. On exit
 * it registers a lambda that reruns it with the same arguments. Callbacks and drawers are cached
 * in remembered slots and rebuilt only when a value they capture changes, so remember calls must
 * keep the same order on every pass.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.legal.DialogKt;
import app.synotro.legal.LegalScreenLambda;
import app.synotro.legal.Text;
import app.marine.Localizer;
import app.marine.RouteDraft;
import app.marine.SummaryRecord;
import app.support.ArraysKt;
import app.support.Canvas;
import app.support.ColorPalette;
import app.support.MathUtils;
import app.support.ShapeUtils;
import app.ui.compose.ComposableLambdaFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import app.nav.gpx.ComposeBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import helpers.HashHelper;
import layout.Arrangement;
import layout.BoxBase;
import layout.BoxFactory;
import layout.ColumnFactory;
import layout.ColumnPolicies;
import layout.RowPolicies;
import layout.Spacer;
import app.data2.Card;
import app.data2.SessionInfo;
import node.ComposeLayoutKt;
import node.ComposeNodeKt;
import node.ThemeKey;
import node.TokenType;
import platform.CompositionLocals;
import runtime.ChartUtil;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ScopeInfo;
import runtime.ScopeUpdate;
import app.wear.sync.RememberSaveableKt;
import semantics.LayoutFactory;
import shape.RoundedShape;
import shape.ShapeDefaults;
import kotlin.Pair;
import kotlin.Unit;
import theme.AppColors;
import ui.AlignmentConstants;
import ui.LayoutModifiers;
import ui.LayoutScope;
import ui.Modifier2;
import ui.VerticalAlignment;
import unit.Density2;
import widgets.CardRestartLambda;

import java.util.List;
import java.util.Set;

public abstract class NightLogKt {

    static {
        // A fixed set of three type strings, built once when the class loads.
        alarmTypes = SetsKt.setOf(new String[]{"alarm", "dragging", "night_alarm"});
    }

    public static final Set alarmTypes;

    /**
     * Draws the four legend rows; i carries the caller's change flags and is handed unchanged to
     * the restart lambda, so a rerun sees the same flags.
     */
    public static final void legend(int i, Composer composer) {
        composer.startRestartGroup(1704754418);
        if (composer.shouldExecute(i & 1, i != 0)) {
            // Each pair holds a localized label and a packed ARGB int that Color2.fromArgb turns
            // into the swatch colour.
            List entries = ArraysKt.asList(new Pair[]{new Pair(Localizer.getString("core.nightlog.lg_bound"), -10562573), new Pair(Localizer.getString("core.nightlog.lg_radius"), -7098684), new Pair(Localizer.getString("core.nightlog.lg_max"), -19389), new Pair(Localizer.getString("core.nightlog.lg_alarm"), -42417)});
            // The same value spaces the rows and rounds the swatch corners.
            float gap = 2;
            ColumnFactory columnFactory = ColumnPolicies.column(Arrangement.spacedBy(gap), AlignmentConstants.Start, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ScopeInfo localMap = composer.localMap();
            LayoutScope base = LayoutScope.instance;
            Modifier2 materialized = LayoutModifiers.materialize(base, composer);
            ComposeNodeKt.instance.getClass();
            ThemeKey constructor = ComposeLayoutKt.constructor;
            // The node is created on the first composition and reused afterwards, then its measure
            // policy, locals, key hash and modifier are set; each row repeats the same sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ChartUtil.set(columnFactory, ComposeLayoutKt.setMeasurePolicy, composer);
            ChartUtil.set(localMap, ComposeLayoutKt.setDensity, composer);
            TokenType setHash = ComposeLayoutKt.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged node is not rewritten.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                HashHelper.apply(hash, composer, hash, setHash);
            }
            ChartUtil.set(materialized, ComposeLayoutKt.setModifier, composer);
            // This replace group wraps the whole loop and closes at the first endGroup after it;
            // the second endGroup closes the column node.
            composer.startReplaceGroup(1282297497);
            // One row per entry: a colour swatch followed by its label.
            for (Pair pair : (List<Pair>) entries) {
                String label = (String) pair.getFirst();
                int color = ((Number) pair.getSecond()).intValue();
                VerticalAlignment center = AlignmentConstants.Center;
                BoxFactory rowFactory = RowPolicies.row(Arrangement.Top, center, composer, 48);
                int rowHash = Long.hashCode(composer.compositeKeyHash);
                ScopeInfo rowLocalMap = composer.localMap();
                Modifier2 rowMaterialized = LayoutModifiers.materialize(base, composer);
                ComposeNodeKt.instance.getClass();
                ThemeKey rowConstructor = ComposeLayoutKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ChartUtil.set(rowFactory, ComposeLayoutKt.setMeasurePolicy, composer);
                ChartUtil.set(rowLocalMap, ComposeLayoutKt.setDensity, composer);
                TokenType rowSetHash = ComposeLayoutKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                    HashHelper.apply(rowHash, composer, rowHash, rowSetHash);
                }
                ChartUtil.set(rowMaterialized, ComposeLayoutKt.setModifier, composer);
                // The swatch is a box sized from base through c_2.m and c_2.d, clipped to rounded
                // corners of radius gap and filled with the entry colour.
                BoxBase.box(androidx.compose.foundation.a_2.b(ShapeUtils.clip(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(base, 14), 4), ShapeDefaults.rounded(gap)), Color2.fromArgb(color), Color2.rectangle), composer, 0);
                Spacer.spacer(androidx.compose.foundation.layout.c_2.m(base, 8), composer);
                // The label is drawn at font size 13 in the theme text colour.
                Text.text(label, null, AppColors.textColor(), ColorPalette.fontSize(13), null, 0L, null, 0L, 0, false, 0, 0, null, (u0.p_2) composer, 24576, 0, 262122);
                // Closes this row's node, pairing with the startNode at the top of the loop.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            // When the composer reports nothing to redo, the body is skipped and the previous
            // output stays.
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda3(i);
        }
    }

    /**
     * Paints a ship badge on a canvas from a route summary and a navigation record, giving the
     * drawer both the plain density and one scaled by the font scale.
     */
    public static final void shipBadge(final RouteDraft summary, final SummaryRecord navigation, final Modifier2 modifier, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(1922237402);
        // Slot 0 (bits 1 to 3) gets 4 when summary changed and 2 when it did not, and slot 1 gets
        // 32 or 16 for navigation; no bit is computed here for modifier, which keeps whatever the
        // caller put in i.
        int changed = (composer.changedInstance(summary) ? 4 : 2) | i | (composer.changedInstance(navigation) ? 32 : 16);
        // 147 masks the low bit and the 2, 16 and 128 bits. For example, 2|16|128 gives 146, so
        // the second argument is false. A new summary gives 4|16|128 = 148, which masks to 144, so
        // the argument is true.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Density2 densityLocal = (Density2) composer.consume(CompositionLocals.LocalDensity);
            float density = densityLocal.density();
            // The font scale is clamped to the 1.0 to 1.6 range before scaling: with density 2.75,
            // a font scale of 2.0 gives 4.4 and a scale of 0.85 gives 2.75.
            float scaledDensity = MathUtils.clamp(densityLocal.fontScale(), 1.0f, 1.6f) * density;
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (semanticsBlock == empty) {
                // The semantics block captures nothing, so it is created once and kept in this
                // slot.
                semanticsBlock = new SwitchLambda(19);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 modifier2 = LayoutFactory.semantics(modifier, false, (Function1) semanticsBlock);
            // Uses | rather than || so that every changed call runs on each pass; each call
            // consumes a remembered slot, and skipping one would shift the slots read after it.
            boolean invalid = composer.changedInstance(summary) | composer.changedInstance(navigation) | composer.changed(density) | composer.changed(scaledDensity);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                drawer = new CanvasDrawer(summary, navigation, density, scaledDensity);
                composer.updateRememberedValue(drawer);
            }
            // Draws with the cached drawer, which is rebuilt only when summary, navigation or
            // either density value changed.
            Canvas.draw(modifier2, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Reruns this composable with the same arguments; the trailing 14 is passed to
            // ScreenContentLambda, which labelBadge also uses with 15.
            scopeUpdate.block = new app.flow.ScreenContentLambda(summary, navigation, modifier, i, 14);
        }
    }

    /**
     * Follows the same pattern as shipBadge but draws from a lifecycle object and a string, and it
     * also tracks modifier in slot 2.
     */
    public static final void labelBadge(final androidx.lifecycle.b1_2 visibility, final String allowedSubTypes, final Modifier2 modifier, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-1918900894);
        // Slot 2 (bits 7 to 9) gets 256 or 128 from composer.changed(modifier), so here the
        // modifier bit comes from a real check.
        int changed = (composer.changedInstance(visibility) ? 4 : 2) | i | (composer.changed(allowedSubTypes) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Density2 densityLocal = (Density2) composer.consume(CompositionLocals.LocalDensity);
            float density = densityLocal.density();
            float scaledDensity = MathUtils.clamp(densityLocal.fontScale(), 1.0f, 1.6f) * density;
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchLambda(21);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 modifier2 = LayoutFactory.semantics(modifier, false, (Function1) semanticsBlock);
            // For the string it reuses the slot 1 bits computed above, where 112 masks the slot
            // and 32 means changed, instead of calling composer.changed again.
            boolean invalid = composer.changedInstance(visibility) | composer.changed(density) | ((changed & 112) == 32) | composer.changed(scaledDensity);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == empty) {
                // This CanvasDrawer constructor takes density before the string and scaledDensity
                // last, unlike the one in shipBadge.
                drawer = new CanvasDrawer(visibility, density, allowedSubTypes, scaledDensity);
                composer.updateRememberedValue(drawer);
            }
            Canvas.draw(modifier2, (Function1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new app.flow.ScreenContentLambda(visibility, allowedSubTypes, modifier, i, 15);
        }
    }

    /**
     * A rounded card that runs onClick when tapped and renders comparable through a composable
     * lambda.
     */
    public static final void actionButton(final Card comparable, final Function0 onClick, Composer composer, final int i) {
        composer.startRestartGroup(-80060597);
        // 19 masks the low bit and the 2 and 16 bits, so a masked value of 18 means both
        // parameters were unchanged.
        int changed = (composer.changed(comparable) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            // The rounded shape clips the card before the click modifier is added around it.
            RoundedShape shape = ShapeDefaults.rounded(20);
            SynotroComponents.cardContainer(androidx.compose.foundation.a_2.d(15, ShapeUtils.clip(LayoutScope.instance, shape), null, onClick, false), 0L, ComposableLambdaFactory.composableLambda(-611060087, new ComposeBlock(12, comparable), composer), (u0.p_2) composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CardRestartLambda(comparable, onClick, i, 23);
        }
    }

    /**
     * Shows one logged entry chosen by mmsi. It loads the detail through act and titles the panel
     * from the detail's date range. It can also layer a message dialog and a menu dialog over the
     * panel.
     */
    public static final void nightLogScreen(PhoneUiState st, MainActions act, MapScreenState nav, String mmsi, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(327211952);
        int changed;
        // A 0 in a slot means the caller left the comparison to this function; any other value is
        // kept as the caller set it.
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(st) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(act) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changedInstance(nav) ? 256 : 128;
        }
        // The mmsi slot uses 2048 for changed and 1024 for unchanged; (i & 3072) == 0 tests
        // whether the caller left that slot unset.
        int dirty = (i & 3072) == 0 ? changed | (composer.changed(mmsi) ? 2048 : 1024) : changed;
        // 1171 is the 147 mask plus 1024, so all four parameters must be marked unchanged for the
        // second argument to be false.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The loader captures act and mmsi, so it is rebuilt when either changes, as read from
            // the act slot (112 masked, equal to 32) or the mmsi slot (7168 masked, equal to
            // 2048).
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0);
            Object loader = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (invalid != 0 || loader == empty) {
                loader = new androidx.lifecycle.q_2(act, mmsi, null, 13);
                composer.updateRememberedValue(loader);
            }
            Function2 loadEffect = (Function2) loader;
            // Moves the mmsi bits down to slot 0 because mmsi is the first argument of
            // showMessageDialog: 2048 >> 9 is 4, and 4 & 14 keeps it.
            int mmsiFlags = dirty >> 9 & 14;
            // The effect is keyed on mmsi, so a new entry id starts a new load.
            ChartUtil.effect(mmsi, loadEffect, composer);
            // Only use the loaded detail when it belongs to the requested entry.
            SessionInfo sessionInfo = st.nightDetail;
            if (sessionInfo == null || !sessionInfo.title.equals(mmsi)) {
                sessionInfo = null;
            }
            Object[] noInputs = new Object[0];
            Object menuInit = composer.rememberedValue();
            if (menuInit == empty) {
                menuInit = new DefaultValueProvider(14);
                composer.updateRememberedValue(menuInit);
            }
            // A saveable Boolean that decides whether the menu dialog shows; with an empty input
            // array it is never reset by an input change.
            MutableState mutableState = (MutableState) RememberSaveableKt.rememberSaveable(noInputs, (Function0) menuInit, composer, 48);
            Object flagState = composer.rememberedValue();
            if (flagState == empty) {
                // A plain remembered flag that starts false; unlike the menu and dialog states it
                // is not saveable, and it is only passed to the page content.
                flagState = ChartUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(flagState);
            }
            MutableState mutableState2 = (MutableState) flagState;
            Object[] noInputs2 = new Object[0];
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new DefaultValueProvider(15);
                composer.updateRememberedValue(dialogInit);
            }
            // A saveable int for the message dialog: 0 hides it, 2 picks the second kind, and any
            // other non-zero value picks the first kind.
            MutableState mutableState3 = (MutableState) RememberSaveableKt.rememberSaveable(noInputs2, (Function0) dialogInit, composer, 48);
            // Formats the detail's start, end and summary text; with no matching detail, or a null
            // result from the formatter, the localized default title is used.
            String title = sessionInfo != null ? DateFormatter.INSTANCE.formatDateRange(sessionInfo.target.startTime, sessionInfo.target.endTime, sessionInfo.target.summaryText) : null;
            if (title == null) {
                title = Localizer.getString("core.nightlog.title");
            }
            boolean navChanged = composer.changedInstance(nav);
            Object back = composer.rememberedValue();
            if (navChanged || back == empty) {
                // The back action is bound to nav and rebuilt only when nav changes.
                back = new EventDispatcher(nav, 11);
                composer.updateRememberedValue(back);
            }
            // The page content captures the detail, act, mmsi and all three states, so it can open
            // the dialogs by writing to those states.
            MapScreenKt.rightPanel(title, (Function0) back, null, false, ComposableLambdaFactory.composableLambda(-1522673503, new LambdaPageContent(sessionInfo, act, mmsi, mutableState, mutableState2, mutableState3), composer), composer, 24576, 12);
            if (((Number) mutableState3.getValue()).intValue() != 0) {
                // Each branch opens a replace group with its own key so the composer can tell the
                // dialog and no-dialog layouts apart; the endGroup after the branch closes
                // whichever group was opened.
                composer.startReplaceGroup(918197388);
                boolean isSecondKind = ((Number) mutableState3.getValue()).intValue() == 2;
                boolean dialogChanged = composer.changed(mutableState3);
                Object dismiss = composer.rememberedValue();
                if (dialogChanged || dismiss == empty) {
                    dismiss = new SetStateAction(16, mutableState3);
                    composer.updateRememberedValue(dismiss);
                }
                // The last argument combines the moved mmsi bits with the act bits shifted left by
                // 3 into slot 2, matching act's place as the third argument: for example, 32 << 3
                // is 256.
                MapScreenKt.showMessageDialog(mmsi, isSecondKind, act, (Function0) dismiss, composer, mmsiFlags | dirty << 3 & 896);
            } else {
                composer.startReplaceGroup(-1611996430);
            }
            composer.endGroup(false);
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1600557678);
                long panel = AppColors.panel();
                boolean menuChanged = composer.changed(mutableState);
                Object close = composer.rememberedValue();
                if (menuChanged || close == empty) {
                    close = new SetStateAction(17, mutableState);
                    composer.updateRememberedValue(close);
                }
                // The menu dialog takes its title and text from NightLogDialogParts, uses the
                // panel colour, and closes through the SetStateAction built just above.
                DialogKt.alertDialog((Function0) close, ComposableLambdaFactory.composableLambda(-982172186, new ScreenActionContent((u0.v0_2) mutableState, act, mmsi, nav, 6), composer), null, ComposableLambdaFactory.composableLambda(1524925288, new LegalScreenLambda(8, mutableState), composer), NightLogDialogParts.dialogTitle, NightLogDialogParts.dialogText, null, panel, 0L, 0L, 0L, 0.0f, null, (u0.p_2) composer, 1772592, 16020);
            } else {
                composer.startReplaceGroup(-1611996430);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Reruns with the original i rather than dirty, so the rerun recomputes its own
            // changed bits.
            scopeUpdate.block = new PickState(st, act, nav, mmsi, i, 2);
        }
    }

    /**
     * The list screen starts an update coroutine through act and shows the localized title, with
     * content built from st and nav.
     */
    public static final void nightLogScaffold(PhoneUiState st, MainActions act, MapScreenState nav, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1658614736);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.changedInstance(st) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changed(act) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changedInstance(nav) ? 256 : 128;
        }
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // The updater captures act, so it is rebuilt when the act slot shows a change.
            boolean actChanged = (changed & 112) == 32;
            Object updater = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.Empty;
            if (actChanged || updater == empty) {
                updater = new ActivityUpdateCoroutine(act, null, 0);
                composer.updateRememberedValue(updater);
            }
            Function2 updateEffect = (Function2) updater;
            // The effect key is the constant Unit.INSTANCE, so it never changes between passes.
            ChartUtil.effect(Unit.INSTANCE, updateEffect, composer);
            String title = Localizer.getString("core.nightlog.title");
            boolean navChanged = composer.changedInstance(nav);
            Object back = composer.rememberedValue();
            if (navChanged || back == empty) {
                // The back action takes 10 here, where nightLogScreen passes 11, and both are
                // bound to the same nav.
                back = new EventDispatcher(nav, 10);
                composer.updateRememberedValue(back);
            }
            MapScreenKt.rightPanel(title, (Function0) back, null, false, ComposableLambdaFactory.composableLambda(198791649, new NightLogContent(st, nav, 0), composer), composer, 24576, 12);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenDelegateLambda(st, act, nav, i, 7);
        }
    }

    // 0, 1 and 2 have their own colours; any other value falls back to the muted colour.
    public static final long lineColor(int i) {
        if (i != 0) {
            // For example, 1 gives primary, 2 gives warning, and 7 or -1 gives muted.
            return i != 1 ? i != 2 ? AppColors.muted() : AppColors.warning() : AppColors.primary();
        }
        return AppColors.surface();
    }

    /**
     * The colour of a night's verdict (0 quiet, 1 mostly quiet, 2 restless, 3 hard): quiet nights
     * in the ok colour, a restless one in the warning colour, a hard one, or any other value, in
     * the alarm colour.
     */
    public static final long verdictColor(int verdict) {
        if (verdict == 0 || verdict == 1) {
            return AppColors.ok();
        }
        return verdict == 2 ? AppColors.warning() : AppColors.alarm();
    }
}
