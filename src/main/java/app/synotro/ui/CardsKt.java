/*
 * Builds the app's card and split-screen layouts as Compose composables that work directly on the
 * Composer. Each one follows the same protocol. It opens a restart group and merges the caller's
 * changed bits with the composer's own comparisons into a dirty mask. It then either skips to the
 * group end or emits layout nodes, and finally registers a restart block that calls it again with
 * the same arguments. Shared state travels through the static composition locals: ProviderContent
 * provides the ScrollHolder that SizedPanel reads, and the window size, fold and titled-action
 * locals steer ContentCard, AdaptiveCard and the float-weight WeightedSplit. That WeightedSplit
 * hands its two contents to SplitPane when a fold is present, and otherwise places them in a
 * weighted row of two SizedPanels.
 */
package app.synotro.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.flow.SwitchLambda;
import callbacks.SizeCallback;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geometry.PackedSize;
import graphics.ColorValues;
import graphics.Shapes;

import keys.KeyHashes;
import lambdas.ComposableLambda;
import composelambda.ComposableLambdas;
import layout.Arrangements;
import layouts.Boxes;
import layouts.ConstrainedBox;
import layout.RowPolicy;
import layouts.Rows;
import locals.UiLocals;
import material.DefaultValue;
import material.IconButtons;
import measure.IdData;
import measure.LayoutPolicy;
import measure.MeasureChild;
import modifier.Alignments;
import modifier.BoxAlignment;
import modifier.EmptyModifier;
import modifier.ModifierChain;
import modifier.ModifierMaterializer;
import ui.VerticalAlignment;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import nodes.ContentNodes;
import ranges.StepIterator;
import recompose.HeaderRestart;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.IntState;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.RestartScope;
import runtime.RuntimeUtils;
import runtime.StaticLocal;
import scopes.ProviderRestart;
import shapes.CornerShapes;
import kotlin.ranges.RangesKt;
import support.Clips;
import kotlin.internal.ProgressionUtilKt;
import support.TextUnits;
import text.FontWeights;
import theme.Palette;
import units.DensityInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members; each local below is looked up with composer.consume and cast to the
 * type its consumer expects.
 */
public abstract class CardsKt {
    /**
     * Read as a WindowSize: isExpandedWidth picks ContentCard's breakpoint, and widthDp against
     * heightDp decides AdaptiveCard's landscape flag.
     */
    public static final StaticLocal LocalWindowSize;
    public static final StaticLocal LocalSecondary;
    /**
     * Read as a Fold; a non-null value makes ContentCard use its fold modifier and makes
     * WeightedSplit route both parts into SplitPane.
     */
    public static final StaticLocal LocalFold;
    /**
     * Read as a TitledAction only in WeightedSplit's fold branch, where it is passed into the
     * first pane's content.
     */
    public static final StaticLocal LocalTitledAction;
    public static final float CARD_WIDTH;
    /**
     * Upper bound that ProgressCard applies to its size before building its measure policy and
     * parent data.
     */
    public static final float CARD_SIZE_LIMIT;
    /**
     * Provided by ProviderContent and read by SizedPanel, which rebuilds its width callback and
     * measure policy whenever the holder instance changes.
     */
    public static final StaticLocal LocalScrollHolder;

    static {
        DefaultValue windowSizeDefault = new DefaultValue(22);
        LocalWindowSize = new StaticLocal(windowSizeDefault);
        DefaultValue secondaryDefault = new DefaultValue(23);
        LocalSecondary = new StaticLocal(secondaryDefault);
        DefaultValue foldDefault = new DefaultValue(23);
        LocalFold = new StaticLocal(foldDefault);
        DefaultValue actionDefault = new DefaultValue(23);
        LocalTitledAction = new StaticLocal(actionDefault);
        CARD_WIDTH = 200;
        CARD_SIZE_LIMIT = 96;
        DefaultValue scrollHolderDefault = new DefaultValue(23);
        LocalScrollHolder = new StaticLocal(scrollHolderDefault);
    }

    /**
     * Renders content inside a ConstrainedBox and hands it two facts taken from the composition
     * locals: whether a fold is present and which width breakpoint applies. The caller's changed
     * bits are used as given, with no comparison of its own, so the body is skipped only when the
     * caller marked both the modifier and the content as unchanged.
     */
    public static final void ContentCard(ModifierChain modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1641044704);
        boolean hasFold = false;
        // Each parameter owns a three-bit slot starting at bit 1 (modifier bits 1–3, content bits
        // 4–6); 2 in a slot means unchanged and 4 means changed. Mask 0x13 keeps bit 0 plus the
        // low bit of both slots and equals 18 (2 + 16) only when both say unchanged. For example,
        // changed = 0x12 skips while changed = 0 runs the body.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Only presence matters here; the Fold object itself is not passed on.
            if (composer.consume(LocalFold) != null) {
                hasFold = true;
            }
            // Expanded-width windows get WindowSize.EXPANDED_BREAKPOINT; all others get
            // MEDIUM_BREAKPOINT.
            float breakpoint = ((WindowSize) composer.consume(LocalWindowSize)).isExpandedWidth() ? WindowSize.EXPANDED_BREAKPOINT : WindowSize.MEDIUM_BREAKPOINT;
            // The fold case appends c_2.c and the plain case c_2.a after the caller's modifier.
            // The remembered WidthAwareContent carries the content, the fold flag and the
            // breakpoint into the box.
            ConstrainedBox.render(hasFold ? modifier.then(androidx.compose.foundation.layout.c_2.c) : modifier.then(androidx.compose.foundation.layout.c_2.a),
                    null, ComposableLambdas.remember(-240477194, new WidthAwareContent((c1.g_2) content, hasFold, breakpoint), composer), composer, 3072, 6);
        } else {
            // Nothing changed, so the previously emitted tree is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart block re-runs this call with the original arguments and changed bits when
        // the group must recompose. ProviderRestart is also used by AdaptiveCard and
        // ProviderContent, each with a different last argument.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart(modifier, content, changed, 1);
        }
    }

    /**
     * The active-anchor card's frame: a card whose content is told whether the window is in
     * landscape (wider than tall), so it can lay its parts side by side.
     */
    public static final void AdaptiveCard(ModifierChain modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-1208365921);
        int dirty = changed;
        // A slot of 0 means the caller gave no information, so the composer compares the value
        // itself and writes 4 (changed) or 2 (unchanged); a slot the caller filled is kept as
        // given.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            WindowSize size = (WindowSize) composer.consume(LocalWindowSize);
            // The window must be strictly wider than tall; a square window such as 600 by 600
            // counts as portrait.
            boolean landscape = size.widthDp > size.heightDp;
            c1.g_2 body = (c1.g_2) content;
            // The landscape flag is captured when this function runs, so the body sees a new
            // orientation only after AdaptiveCard itself runs again; the body is always called
            // with changed bits 0.
            SynotroComponents.Card((g1.r_2) modifier, 0L, c1.m_2.d(-1208365920,
                    (kotlin.jvm.functions.Function3) (scope, inner, innerChanged) -> body.c(landscape, inner, 0),
                    (u0.p_2) composer), (u0.p_2) composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart(modifier, content, changed, 6);
        }
    }

    /**
     * Lays out a clipped, rounded card background whose content is measured by
     * FlowRowMeasurePolicy2, built from the size and its CARD_SIZE_LIMIT cap. The slots are, in
     * order, size, modifier and content; the modifier slot is forced, so modifier changes never
     * prevent a skip.
     */
    public static final void ProgressCard(float size, int changed, ComposableLambda content, ModifierChain modifier, Composer composer) {
        composer.startRestartGroup(522132490);
        // The size slot (bits 1–3) is compared only when the caller left it at 0. OR-ing in 0x30
        // sets both modifier bits, which satisfies that slot's part of the skip test.
        int dirty = ((changed & 6) == 0 ? (composer.changed(size) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        int unchanged = 0;
        // Mask 0x93 checks the size, modifier and content slots; 146 = 2 + 16 + 128, meaning all
        // three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The visual part never grows beyond CARD_SIZE_LIMIT.
            float limited = CardsKt.CARD_SIZE_LIMIT;
            // Takes the smaller of size and the cap: size 120 gives 96, and size 64 gives 64. A
            // NaN size compares greater, so the cap of 96 is kept.
            if (Float.compare(size, limited) < 0) {
                limited = size;
            }
            // Only a size slot of exactly 4 (changed) forces a new policy; unchanged or
            // undetermined sizes reuse the remembered one.
            int sizeChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            // Remembered values are read back in call order, so the sequence of rememberedValue
            // calls in this body must be the same on every run; EMPTY means nothing was stored
            // yet.
            Object rememberedPolicy = composer.rememberedValue();
            if (sizeChanged != 0 || rememberedPolicy == ComposerConstants.EMPTY) {
                rememberedPolicy = new FlowRowMeasurePolicy2(size, limited, 8);
                composer.updateRememberedValue(rememberedPolicy);
            }
            FlowRowMeasurePolicy2 measurePolicy = (FlowRowMeasurePolicy2) rememberedPolicy;
            // Built from the inside out: ElasticCardData with the size and the capped size, then
            // c_2.a, the "card.visual" tag, a clip to rounded(20) corners, the card background
            // over a rectangle, and finally layout a_2.i with 16.
            ModifierChain cardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(Clips.clip(androidx.compose.ui.platform.a_2.a(new ElasticCardData(size,
                    limited).then(androidx.compose.foundation.layout.c_2.a), "card.visual"), CornerShapes.rounded(20)), Palette.cardBackground(),
                    Shapes.rectangle), 16);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(cardModifier, composer);
            NodeFactory factory = NodeOps.constructor;
            // Moves the content slot (bits 7–9) out and back, so the emit call below can shift it
            // down to the first slot. For example, a changed content (256) arrives as 4.
            int contentChanged = (dirty >> 6 & 0xe) << 6 & 0x380 | 6;
            // Opens a reusable layout node: it is created from NodeOps.constructor while inserting
            // and reused otherwise. The measure policy, local map, key hash and modifier are then
            // written into it before the content is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(measurePolicy, NodeOps.setMeasurePolicy, composer);
            RuntimeUtils.set(localMap, NodeOps.setLocalMap, composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only while inserting, or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.set(materialized, NodeOps.setModifier, composer);
            ContentNodes.emit(contentChanged >> 6 & 0xe, content, composer, true);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the size, the modifier, the content and the caller's original changed
            // bits, not the computed dirty mask.
            scope.block = new PaneContent(size, (g1.r_2) modifier, (c1.g_2) content, changed);
        }
    }

    /**
     * Lays out content under a FlowRowMeasurePolicy built from the gap, a fixed extent, the
     * padding, the ScrollHolder from LocalScrollHolder and a remembered width state that a layout
     * callback shares with the policy. Bits of defaults mark parameters to replace: bit 1 the
     * modifier (EmptyModifier), bit 2 the gap (12) and bit 8 the padding (16). When the body runs,
     * the extent is 72 whatever was passed, and 72 is recorded for restart; when the body is
     * skipped, the passed extent is recorded.
     */
    public static final void SizedPanel(ModifierChain modifier, float gap, float extent, float padding, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2100376148);
        int modifierDefault = defaults & 1;
        int dirty;
        ModifierChain current;
        if (modifierDefault != 0) {
            // A defaulted parameter gets both bits of its slot set (6 here, 0x30 and 0xc00 below),
            // which counts as unchanged in the skip test.
            dirty = changed | 6;
            current = modifier;
        } else if ((changed & 6) == 0) {
            current = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            current = modifier;
            dirty = changed;
        }
        int gapDefault = defaults & 2;
        if (gapDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(gap) ? 32 : 16;
        }
        // The extent slot (bits 7–9) is always set to 0x180, so the extent is never compared.
        int flags = dirty | 0x180;
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            flags = dirty | 0xd80;
        } else if ((changed & 0xc00) == 0) {
            flags |= composer.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(content) ? 16384 : 8192;
        }
        float usedExtent;
        // Mask 0x2493 checks five slots; 9362 = 2 + 16 + 128 + 1024 + 8192, meaning all five are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                current = EmptyModifier.INSTANCE;
            }
            if (gapDefault != 0) {
                gap = 12;
            }
            float fixedExtent = 72;
            padding = paddingDefault != 0 ? 16 : padding;
            ScrollHolder scrollHolder = (ScrollHolder) composer.consume(LocalScrollHolder);
            Object rememberedWidth = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedWidth == empty) {
                // Created once at this position and shared by the callback and the measure policy,
                // so both work on one state object, which starts at -1.
                rememberedWidth = new IntState(-1);
                composer.updateRememberedValue(rememberedWidth);
            }
            IntState width = (IntState) rememberedWidth;
            // The caller's modifier, or EmptyModifier when defaulted, is tagged "firstscreen"
            // before the width callback is attached.
            ModifierChain tagged = androidx.compose.ui.platform.a_2.a((g1.r_2) current, "firstscreen");
            boolean holderChanged = composer.changed(scrollHolder);
            Object rememberedCallback = composer.rememberedValue();
            // The callback is rebuilt only for a different scroll holder; the width state it
            // receives never changes identity.
            if (holderChanged || rememberedCallback == empty) {
                rememberedCallback = new SwitchLambda(23, scrollHolder, width);
                composer.updateRememberedValue(rememberedCallback);
            }
            ModifierChain observed = androidx.compose.ui.layout.a_2.d((g1.r_2) tagged, (kotlin.jvm.functions.Function1) rememberedCallback);
            // The non-short-circuit | keeps composer.changed(scrollHolder) evaluated on every run,
            // which keeps the slot sequence stable. A changed gap (32) or padding (2048) slot, or
            // a new holder, rebuilds the policy.
            boolean policyChanged = (flags & 0x70) == 32 | (flags & 0x380) == 256 | composer.changed(scrollHolder) | (flags & 0x1c00) == 2048;
            Object rememberedPolicy = composer.rememberedValue();
            // Reuses the remembered policy; either path leaves usedExtent at 72.
            if (!policyChanged && rememberedPolicy != empty) {
                usedExtent = fixedExtent;
            } else {
                rememberedPolicy = new FlowRowMeasurePolicy(gap, usedExtent = fixedExtent, scrollHolder, padding, width);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(observed, composer);
            NodeFactory factory = NodeOps.constructor;
            // Lifts the content slot (bits 13–15) so that the invoke below passes its value in the
            // first slot. For example, a changed content (16384) arrives as 4.
            int contentChanged = (flags >> 12 & 0xe) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(measurePolicy, NodeOps.setMeasurePolicy, composer);
            RuntimeUtils.set(localMap, NodeOps.setLocalMap, composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.set(materialized, NodeOps.setModifier, composer);
            content.invoke(composer, contentChanged >> 6 & 0xe);
            // Closes the node opened by startReusableNode above; the two calls must stay paired.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            // A skipped run keeps the caller's extent for the restart block.
            usedExtent = extent;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Records current, which is EmptyModifier when the modifier was defaulted, together
            // with the caller's changed bits and defaults.
            scope.block = new ContentInvoker((g1.r_2) current, gap, usedExtent, padding, (l8.e_2) content, changed, defaults);
        }
    }

    /**
     * Places firstPane and, when present, a divider and secondPane as children of one node
     * measured by AnchorLayout. AnchorLayout gets the fold, the gap, the density and a size state
     * that is also given to a layout callback on the modifier. The slots are fold, modifier, gap,
     * dividerColor, firstPane and secondPane. Defaults bit 4 sets the gap to
     * WindowSize.COMPACT_BREAKPOINT, and bit 8 sets the colour to ColorValues.defaultColor.
     */
    public static final void SplitPane(Fold fold, ModifierChain modifier, float gap, long dividerColor, ComposableLambda firstPane, Function2 secondPane, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1906889592);
        // The composer compares the fold whatever the caller put in its slot, and its result is
        // OR-ed into that slot.
        int dirty = changed | (composer.changed(fold) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int gapDefault = defaults & 4;
        int withGap;
        if (gapDefault != 0) {
            withGap = dirty | 0x180;
        } else {
            withGap = dirty | (composer.changed(gap) ? 256 : 128);
        }
        int colorDefault = defaults & 8;
        int flags;
        if (colorDefault != 0) {
            flags = withGap | 0xc00;
        } else {
            flags = withGap | (composer.changed(dividerColor) ? 2048 : 1024);
        }
        // firstPane (bits 13–15) is never compared here; unless the caller marks it unchanged
        // (8192), the skip test fails and the body runs.
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(secondPane) ? 131072 : 65536;
        }
        // 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536, meaning all six slots are unchanged.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (gapDefault != 0) {
                gap = WindowSize.COMPACT_BREAKPOINT;
            }
            dividerColor = colorDefault != 0 ? ColorValues.defaultColor : dividerColor;
            float density = ((DensityInfo) composer.consume(UiLocals.density)).density();
            Object rememberedSize = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedSize == empty) {
                // Starts from m1.b_2(0L) and is remembered once, so SizeCallback and AnchorLayout
                // receive the same state object.
                rememberedSize = RuntimeUtils.mutableStateOf(new m1.b_2(0L));
                composer.updateRememberedValue(rememberedSize);
            }
            MutableState size = (MutableState) rememberedSize;
            Object rememberedCallback = composer.rememberedValue();
            // The state it holds never changes identity, so the callback is created only when
            // nothing is stored yet.
            if (rememberedCallback == empty) {
                rememberedCallback = new SizeCallback(6, size);
                composer.updateRememberedValue(rememberedCallback);
            }
            ModifierChain observed = androidx.compose.ui.layout.a_2.d((g1.r_2) modifier, (kotlin.jvm.functions.Function1) rememberedCallback);
            // The policy depends only on the fold, the density and the gap, so changes to the
            // divider colour or the modifier reuse it. The | operator makes
            // composer.changed(density) run every time.
            boolean policyChanged = (flags & 0xe) == 4 | composer.changed(density) | (flags & 0x380) == 256;
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new AnchorLayout(fold, gap, density, (u0.v0_2) size);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) rememberedPolicy;
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(observed, composer);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            RuntimeUtils.set(measurePolicy, setMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeOps.setLocalMap;
            RuntimeUtils.set(localMap, setLocalMap, composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            RuntimeUtils.set(materialized, setModifier, composer);
            // Each pane is wrapped in its own box node, tagged "pane.first" or "pane.second" and
            // using Boxes.measurePolicy(paneAlignment, false), with the same factory and setters
            // as the outer node.
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ModifierChain firstTag = androidx.compose.ui.platform.a_2.a(emptyModifier, "pane.first");
            BoxAlignment paneAlignment = Alignments.paneAlignment;
            LayoutPolicy firstPolicy = Boxes.measurePolicy(paneAlignment, false);
            int firstKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap firstLocalMap = composer.currentLocalMap();
            ModifierChain firstMaterialized = ModifierMaterializer.materialize(firstTag, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(firstPolicy, setMeasurePolicy, composer);
            RuntimeUtils.set(firstLocalMap, setLocalMap, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), firstKeyHash)) {
                KeyHashes.update(firstKeyHash, composer, firstKeyHash, setKeyHash);
            }
            RuntimeUtils.set(firstMaterialized, setModifier, composer);
            ContentNodes.emit(6, firstPane, composer, true);
            // The two branches open replace groups with different keys, so switching between one
            // pane and two replaces that part of the tree instead of matching old slots against
            // new content.
            if (secondPane != null) {
                composer.startReplaceGroup(5798031);
                // Divider between the two panes.
                Boxes.empty(androidx.compose.foundation.a_2.b(emptyModifier, fold == null ? dividerColor : ColorValues.defaultColor, Shapes.rectangle), composer, 0);
                ModifierChain secondTag = androidx.compose.ui.platform.a_2.a(emptyModifier, "pane.second");
                LayoutPolicy secondPolicy = Boxes.measurePolicy(paneAlignment, false);
                int secondKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap secondLocalMap = composer.currentLocalMap();
                ModifierChain secondMaterialized = ModifierMaterializer.materialize(secondTag, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                RuntimeUtils.set(secondPolicy, setMeasurePolicy, composer);
                RuntimeUtils.set(secondLocalMap, setLocalMap, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), secondKeyHash)) {
                    KeyHashes.update(secondKeyHash, composer, secondKeyHash, setKeyHash);
                }
                RuntimeUtils.set(secondMaterialized, setModifier, composer);
                // Shifts the secondPane slot (bits 16–18) down to the first slot; for example, a
                // changed second pane (131072) is passed as 4.
                secondPane.invoke(composer, flags >> 15 & 0xe);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-3367677);
            }
            // Closes the replace group and then the outer node, in reverse order of opening.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableWrapper(fold, (g1.r_2) modifier, gap, dividerColor, (c1.g_2) firstPane, (l8.e_2) secondPane, changed, defaults);
        }
    }

    /**
     * Emits a header row: the title as styled text with weight 1, so it takes the width left over,
     * followed by an icon button when onClick is set. Only the titledAction slot is tested, with
     * mask 3, where 2 means unchanged.
     */
    public static final void SplitHeader(TitledAction titledAction, Composer composer, int changed) {
        composer.startRestartGroup(-2134023440);
        int dirty = changed | (composer.changed(titledAction) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Takes c_2.a tagged "split.header", passes it through c_2.d with 52, and then through
            // a_2.m with the remaining arguments.
            ModifierChain headerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    "split.header"), 52), 0.0F, 0.0F, 0.0F, 4, 7);
            VerticalAlignment alignment = Alignments.headerAlignment;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(headerModifier, composer);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(rowPolicy, NodeOps.setMeasurePolicy, composer);
            RuntimeUtils.set(localMap, NodeOps.setLocalMap, composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.set(materialized, NodeOps.setModifier, composer);
            String title = titledAction.title;
            long titleSize = TextUnits.sp(30);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // Shows the title at 30 sp with a second text unit of 20 sp, in Palette.titleColor and
            // FontWeights.title.
            SynotroComponents.styledText(title, titleSize, new LayoutWeightElement(1.0F, true), Palette.titleColor(), FontWeights.title, TextUnits.sp(20), null, 0, 0, (u0.p_2) composer,
                    221232, 448);
            Function0 onClick = titledAction.onClick;
            // Separate replace-group keys for the cases with and without a button keep the two
            // layouts in distinct groups when onClick switches between null and set.
            if (onClick == null) {
                composer.startReplaceGroup(-1210055791);
            } else {
                composer.startReplaceGroup(-1210055790);
                IconButtons.iconButton(onClick, null, false, null, null, HeaderIcons.action, (u0.p_2) composer, 1572864, 62);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HeaderRestart receives the caller's changed bits and the titled action.
            scope.block = new HeaderRestart(changed, 12, titledAction);
        }
    }

    /**
     * Renders WeightedRowContent for the list inside a ConstrainedBox using c_2.a. The modifier
     * and spacing slots are forced (0x30 and 0xc00), and the itemWidth slot comes only from the
     * caller. While the body runs, spacing is set to 12, so the restart block records 12 after a
     * run and the passed spacing after a skip.
     */
    public static final void WeightedSplit(List list, ModifierChain modifier, float itemWidth, float spacing, Composer composer, int changed) {
        composer.startRestartGroup(1802000593);
        // Mask 0x493 below checks the list, modifier, itemWidth and spacing slots; 1170 = 2 + 16 +
        // 128 + 1024.
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed | 0xc30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            spacing = 12;
            ConstrainedBox.render(androidx.compose.foundation.layout.c_2.a, null, ComposableLambdas.remember(1553630631, new WeightedRowContent(list, spacing, itemWidth), composer), composer,
                    3072, 6);
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ModifierChain usedModifier = modifier;
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionLambda(list, (g1.r_2) usedModifier, itemWidth, spacing, changed);
        }
    }

    /**
     * Invokes every list element as a Function3 with a row content of itemWidth. Any other element
     * type throws ClassCastException, and an empty list emits nothing.
     */
    public static final void renderEach(List list, float itemWidth, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-597484857);
        int dirty = (composer.changedInstance(list) ? 4 : 2) | changed;
        int widthDefault = defaults & 2;
        // Bit 2 of defaults replaces itemWidth with 160 and marks its slot unchanged.
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(itemWidth) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (widthDefault != 0) {
                itemWidth = 160;
            }
            Iterator iterator = list.iterator();
            // Elements are invoked in list order, each with a fresh TileData and changed bits 0.
            while (iterator.hasNext()) {
                ((Function3) iterator.next()).invoke(new TileData(itemWidth), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingContent(list, itemWidth, changed, defaults, 0);
        }
    }

    /**
     * Shows first and second side by side. The slots are firstWeight, secondWeight, spacing, first
     * and second, and defaults bits 1 and 2 set the matching weight to 1. With a fold from
     * LocalFold, both contents go into SplitPane. Otherwise each goes into a SizedPanel weighted
     * by its weight, in a row spaced by 12.
     */
    public static final void WeightedSplit(float firstWeight, float secondWeight, float spacing, ComposableLambda first, ComposableLambda second, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1804434659);
        int firstDefault = defaults & 1;
        int dirty;
        if (firstDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.changed(firstWeight) ? 4 : 2);
        }
        int secondDefault = defaults & 2;
        int withSecond;
        if (secondDefault != 0) {
            withSecond = dirty | 0x30;
        } else {
            withSecond = dirty | (composer.changed(secondWeight) ? 32 : 16);
        }
        // The spacing slot is always forced, and the first and second slots come only from the
        // caller, so the body runs unless the caller marks them unchanged.
        int flags = withSecond | 0x180;
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (firstDefault != 0) {
                firstWeight = 1.0F;
            }
            if (secondDefault != 0) {
                secondWeight = 1.0F;
            }
            spacing = 12;
            Fold fold = (Fold) composer.consume(CardsKt.LocalFold);
            if (fold != null) {
                // On a folding device the two parts go into the panes of the fold.
                composer.startReplaceGroup(-102016690);
                TitledAction titledAction = (TitledAction) composer.consume(LocalTitledAction);
                // Defaults 12 make SplitPane ignore the 0.0F gap and the 0L colour passed here and
                // use WindowSize.COMPACT_BREAKPOINT and ColorValues.defaultColor instead. The
                // first pane's content also receives the titled action.
                SplitPane(fold, androidx.compose.foundation.layout.c_2.c, 0.0F, 0L,
                        ComposableLambdas.remember(2062728632, new ContentLambda3(titledAction, spacing, (c1.g_2) first), composer), ComposableLambdas.remember(-2039307463, new ScaffoldContentLambda(spacing, (c1.g_2) second), composer), composer,
                        221232, 12);
                // The fold branch closes its replace group and the restart group itself before
                // returning, so the groups stay balanced. Its restart block passes 0 as the last
                // argument; the row branch passes 1.
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ChartDrawAction(firstWeight, secondWeight, spacing, first, second, changed, defaults, 0);
                    return;
                }
                return;
            }
            // An empty replace group with its own key stands for the row branch, keeping it
            // distinct from the fold branch's group.
            composer.startReplaceGroup(-116354779);
            composer.end(false);
            FillElement fill = androidx.compose.foundation.layout.c_2.a;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), Alignments.splitAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(fill, composer);
            NodeFactory factory = NodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeUtils.set(rowPolicy, NodeOps.setMeasurePolicy, composer);
            RuntimeUtils.set(localMap, NodeOps.setLocalMap, composer);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeUtils.set(materialized, NodeOps.setModifier, composer);
            // The test !(w > 0.0) also catches NaN, so a weight of 0, a negative weight or NaN
            // calls Preconditions.fail.
            if (!(firstWeight > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // Only positive infinity exceeds Float.MAX_VALUE, so that is the one value capped
            // here. Changed 24624 is 0x30 | 0x6000, which fills SizedPanel's gap and content slots
            // so it skips comparing them. Defaults 12 give it the default padding of 16.
            SizedPanel(new LayoutWeightElement(firstWeight > Float.MAX_VALUE ? Float.MAX_VALUE : firstWeight, true), spacing, 0.0F, 0.0F, first, composer, 24624,
                    12);
            if (!(secondWeight > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            SizedPanel(new LayoutWeightElement(!(secondWeight > Float.MAX_VALUE) ? secondWeight : maxWeight, true), spacing, 0.0F, 0.0F, second, composer, 24624, 12);
            // Closes the row node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChartDrawAction(firstWeight, secondWeight, spacing, first, second, changed, defaults, 1);
        }
    }

    /** {@link #SplitPane} under the name the screen sections use: the two panes beside a fold. */
    public static final void foldLayout(Fold fold, ModifierChain modifier, float gap, long dividerColor, ComposableLambda firstPane, Function2 secondPane, Composer composer, int changed, int defaults) {
        SplitPane(fold, modifier, gap, dividerColor, firstPane, secondPane, composer, changed, defaults);
    }

    /** One pane of a split layout: {@link #ProviderContent}, so its panels scroll on their own. */
    public static final void pane(ModifierChain modifier, ComposableLambda content, Composer composer, int changed) {
        ProviderContent(modifier, content, composer, changed);
    }

    /** A chart's box: the full width at the given height. */
    public static final g1.r_2 chartSize(float height) {
        return androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, height);
    }

    /** The full width, but no wider than maxWidth. */
    public static final g1.r_2 constrainedWidth(float maxWidth) {
        return androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.a, 0.0F, maxWidth, 1);
    }

    /** The modifier made to fill the width. */
    public static final g1.r_2 fullWidth(g1.r_2 modifier) {
        return modifier.f(androidx.compose.foundation.layout.c_2.a);
    }

    /**
     * Provides a ScrollHolder through LocalScrollHolder to a ScreenContentLambda, which also
     * receives the modifier, the scroll position and the content. The holder is rebuilt when the
     * position object from foundation a_2.i changes. Only the modifier slot is compared here; the
     * content slot comes from the caller.
     */
    public static final void ProviderContent(ModifierChain modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-216998926);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            u.h1_2 scrollPosition = androidx.compose.foundation.a_2.i((u0.p_2) composer);
            boolean positionChanged = composer.changed(scrollPosition);
            Object remembered = composer.rememberedValue();
            if (positionChanged || remembered == ComposerConstants.EMPTY) {
                remembered = new ScrollHolder(scrollPosition);
                composer.updateRememberedValue(remembered);
            }
            ScrollHolder scrollHolder = (ScrollHolder) remembered;
            // Everything inside the provided lambda, including any SizedPanel, reads this holder
            // from LocalScrollHolder.
            RuntimeUtils.provide(LocalScrollHolder.provides(scrollHolder), ComposableLambdas.remember(1077976882, new ScreenContentLambda(modifier, scrollHolder, scrollPosition, content, 0), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProviderRestart(modifier, content, changed, 5);
        }
    }

    /**
     * Returns true only when the parent data is an IdData whose id equals "elastic"; null or any
     * other parent data gives false.
     */
    public static final boolean isElastic(MeasureChild child) {
        Object parentData = child.parentData();
        boolean isIdData = parentData instanceof IdData;
        Object none = null;
        IdData data;
        if (isIdData) {
            data = (IdData) parentData;
        } else {
            data = null;
        }
        return Objects.equals(data != null ? data.id : none, "elastic");
    }

    /**
     * Same test as isElastic, but with the id "extra", the string that tagExtra attaches.
     */
    public static final boolean isExtra(MeasureChild child) {
        Object parentData = child.parentData();
        boolean isIdData = parentData instanceof IdData;
        Object none = null;
        IdData data;
        if (isIdData) {
            data = (IdData) parentData;
        } else {
            data = null;
        }
        return Objects.equals(data != null ? data.id : none, "extra");
    }

    /**
     * Applies c_2.r with 2 to c_2.a, then the same c_2.n call as constrainedWidth, with f as its
     * bound.
     */
    public static final ModifierChain verticalMargin(float f) {
        return androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.a,
                2), 0.0F, f, 1);
    }

    /**
     * Wraps the verticalMargin chain in foundation layout a_2.d.
     */
    public static final ModifierChain wrappedVerticalMargin(float f) {
        return androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.r(androidx.compose.foundation.layout.c_2.a,
                2), 0.0F, f, 1));
    }

    /**
     * Attaches "extra" through layout a_2.c; isExtra looks for the same id.
     */
    public static final ModifierChain tagExtra(ModifierChain modifier) {
        return androidx.compose.ui.layout.a_2.c((g1.r_2) modifier, "extra");
    }

    // Searches downward from the clamped preference for a divisor of count; falls back to the clamped value.
    public static final int largestDivisor(int count, int preferred) {
        // A count of 1, 0 or below returns 1 without searching.
        if (count <= 1) {
            return 1;
        }
        // Clamps the preference into [2, count]. Count 12 with preferred 5 starts at 5, skips 5
        // and returns 4; count 7 with preferred 10 starts at 7 and returns 7.
        int start = RangesKt.coerceIn(preferred, 2, count);
        // Steps down by one to 2, so the range is never empty once count is at least 2.
        int last = ProgressionUtilKt.getProgressionLastElement(start, 2, -1);
        StepIterator iterator = new StepIterator(start, last, -1);
        Object found;
        do {
            if (!iterator.hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (count % ((Number) found).intValue() != 0);
        Integer divisor = (Integer) found;
        if (divisor != null) {
            return divisor;
        }
        // No divisor was found between start and 2. For example, count 7 with preferred 6 tries 6,
        // 5, 4, 3 and 2, then returns 6.
        return start;
    }

    /**
     * A card around content filling the given modifier, in the surface colour: {@link
     * SynotroComponents#card} with the caller's changed bits moved to that call's parameters.
     */
    public static final void card(androidx.compose.foundation.layout.FillElement modifier, app.ui.compose.ColumnContent content,
            composition.ComposeContext composer, int changed) {
        // The content slot moves from bits 4–6 to bits 7–9 because card takes a colour (0L) in
        // between; for example, a changed content (32) becomes 256.
        SynotroComponents.card(modifier, 0L, content, (u0.p_2) composer, (changed & 0xe) | ((changed & 0x70) << 3), 2);
    }
}
