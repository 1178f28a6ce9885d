/*
 * Immutable view state for import and backup screens. It holds a busy text, a cancellable flag, a
 * status line, an error flag, an ImportPreview, two lists and a b1_2. A mask-driven copy builds
 * changed versions, and equality, hash and string form cover all eight fields.
 */
package app.data2;

import androidx.lifecycle.b1_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    public final String busy;
    public final boolean cancellable;
    public final String line;
    public final boolean error;
    public final ImportPreview preview;
    public final List backups;
    public final List regionsAgain;
    public final b1_2 restore;

    public UiState(String busy, boolean cancellable, String line, boolean error, ImportPreview preview, List backups, List regionsAgain, b1_2 restore) {
        this.busy = busy;
        this.cancellable = cancellable;
        this.line = line;
        this.error = error;
        this.preview = preview;
        this.backups = backups;
        this.regionsAgain = regionsAgain;
        this.restore = restore;
    }

    /**
     * Each mask bit keeps the matching field of state and ignores its argument: 1 busy, 2
     * cancellable, 4 line, 8 error, 16 preview, 32 backups, 64 regionsAgain, 128 restore. For
     * example, mask 251 (every bit but 4) changes only line, and mask 0 takes every argument.
     */
    public static UiState copy(UiState state, String busy, boolean cancellable, String line, boolean error, ImportPreview preview, List backups, ArrayList regionsAgain, b1_2 restore, int mask) {
        String newBusy = (mask & 1) != 0 ? state.busy : busy;
        boolean newCancellable = (mask & 2) != 0 ? state.cancellable : cancellable;
        String newLine = (mask & 4) != 0 ? state.line : line;
        boolean newError = (mask & 8) != 0 ? state.error : error;
        ImportPreview newPreview = (mask & 16) != 0 ? state.preview : preview;
        List newBackups = (mask & 32) != 0 ? state.backups : backups;
        // The parameter is typed ArrayList, so a replacement regionsAgain must be an ArrayList
        // even though the field accepts any List.
        List newRegionsAgain = (mask & 64) != 0 ? state.regionsAgain : regionsAgain;
        b1_2 newRestore = (mask & 128) != 0 ? state.restore : restore;
        return new UiState(newBusy, newCancellable, newLine, newError, newPreview, newBackups, newRegionsAgain, newRestore);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiState)) {
            return false;
        }
        UiState other = (UiState) obj;
        // Strings, the preview, both lists and restore go through the null-safe
        // Intrinsics.areEqual, and the two flags use ==. The lists compare by their own equals,
        // which for java.util lists means element by element in order.
        if (!Intrinsics.areEqual(this.busy, other.busy)) {
            return false;
        }
        if (this.cancellable != other.cancellable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.line, other.line)) {
            return false;
        }
        if (this.error != other.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preview, other.preview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backups, other.backups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionsAgain, other.regionsAgain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.restore, other.restore)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // busy, line, preview and restore may be null and then add 0. backups and regionsAgain are
        // dereferenced directly, so hashing needs them non-null.
        final String busy = this.busy;
        // The flags are folded in right after their neighbouring strings, keeping the field order
        // equals uses, with a multiply by 31 between fields.
        int i = ((busy == null ? 0 : busy.hashCode()) * 31 + Boolean.hashCode(this.cancellable)) * 31;
        final String line = this.line;
        i = ((i + (line == null ? 0 : line.hashCode())) * 31 + Boolean.hashCode(this.error)) * 31;
        final ImportPreview preview = this.preview;
        i = (i + (preview == null ? 0 : preview.hashCode())) * 31;
        i = (i + this.backups.hashCode()) * 31;
        i = (i + this.regionsAgain.hashCode()) * 31;
        final b1_2 restore = this.restore;
        // restore is added last without a further multiply.
        return i + (restore != null ? restore.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints with the prefix State, the same prefix ReadingState uses.
        return "State(busy=" + this.busy + ", cancellable=" + this.cancellable + ", line=" + this.line + ", error=" + this.error + ", preview=" + this.preview + ", backups=" + this.backups + ", regionsAgain=" + this.regionsAgain + ", restore=" + this.restore + ")";
    }
}
