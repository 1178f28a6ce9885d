/*
 * Fills a card with a list of points. When the list is empty it shows one status message;
 * otherwise it lists the first shownCount points, each with its own region and open actions, and
 * may add a "farther" row with a spinner. The list, paging counters, load state and callbacks come
 * in through the constructor. The state delegates are read during invoke, so changing them
 * recomposes this content. Each point's callbacks are cached in remembered slots and rebuilt only
 * when something they capture changes.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import app.synotro.R;
import app.synotro.legal.ProgressIndicator;
import app.marine.Hit;
import app.marine.Localizer;
import app.support.ArraysKt;
import app.support.StringResources;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import helpers.HashHelper;
import layout.Arrangement;
import layout.BoxFactory;
import layout.CardScope;
import layout.RowPolicies;
import layout.Spacer;
import node.ComposeLayoutKt;
import node.ComposeNodeKt;
import node.ThemeKey;
import node.TokenType;
import runtime.ChartUtil;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyMarker;
import runtime.MutableState;
import app.runtime.ProgressHolder;
import runtime.ReadableState;
import runtime.ScopeInfo;
import kotlin.Unit;
import theme.AppColors;
import ui.AlignmentConstants;
import ui.LayoutModifiers;
import ui.LayoutScope;
import ui.Modifier2;
import ui.VerticalAlignment;

import java.util.Iterator;
import java.util.List;

/**
 * Implements the three-argument card content, which receives the card scope, the composer and the
 * change flags.
 */
public final class PointListContent implements Function3 {
    public final boolean $nearby;
    public final MutableState $sheetOpen$delegate;
    public final MainActions $action;
    public final MutableState $loadState$delegate;
    public final MutableState $loading$delegate;
    public final PointsSelection $filterState;
    public final MapScreenState $navigator;
    public final List $points;
    /**
     * Compared with 16 when deciding whether the "farther" row shows.
     */
    public final ProgressHolder $pointsPageSize$delegate;
    public final List $regions;
    /**
     * The number of points rendered; take treats a value larger than the list size as the whole
     * list.
     */
    public final ProgressHolder $shownCount$delegate;
    public final boolean $showDetails;
    public final PhoneUiState $viewModel;

    public PointListContent(List points, boolean nearby, MutableState loadState, ProgressHolder shownCount, PhoneUiState viewModel, boolean showDetails, PointsSelection filterState, MapScreenState navigator, List regions, MainActions action, MutableState sheetOpen, MutableState loading, ProgressHolder pointsPageSize) {
        this.$points = points;
        this.$nearby = nearby;
        this.$loadState$delegate = loadState;
        this.$shownCount$delegate = shownCount;
        this.$viewModel = viewModel;
        this.$showDetails = showDetails;
        this.$filterState = filterState;
        this.$navigator = navigator;
        this.$regions = regions;
        this.$action = action;
        this.$sheetOpen$delegate = sheetOpen;
        this.$loading$delegate = loading;
        this.$pointsPageSize$delegate = pointsPageSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
        // 17 masks the low bit and the 16 bit, and a masked value of 16 makes the second argument
        // false.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            List list = this.$points;
            boolean empty = list.isEmpty();
            ReadableState loadState = this.$loadState$delegate;
            if (empty) {
                composer.startReplaceGroup(1603757089);
                String string;
                // The first matching case wins: loading, then a failure outside a covered area,
                // then the nearby or plain empty message. For example, a list that failed and is
                // covered while not loading falls through to the nearby or plain text.
                if (((PointsNet) loadState.getValue()).loading) {
                    composer.startReplaceGroup(1603758615);
                    // Localizer lookups do not touch the composer, so these groups close before
                    // the lookup; the resource lookups below read the composer and stay inside
                    // their groups.
                    composer.endGroup(false);
                    string = Localizer.getString("core.points.loading");
                } else if (((PointsNet) loadState.getValue()).failed && !((PointsNet) loadState.getValue()).covered) {
                    composer.startReplaceGroup(1603761369);
                    composer.endGroup(false);
                    string = Localizer.getString("core.points.no_region");
                } else if (this.$nearby) {
                    composer.startReplaceGroup(1603763529);
                    string = StringResources.stringResource(R.string.points_near_empty, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1603766052);
                    string = StringResources.stringResource(R.string.points_empty, composer);
                    composer.endGroup(false);
                }
                SynotroComponents.subtitle(string, 0L, null, (u0.p_2) composer, 0, 6);
            } else {
                // This empty group shares its key with the no-row branch below, keeping the group
                // structure the same whether or not a message shows.
                composer.startReplaceGroup(-1840123869);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(1603769708);
            ProgressHolder shownCount = this.$shownCount$delegate;
            // Shows at most shownCount points; a count past the size lists them all, and Kotlin's
            // take throws IllegalArgumentException on a negative count.
            Iterator iterator = CollectionsKt.take(list, shownCount.getIntValue()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                Function0 onRegion = null;
                // The index turns negative only after an int overflow past Integer.MAX_VALUE
                // items.
                if (index < 0) {
                    ArraysKt.throwIndexOverflow();
                    throw null;
                }
                Hit hit = (Hit) next;
                // Dividers go between items, so the first item has none and n items get n - 1
                // dividers.
                if (index > 0) {
                    composer.startReplaceGroup(-67415594);
                    HashHelper.divider(null, 0.0f, composer, 0, false);
                } else {
                    composer.startReplaceGroup(-2107292113);
                    composer.endGroup(false);
                }
                Number regionId = hit.item.pointId;
                EmptyMarker emptyMarker = ComposerConstants.Empty;
                // Without a point id, onRegion stays null and PointDetails gets no region action
                // for that point.
                if (regionId == null) {
                    composer.startReplaceGroup(-2089795342);
                } else {
                    composer.startReplaceGroup(-2089795341);
                    int region = regionId.intValue();
                    List regions = this.$regions;
                    boolean regionsChanged = composer.changedInstance(regions);
                    MainActions action = this.$action;
                    // Uses | so that every changed call runs and the remembered slots stay in
                    // order.
                    boolean regionChanged = regionsChanged | composer.changed(action) | composer.changed(region);
                    Object overlay = composer.rememberedValue();
                    if (regionChanged || overlay == emptyMarker) {
                        // The region action captures the id, the region list, action and the
                        // sheet-open state.
                        overlay = new OverlayAction(region, regions, action, (u0.v0_2) this.$sheetOpen$delegate, 1);
                        composer.updateRememberedValue(overlay);
                    }
                    onRegion = (Function0) overlay;
                }
                composer.endGroup(false);
                boolean showDetails = this.$showDetails;
                boolean detailsChanged = composer.changed(showDetails);
                PointsSelection filterState = this.$filterState;
                boolean filterChanged = detailsChanged | composer.changed(filterState);
                MapScreenState navigator = this.$navigator;
                // The open action is rebuilt when the details flag, the filter, the navigator or
                // this hit changes.
                boolean invalid = filterChanged | composer.changedInstance(navigator) | composer.changedInstance(hit);
                Object open = composer.rememberedValue();
                if (invalid || open == emptyMarker) {
                    open = new RouteActivator(hit, showDetails, navigator, filterState, 1);
                    composer.updateRememberedValue(open);
                }
                MapScreenKt.PointDetails(this.$viewModel, hit, showDetails, onRegion, (Function0) open, composer, 0);
                index = nextIndex;
            }
            composer.endGroup(false);
            // The "farther" row shows while more points exist than are listed, or more pages may still load.
            if (list.size() <= shownCount.getIntValue() && (((Boolean) this.$loading$delegate.getValue()).booleanValue() || this.$pointsPageSize$delegate.getIntValue() >= 16 || list.isEmpty())) {
                composer.startReplaceGroup(-1840123869);
            } else {
                composer.startReplaceGroup(1603778832);
                LayoutScope base = LayoutScope.instance;
                Modifier2 padded = androidx.compose.foundation.layout.a_2.m(base, 0.0f, 10, 0.0f, 0.0f, 13);
                VerticalAlignment center = AlignmentConstants.Center;
                BoxFactory rowFactory = RowPolicies.row(Arrangement.Top, center, composer, 48);
                int hash = Long.hashCode(composer.compositeKeyHash);
                ScopeInfo localMap = composer.localMap();
                Modifier2 materialized = LayoutModifiers.materialize(padded, composer);
                ComposeNodeKt.instance.getClass();
                ThemeKey constructor = ComposeLayoutKt.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ChartUtil.set(rowFactory, ComposeLayoutKt.setMeasurePolicy, composer);
                ChartUtil.set(localMap, ComposeLayoutKt.setDensity, composer);
                TokenType setHash = ComposeLayoutKt.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                    HashHelper.apply(hash, composer, hash, setHash);
                }
                ChartUtil.set(materialized, ComposeLayoutKt.setModifier, composer);
                // Because the row is hidden while loading once every point is listed, the spinner
                // appears only when more points exist than are shown.
                if (((PointsNet) loadState.getValue()).loading) {
                    composer.startReplaceGroup(208995865);
                    ProgressIndicator.progressIndicator(androidx.compose.foundation.layout.c_2.i(base, 16), AppColors.accent(), 2, 0L, 0, 0.0f, composer, 390, 56);
                    Spacer.spacer(androidx.compose.foundation.layout.c_2.m(base, 8), composer);
                } else {
                    composer.startReplaceGroup(191087661);
                }
                composer.endGroup(false);
                SynotroComponents.subtitle(Localizer.getString("core.points.farther"), 0L, null, (u0.p_2) composer, 0, 6);
                // Closes the row node; the next endGroup closes the replace group opened for this
                // branch or the empty one.
                composer.endGroup(true);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
