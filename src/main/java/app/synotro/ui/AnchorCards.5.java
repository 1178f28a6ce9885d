package app.synotro.ui;

import actions.Actions;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import checks.KotlinIntrinsics;
import collections.ListUtils;
import composelambda.ComposableLambda;
import composelambda.ComposableLambdas;
import composelambda.GroupRestart;
import composelambda.SharedRestart;
import core.AnchorPresets;
import core.Anchoring;
import core.Article;
import core.Capability;
import core.CapabilitySpec;
import app.marine.Localizer;
import core.RangeDrawer;
import core.Settings;
import core.Spot;
import core.Vessel;
import drawing.CanvasBox;
import format.DistanceFormat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import helpers.HashHelper;
import java.util.List;
import lambdas.IndexedLambda;
import layoutcore.Arrangements;
import layoutcore.BoxPolicies;
import layoutcore.RowPolicies;
import layoutcore.RowPolicy;
import material.FieldColors;
import material.FieldDefaults;
import material.IndexedSupplier;
import material.OutlinedField;
import measure.MeasurePolicy;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import preconditions.Preconditions;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.LocalMap;
import runtime.NodeUpdater;
import runtime.RestartScope;
import runtime.Slots;
import runtime.ValueState;
import saveable.Saveables;
import app.decode.TextMeasurer;
import text.TextMeasurers;
import app.flow.KeyboardOptions;
import theme.AppColors;
import ui.Alignment;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierRoot;

public abstract class AnchorCards {
    public static final ComposableLambda cardContent;
    public static final ComposableLambda rowContent;
    public static final ComposableLambda iconContent;
    public static final ComposableLambda labelContent;
    public static final ComposableLambda titleContent;
    public static final ComposableLambda leadingContent;
    public static final ComposableLambda trailingContent;
    public static final ComposableLambda footerContent;
    public static final ComposableLambda dividerContent;

    public static final void summaryRow(UiState ui, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(951301514);
        // Each parameter takes a 3-bit slot. For ui, 4 means changed and 2 means unchanged. ORing
        // in 0x30 marks the modifier slot as static, and the body never reads that parameter.
        int dirty = (composer.changedInstance(ui) ? 4 : 2) | changed | 0x30;
        Modifier usedModifier;
        // The body runs unless the ui slot reads unchanged and no forced recomposition is
        // requested. Otherwise the whole group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier scrolled = androidx.compose.foundation.a_2.j(androidx.compose.foundation.layout.c_2.a,
                    androidx.compose.foundation.a_2.i(composer), true);
            float spacing = 12;
            Modifier padded = androidx.compose.foundation.layout.a_2.i(scrolled, spacing);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.rowVertical, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(padded, composer);
            NodeConstructor create = NodeSetters.create;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(rowLocals, setLocalMap, composer);
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids an update on every recomposition.
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                HashHelper.applyKeyHash(rowHash, composer, rowHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(rowModifier, setModifier, composer);

            // left cell: the dial
            float leftWeight = 1.0F;
            // A layout weight must be positive. The literal always passes, and the next line
            // clamps it to Float.MAX_VALUE.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement leftElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
            Alignment boxAlignment = Alignments.boxDefault;
            MeasurePolicy leftPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int leftHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap leftLocals = composer.currentLocalMap();
            Modifier leftModifier = ComposedModifiers.materialize(leftElement, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(leftPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(leftLocals, setLocalMap, composer);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), leftHash)) {
                HashHelper.applyKeyHash(leftHash, composer, leftHash, setKeyHash);
            }
            NodeUpdater.set(leftModifier, setModifier, composer);
            // Only the ui slot bits (dirty & 0xe) are forwarded to the dial, with its second slot
            // marked static.
            summaryDial(ui, 120, composer, dirty & 0xe | 0x30, 0);
            // Each endGroup(true) closes one startNode. This one closes the left cell, the one
            // after the grid closes the right cell, and the last closes the row, so the order must
            // match.
            composer.endGroup(true);

            // right cell: the first four summary lines
            float rightWeight = 1.3F;
            if (!(1.3F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement rightElement = new LayoutWeightElement(1.3F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true);
            MeasurePolicy rightPolicy = BoxPolicies.boxPolicy(boxAlignment, false);
            int rightHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rightLocals = composer.currentLocalMap();
            Modifier rightModifier = ComposedModifiers.materialize(rightElement, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(create);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rightPolicy, setMeasurePolicy, composer);
            NodeUpdater.set(rightLocals, setLocalMap, composer);
            if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), rightHash)) {
                HashHelper.applyKeyHash(rightHash, composer, rightHash, setKeyHash);
            }
            NodeUpdater.set(rightModifier, setModifier, composer);
            // Only the first four summary lines are shown. A shorter list is shown whole.
            ItemGrid.grid(ListUtils.take(summaryLines(ui, null), 4), null, 150, 0.0F, composer, 384);
            composer.endGroup(true);
            composer.endGroup(true);
            // The row never uses the modifier argument, so the restart captures the root modifier
            // instead.
            usedModifier = ModifierRoot.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedLambda(ui, usedModifier, changed, 18);
        }
    }

    public static final long nextTickSeconds(UiState ui, long last) {
        // The result is the current whole second, but at least one more than the last value, so
        // ticks strictly increase even if the clock stalls or steps back. For example, 12_345 ms
        // gives 12, and with last = 12 the result is 13.
        return Math.max(ui.timeMillis / 1000, last + 1L);
    }

    public static final void rangeCanvas(double distance, Double reference, Modifier modifier, Composer composer, int changed) {
        KotlinIntrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startRestartGroup(-819388821);
        int dirty = changed | (composer.changedDouble(distance) ? 4 : 2) | (composer.changed(reference) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextMeasurer measurer = TextMeasurers.rememberTextMeasurer(composer);
            // The drawer is rebuilt when the reference or distance reported a change, or when the
            // measurer instance differs. Otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(measurer);
            Object drawer = composer.rememberedValue();
            // On first composition the slot is empty, so a drawer is always created.
            if (invalid || drawer == Slots.EMPTY) {
                drawer = new RangeDrawer(reference, distance, measurer, 1);
                composer.updateRememberedValue(drawer);
            }
            // The remembered RangeDrawer is passed as the canvas draw block.
            CanvasBox.canvas(modifier, (Function1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RangeCanvasRestart(distance, reference, modifier, changed);
        }
    }

    public static final void anchorCheckScreen(UiState ui, Actions act, Navigator nav, Spot spot, Composer composer, int changed) {
        Settings settings = ui.settings;
        KotlinIntrinsics.checkNotNullParameter(act, "act");
        KotlinIntrinsics.checkNotNullParameter(nav, "nav");
        composer.startRestartGroup(-1177246834);
        int dirty;
        // A caller that already knows the change state of ui passes it in bits 6. The composer is
        // asked only when those bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(ui) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(act) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(nav) ? 256 : 128;
        }
        // 0x6000 fixes the fifth slot as static. The spot bits (2048/1024) are asked for only when
        // the caller left that slot undetermined.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(spot) ? 2048 : 1024) : dirty) | 0x6000;
        // Every parameter slot must report unchanged for the skip path to run.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            Vessel vessel = settings.vessel();
            DistanceFormat format = DistanceFormat.INSTANCE;
            Capability capability = act.capabilityAt(spot);
            // depth at the spot, only when it is known and positive
            Double depth;
            if (capability != null) {
                CapabilitySpec spec = capability.spec;
                if (spec.appliesTo(spot)) {
                    Integer known = spec.valueFor(spot);
                    if (known != null) {
                        if (known.intValue() <= 0) {
                            known = null;
                        }
                        if (known != null) {
                            depth = (double) known.intValue();
                        } else {
                            depth = null;
                        }
                    } else {
                        depth = null;
                    }
                } else {
                    depth = null;
                }
            } else {
                depth = null;
            }
            // Both the recommendation and the swing geometry fall back to a depth of 5 when none
            // is known. The nullable depth itself is still passed on to the content.
            double depthValue = depth != null ? depth.doubleValue() : 5.0;
            int recommended = Anchoring.recommend(depthValue, vessel, settings.profile(), null).rode.length;
            Object[] inputs = new Object[0];
            // Bits 0x6000 are always ORed into dirtyAll, so this test is never true. The supplier
            // is therefore built only when the slot is empty.
            int initChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object init = composer.rememberedValue();
            EmptyMarker empty = Slots.EMPTY;
            if (initChanged != 0 || init == empty) {
                init = new IndexedSupplier(24);
                composer.updateRememberedValue(init);
            }
            // There are no inputs, so the chosen rode survives recreation and is never reset by
            // changes in depth or vessel. A null value means nothing has been chosen.
            ValueState rodeState = (ValueState) Saveables.rememberSaveable(inputs, (Function0) init, composer, 0);
            Integer chosen = (Integer) rodeState.getValue();
            // A length the user has chosen wins. Otherwise the default is the recommendation
            // capped at max(10, minRode): recommended 40 with minRode 25 gives 25, and recommended
            // 40 with minRode 5 gives 10.
            int rode = chosen != null ? chosen.intValue() : Math.min(recommended, Math.max(10, vessel.minRode));
            List presets = AnchorPresets.ALL;
            double rodeLength = rode;
            double height = vessel.bowHeight + depthValue;
            // horizontal distance to the anchor when the rode is taut
            double swing = rodeLength <= height ? 0.0 : Math.sqrt(rodeLength * rodeLength - height * height);
            String title = Localizer.getString("core.anchor.check.title");
            // The back action is rebuilt only when the nav instance changes, so the screen sees a
            // stable callback.
            boolean navChanged = composer.changedInstance(nav);
            Object onBack = composer.rememberedValue();
            if (navChanged || onBack == empty) {
                onBack = new NavBackAction(nav, 0);
                composer.updateRememberedValue(onBack);
            }
            ScreenLayout.screen(title, (Function0) onBack, ComposableLambdas.remember(287965437, new NavBackIcon(nav, 0), composer), false,
                    ComposableLambdas.remember(357613311, new AnchorCheckContent(depthValue, swing, rode, depth, vessel, spot, rodeState, nav), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GroupRestart(ui, act, nav, spot, changed, 4);
        }
    }

    public static final void labeledField(String label, String value, int keyboardType, Function1 onValueChange, Composer composer, int changed) {
        composer.startRestartGroup(-652775032);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        // The body is skipped only when label, value and onValueChange all read unchanged and the
        // third slot is marked static by the caller.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            KeyboardOptions keyboardOptions = new KeyboardOptions(keyboardType, 123);
            FieldDefaults defaults = FieldDefaults.INSTANCE;
            long accent = AppColors.accent();
            long surface = AppColors.surface();
            FieldColors colors = FieldDefaults.colors(AppColors.textColor(), AppColors.textColor(), accent, surface, AppColors.accent(), AppColors.outline(), composer, 2122311676);
            OutlinedField.field(value, onValueChange, fill, false, null, ComposableLambdas.remember(-183035614, new FieldLabel(label, 1), composer), null, null, null, keyboardOptions, null,
                    true, 0, 0, null, colors, composer, dirty >> 3 & 0xe | 0x180180 | dirty >> 6 & 0x70, 12582912, 4030392);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SharedRestart(label, value, keyboardType, onValueChange, changed);
        }
    }

    public static final void detailScreen(Navigator nav, Actions act, Article article, Composer composer, int changed) {
        KotlinIntrinsics.checkNotNullParameter(nav, "nav");
        KotlinIntrinsics.checkNotNullParameter(act, "act");
        composer.startRestartGroup(317395937);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(nav) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(act) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(article) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The article is dereferenced here without a null check.
            String title = article.title;
            boolean navChanged = composer.changedInstance(nav);
            Object onBack = composer.rememberedValue();
            if (navChanged || onBack == Slots.EMPTY) {
                onBack = new NavBackAction(nav, 1);
                composer.updateRememberedValue(onBack);
            }
            ScreenLayout.screen(title, (Function0) onBack, ComposableLambdas.remember(-1360173742, new NavBackIcon(nav, 1), composer), false,
                    ComposableLambdas.remember(-685013616, new IndexedLambda(11, article, act), composer), composer, 24960, 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SharedRestart(changed, 5, nav, act, article);
        }
    }
}
