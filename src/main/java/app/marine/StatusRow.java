/*
 * Final value row whose equality, hash and text cover all five fields, with a null fix allowed in
 * each of them.
 */
package app.marine;

import androidx.fragment.app.y_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * One line in the diagnostics list; {@link #fix} may be null.
 */
public final class StatusRow {

    public final SystemSetting item;

    public final Severity level;

    public final String title;

    public final String text;

    public final PermissionType fix;

    public StatusRow(SystemSetting item, Severity level, String title, String text, PermissionType fix) {
        this.item = item;
        this.level = level;
        this.title = title;
        this.text = text;
        this.fix = fix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusRow)) {
            return false;
        }
        StatusRow row = (StatusRow) other;
        // item, level and fix are compared by reference; title and text go through
        // Intrinsics.areEqual.
        if (this.item != row.item) {
            return false;
        }
        if (this.level != row.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, row.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, row.text)) {
            return false;
        }
        return this.fix == row.fix;
    }

    @Override
    public final int hashCode() {
        // Folds item and level, then title and text with multiplier 31, and adds fix last with
        // null counted as 0; item and level must be non-null here because their hashCode is
        // called.
        int hash = y_2.c(y_2.c((this.level.hashCode() + (this.item.hashCode() * 31)) * 31, 31, this.title), 31, this.text);
        PermissionType fix = this.fix;
        return hash + (fix == null ? 0 : fix.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with Row( rather than the class name.
        StringBuilder sb = new StringBuilder("Row(item=");
        sb.append(this.item);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", fix=");
        sb.append(this.fix);
        sb.append(")");
        return sb.toString();
    }
}
