/*
 * Immutable snapshot of the app's state: lists named index, ondemand and installed, a downloading
 * map, error and loading flags, an askCellular region, a position, two orders, failed and
 * autoLoading sets, a pick and an optional build job. A change is made by building a new instance,
 * mostly through the static copy, whose bitmask says which fields to keep from the old snapshot.
 * equals compares every field by value, and hashCode mixes every field except build, in
 * declaration order with the usual multiplier of 31.
 */
package app.marine;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AppState {
    /**
     * index, ondemand, downloading, failed and autoLoading are never null once constructed,
     * because the constructor rejects null for them; hashCode relies on this and dereferences them
     * without a check.
     */
    public final List index;
    public final List ondemand;
    public final List installed;
    public final Map downloading;
    public final String error;
    public final boolean loading;
    public final Region2 askCellular;
    public final CellStatus here;
    public final Order order;
    public final boolean looking;
    public final int gridEpoch;
    /**
     * A nullable Boolean with three states, true, false or null; null hashes as 0 and compares
     * equal only to another null.
     */
    public final Boolean unmetered;
    public final Set failed;
    public final Set autoLoading;
    public final PinPick pick;
    public final Order pickOrder;
    /** The chart set being built on the server, null when none is. */
    public final BuildJob build;

    /**
     * Only five parameters are null-checked. installed is not checked and may be null.
     */
    public AppState(List index, List ondemand, List installed, Map downloading, String error, boolean loading, Region2 askCellular, CellStatus here, Order order, boolean looking, int gridEpoch, Boolean unmetered, Set failed, Set autoLoading, PinPick pick, Order pickOrder) {
        // Leaves build null, so every state made through this constructor has no build job.
        this(index, ondemand, installed, downloading, error, loading, askCellular, here, order, looking, gridEpoch, unmetered, failed, autoLoading, pick, pickOrder, null);
    }

    public AppState(List index, List ondemand, List installed, Map downloading, String error, boolean loading, Region2 askCellular, CellStatus here, Order order, boolean looking, int gridEpoch, Boolean unmetered, Set failed, Set autoLoading, PinPick pick, Order pickOrder, BuildJob build) {
        Intrinsics.checkNotNullParameter(index, "index");
        Intrinsics.checkNotNullParameter(ondemand, "ondemand");
        Intrinsics.checkNotNullParameter(downloading, "downloading");
        Intrinsics.checkNotNullParameter(failed, "failed");
        Intrinsics.checkNotNullParameter(autoLoading, "autoLoading");
        // Collections are stored as passed in, not copied, so a caller that later changes one also
        // changes what this state holds and its hash.
        this.index = index;
        this.ondemand = ondemand;
        this.installed = installed;
        this.downloading = downloading;
        this.error = error;
        this.loading = loading;
        this.askCellular = askCellular;
        this.here = here;
        this.order = order;
        this.looking = looking;
        this.gridEpoch = gridEpoch;
        this.unmetered = unmetered;
        this.failed = failed;
        this.autoLoading = autoLoading;
        this.pick = pick;
        this.pickOrder = pickOrder;
        this.build = build;
    }

    /**
     * A set bit keeps the matching field from state and ignores that argument; a clear bit takes
     * the argument. Bits follow field order, from 1 for index up to 32768 for pickOrder. For
     * example, mask 5 (1 | 4) keeps index and installed from state and takes the other fourteen
     * arguments as given, so callers pass placeholder values for the fields they keep.
     */
    public static AppState copy(AppState state, List index, List ondemand, ArrayList installed, Map downloading, String error, boolean loading, Region2 askCellular, CellStatus here, Order order, boolean looking, int gridEpoch, Boolean unmetered, LinkedHashSet failed, Set autoLoading, PinPick pick, Order pickOrder, int mask) {
        List newIndex = (mask & 1) != 0 ? state.index : index;
        List newOndemand = (mask & 2) != 0 ? state.ondemand : ondemand;
        // installed and failed are typed ArrayList and LinkedHashSet here, though the fields
        // accept any List and Set; a value kept from state is used as it is.
        List newInstalled = (mask & 4) != 0 ? state.installed : installed;
        Map newDownloading = (mask & 8) != 0 ? state.downloading : downloading;
        String newError = (mask & 16) != 0 ? state.error : error;
        boolean newLoading = (mask & 32) != 0 ? state.loading : loading;
        Region2 newAskCellular = (mask & 64) != 0 ? state.askCellular : askCellular;
        CellStatus newHere = (mask & 128) != 0 ? state.here : here;
        Order newOrder = (mask & 256) != 0 ? state.order : order;
        boolean newLooking = (mask & 512) != 0 ? state.looking : looking;
        int newGridEpoch = (mask & 1024) != 0 ? state.gridEpoch : gridEpoch;
        Boolean newUnmetered = (mask & 2048) != 0 ? state.unmetered : unmetered;
        Set newFailed = (mask & 4096) != 0 ? state.failed : failed;
        Set newAutoLoading = (mask & 8192) != 0 ? state.autoLoading : autoLoading;
        PinPick newPick = (mask & 16384) != 0 ? state.pick : pick;
        Order newPickOrder = (mask & 32768) != 0 ? state.pickOrder : pickOrder;
        // Throws NullPointerException for a null state even when mask kept no fields and so read
        // none of them.
        state.getClass();
        // Repeats the constructor's null checks on the merged values, so a null required field
        // fails here before construction.
        Intrinsics.checkNotNullParameter(newIndex, "index");
        Intrinsics.checkNotNullParameter(newOndemand, "ondemand");
        Intrinsics.checkNotNullParameter(newDownloading, "downloading");
        Intrinsics.checkNotNullParameter(newFailed, "failed");
        Intrinsics.checkNotNullParameter(newAutoLoading, "autoLoading");
        // The build job is kept from state.
        return new AppState(newIndex, newOndemand, newInstalled, newDownloading, newError, newLoading, newAskCellular, newHere, newOrder, newLooking, newGridEpoch, newUnmetered, newFailed, newAutoLoading, newPick, newPickOrder, state.build);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppState)) {
            return false;
        }
        AppState appState = (AppState) obj;
        // Field-by-field equality across all the fields. Lists, maps and sets compare by
        // content, not identity.
        return Intrinsics.areEqual(this.index, appState.index) && Intrinsics.areEqual(this.ondemand, appState.ondemand) && Intrinsics.areEqual(this.installed, appState.installed) && Intrinsics.areEqual(this.downloading, appState.downloading) && Intrinsics.areEqual(this.error, appState.error) && this.loading == appState.loading && Intrinsics.areEqual(this.askCellular, appState.askCellular) && Intrinsics.areEqual(this.here, appState.here) && Intrinsics.areEqual(this.order, appState.order) && this.looking == appState.looking && this.gridEpoch == appState.gridEpoch && Intrinsics.areEqual(this.unmetered, appState.unmetered) && Intrinsics.areEqual(this.failed, appState.failed) && Intrinsics.areEqual(this.autoLoading, appState.autoLoading) && Intrinsics.areEqual(this.pick, appState.pick) && Intrinsics.areEqual(this.pickOrder, appState.pickOrder) && Intrinsics.areEqual(this.build, appState.build);
    }

    /**
     * build takes no part in the hash, so states that differ only in build share a hash code;
     * equals still tells them apart.
     */
    public final int hashCode() {
        // Fields that may be null contribute 0. index, ondemand, downloading, failed and
        // autoLoading are dereferenced and must be non-null.
        int hash = this.index.hashCode() * 31;
        hash = (hash + this.ondemand.hashCode()) * 31;
        List installedList = this.installed;
        hash = (hash + (installedList == null ? 0 : installedList.hashCode())) * 31;
        hash = (this.downloading.hashCode() + hash) * 31;
        String str = this.error;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.loading)) * 31;
        Region2 region2 = this.askCellular;
        hash = (hash + (region2 == null ? 0 : region2.hashCode())) * 31;
        CellStatus position = this.here;
        hash = (hash + (position == null ? 0 : position.hashCode())) * 31;
        Order sortOrder = this.order;
        hash = (hash + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.looking)) * 31;
        hash = (hash + Integer.hashCode(this.gridEpoch)) * 31;
        Boolean bool = this.unmetered;
        hash = (hash + (bool == null ? 0 : bool.hashCode())) * 31;
        hash = (this.failed.hashCode() + hash) * 31;
        hash = (this.autoLoading.hashCode() + hash) * 31;
        PinPick pinPick = this.pick;
        hash = (hash + (pinPick == null ? 0 : pinPick.hashCode())) * 31;
        Order pickSortOrder = this.pickOrder;
        return hash + (pickSortOrder != null ? pickSortOrder.hashCode() : 0);
    }

    public final String toString() {
        // The text starts with State( rather than the class name and leaves out build.
        return "State(index=" + this.index + ", ondemand=" + this.ondemand + ", installed=" + this.installed + ", downloading=" + this.downloading + ", error=" + this.error + ", loading=" + this.loading + ", askCellular=" + this.askCellular + ", here=" + this.here + ", order=" + this.order + ", looking=" + this.looking + ", gridEpoch=" + this.gridEpoch + ", unmetered=" + this.unmetered + ", failed=" + this.failed + ", autoLoading=" + this.autoLoading + ", pick=" + this.pick + ", pickOrder=" + this.pickOrder + ")";
    }
}
