/*
 * Content lambda for a constraints box that decides which window size and fold to expose to nested
 * content, then composes SelectionContent inside them. When a fold is present the size comes from
 * the box's maximum width and height; otherwise the captured window size is used. The remaining
 * captured fields are passed unchanged to SelectionContent, which is wrapped as a composable
 * lambda and run under the two provided locals.
 */
package app.synotro.ui;

import app.anchor.MainActions;

import app.ui.compose.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.BoxConstraintsScope;

import runtime.ChartUtil;
import runtime.GroupComposer;
import runtime.ProvidedLocal;

public final class SizedContent implements Function3 {
    public final Fold fold;
    public final WindowSize windowSize;
    public final boolean foldDisabled;
    public final boolean foldIgnored;
    public final AnchorKey anchorKey;
    public final boolean enabled;
    public final PhoneUiState uiState;
    public final MainActions actions;
    public final MapScreenState mapState;
    public final MapLayerSettings layerSettings;
    public final boolean detailed;

    public SizedContent(Fold fold, WindowSize windowSize, boolean foldDisabled, boolean foldIgnored, AnchorKey anchorKey, boolean enabled, PhoneUiState uiState, MainActions actions, MapScreenState mapState, MapLayerSettings layerSettings, boolean detailed) {
        this.fold = fold;
        this.windowSize = windowSize;
        this.foldDisabled = foldDisabled;
        this.foldIgnored = foldIgnored;
        this.anchorKey = anchorKey;
        this.enabled = enabled;
        this.uiState = uiState;
        this.actions = actions;
        this.mapState = mapState;
        this.layerSettings = layerSettings;
        this.detailed = detailed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope boxWithConstraints = (BoxConstraintsScope) obj;
        GroupComposer c = (GroupComposer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1 and 2 are clear, the scope's change state is recorded: 4 if it changed, 2 if
        // not.
        if ((changed & 6) == 0) {
            changed |= c.changed(boxWithConstraints) ? 4 : 2;
        }
        if (c.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Fold fold = this.fold;
            WindowSize size;
            // The box's maximum width and height replace the captured window size only when a fold
            // is present.
            if (fold != null) {
                float maxWidth = boxWithConstraints.maxWidth();
                float maxHeight = boxWithConstraints.maxHeight();
                size = new WindowSize(maxWidth, maxHeight);
            } else {
                size = this.windowSize;
            }
            // The fold is only exposed when no layout option suppresses it
            Fold extraSlot = fold == null || this.foldDisabled || this.foldIgnored ? null : fold;
            // Content inside sees the chosen size as LocalWindowSize and the fold, or null, as
            // LocalFold.
            ChartUtil.provideAll(new ProvidedLocal[]{CardsKt.LocalWindowSize.provides(size), CardsKt.LocalFold.provides(extraSlot)}, ComposableLambdaFactory.composable(1439407143, new SelectionContent(this.anchorKey, this.enabled, this.uiState, this.actions, this.mapState, this.layerSettings, this.detailed), c), c, 56);
        } else {
            // When shouldExecute declines, nothing is provided and the group is skipped.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
