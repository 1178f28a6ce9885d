/*
 * Immutable snapshot for a readiness view. It holds an overall SafetyStatus, the per-check items,
 * forecast summaries, a passage forecast with its rows, and two flags. The constructor also
 * derives canSave, verdict and alerts from the passed values. Equality, hash and toString cover
 * only the ten passed fields, not the derived ones.
 */
package app.data2;

import app.marine.PassageForecast;
import app.marine.Result;
import app.marine.SafetyStatus;
import app.marine.Summary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyUi {
    public final SafetyStatus level;
    public final List items;
    public final Summary window;
    public final List windows;
    public final List models;
    public final Result check;
    public final PassageForecast passage;
    public final List passageRows;
    public final boolean saving;
    public final boolean routeActive;
    /** Whether there is a passage forecast to save: derived from passage, so not part of equality. */
    public final boolean canSave;
    /** The overall status (level) under the name the readiness page reads. */
    public final SafetyStatus verdict;
    /** The checks that are not OK, in order; derived from items, so not part of equality. */
    public final List alerts;

    /**
     * Every element of items must be an app.marine.Article, because each one is cast while
     * building alerts. A null items list is allowed here and gives an empty alerts list.
     */
    public ReadyUi(SafetyStatus safety, List items, Summary window, List windows, List models, Result check, PassageForecast passage, List passageRows, boolean saving, boolean routeActive) {
        this.level = safety;
        this.items = items;
        this.window = window;
        this.windows = windows;
        this.models = models;
        this.check = check;
        this.passage = passage;
        this.passageRows = passageRows;
        this.saving = saving;
        this.routeActive = routeActive;
        this.canSave = passage != null;
        this.verdict = safety;
        // alerts is a new list owned by this object, filled in the original order. For example,
        // items whose statuses are OK, something else, OK yield an alerts list holding only the
        // second item.
        java.util.ArrayList notOk = new java.util.ArrayList();
        if (items != null) {
            for (Object item : items) {
                if (((app.marine.Article) item).status != SafetyStatus.OK) {
                    notOk.add(item);
                }
            }
        }
        this.alerts = notOk;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyUi)) {
            return false;
        }
        ReadyUi other = (ReadyUi) obj;
        // level is compared by reference, while the object fields below go through Intrinsics.areEqual.
        if (this.level != other.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.window, other.window)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.windows, other.windows)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.models, other.models)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.check, other.check)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passage, other.passage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passageRows, other.passageRows)) {
            return false;
        }
        if (this.saving != other.saving) {
            return false;
        }
        return this.routeActive == other.routeActive;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // level, window, check and passage may be null and then add 0. items, windows, models and
        // passageRows are dereferenced directly, so hashing needs them non-null even though the
        // constructor accepts a null items.
        final SafetyStatus level = this.level;
        int i = (level == null ? 0 : level.hashCode()) * 31;
        i = (i + this.items.hashCode()) * 31;
        final Summary window = this.window;
        i = (i + (window == null ? 0 : window.hashCode())) * 31;
        i = (i + this.windows.hashCode()) * 31;
        i = (i + this.models.hashCode()) * 31;
        final Result check = this.check;
        i = (i + (check == null ? 0 : check.hashCode())) * 31;
        final PassageForecast passage = this.passage;
        i = (i + (passage != null ? passage.hashCode() : 0)) * 31;
        i = (i + this.passageRows.hashCode()) * 31;
        i = (i + Boolean.hashCode(this.saving)) * 31;
        // The fold ends with routeActive added without a further multiply, mirroring the order
        // equals checks the fields in.
        return Boolean.hashCode(this.routeActive) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // canSave, verdict and alerts are left out of the string.
        return "ReadyUi(level=" + this.level + ", items=" + this.items + ", window=" + this.window + ", windows=" + this.windows + ", models=" + this.models + ", check=" + this.check + ", passage=" + this.passage + ", passageRows=" + this.passageRows + ", saving=" + this.saving + ", routeActive=" + this.routeActive + ")";
    }
}
