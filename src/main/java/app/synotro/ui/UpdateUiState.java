/*
 * Immutable update UI state holding an optional available string, a y7.f_2 pair, an optional
 * banner target, a Busy value and two download flags, with equality, hashing and text form over
 * all six fields.
 */
package app.synotro.ui;

import app.marine.Busy;
import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateUiState {
    public final String available;
    public final boolean downloaded;
    public final boolean downloading;
    public final y7.f_2 garmin;
    public final String bannerFor;
    public final Busy at;

    public UpdateUiState(String available, y7.f_2 pair, String bannerFor, Busy busy, boolean downloading, boolean downloaded) {
        this.available = available;
        this.garmin = pair;
        this.bannerFor = bannerFor;
        this.at = busy;
        this.downloading = downloading;
        this.downloaded = downloaded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateUiState)) {
            return false;
        }
        UpdateUiState updateUiState = (UpdateUiState) obj;
        // available, garmin and bannerFor may be null and are compared through
        // Intrinsics.areEqual; the two flags are compared directly.
        return Intrinsics.areEqual(this.available, updateUiState.available) && Intrinsics.areEqual(this.garmin, updateUiState.garmin) && Intrinsics.areEqual(this.bannerFor, updateUiState.bannerFor) && Intrinsics.areEqual(this.at, updateUiState.at) && this.downloading == updateUiState.downloading && this.downloaded == updateUiState.downloaded;
    }

    public final int hashCode() {
        String str = this.available;
        // A null string or pair contributes 0, and each step multiplies the running sum by 31
        // before the next field is added.
        int availableHash = (str == null ? 0 : str.hashCode()) * 31;
        y7.f_2 pair = this.garmin;
        int garminHash = (availableHash + (pair == null ? 0 : pair.hashCode())) * 31;
        String banner = this.bannerFor;
        // at is dereferenced without a null test, so hashCode throws on a null Busy; downloading
        // is folded in through HashHelper.combine, and downloaded is added last.
        return Boolean.hashCode(this.downloaded) + HashHelper.combine((this.at.hashCode() + ((garminHash + (banner != null ? banner.hashCode() : 0)) * 31)) * 31, this.downloading, 31);
    }

    public final String toString() {
        String str = this.available;
        y7.f_2 pair = this.garmin;
        String banner = this.bannerFor;
        Busy busy = this.at;
        boolean isDownloading = this.downloading;
        boolean isDownloaded = this.downloaded;
        // The text starts with UpdateUi rather than the full class name.
        StringBuilder sb = new StringBuilder("UpdateUi(available=");
        sb.append(str);
        sb.append(", garmin=");
        sb.append(pair);
        sb.append(", bannerFor=");
        sb.append(banner);
        sb.append(", busy=");
        sb.append(busy);
        sb.append(", downloading=");
        sb.append(isDownloading);
        sb.append(", downloaded=");
        sb.append(isDownloaded);
        sb.append(")");
        return sb.toString();
    }
}
