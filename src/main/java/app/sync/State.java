/*
 * Immutable picture of the watch link that WatchManager holds: an SDK ready flag, the current
 * Watch list, a note, and a note key for a user-facing message. Every update in the package goes
 * through copy$default, whose mask decides which fields keep their old values. equals, hashCode
 * and toString cover all four fields.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

import app.util.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final boolean ready;
    public final List watches;
    public final String note;
    public final String noteKey;

    public State(boolean ready, List list, String note, String noteKey) {
        Intrinsics.checkNotNullParameter(list, "watches");
        this.ready = ready;
        // Stored as passed; equality later compares the list contents, not the identity.
        this.watches = list;
        this.note = note;
        this.noteKey = noteKey;
    }

    /**
     * Bit 1 keeps ready, bit 2 keeps watches and bit 8 keeps noteKey; a clear bit takes the
     * argument instead. The note has no argument, so it survives only with bit 4 and is set to
     * null otherwise. For example, mask 13 keeps ready, note and noteKey and swaps in the new
     * list, while mask 2 takes ready and noteKey from the arguments and clears the note.
     */
    public static State copy$default(State state, boolean ready, ArrayList arrayList, String noteKey, int mask) {
        List list = arrayList;
        if ((mask & 1) != 0) {
            ready = state.ready;
        }
        if ((mask & 2) != 0) {
            list = state.watches;
        }
        String newNote = (mask & 4) != 0 ? state.note : null;
        String newNoteKey = (mask & 8) != 0 ? state.noteKey : noteKey;
        return new State(ready, list, newNote, newNoteKey);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (this.ready != state.ready) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watches, state.watches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, state.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noteKey, state.noteKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.ready) * 31;
        int noteKeyHash = 0;
        int watchesMix = HashHelper.mixObject(this.watches, hashCode, 31);
        int noteHash;
        String note = this.note;
        if (note == null) {
            noteHash = 0;
        } else {
            noteHash = note.hashCode();
        }
        // A null note adds 0, and the same holds for a null noteKey below.
        int afterNote = (watchesMix + noteHash) * 31;
        String key = this.noteKey;
        if (key != null) {
            noteKeyHash = key.hashCode();
        }
        return afterNote + noteKeyHash;
    }

    public final String toString() {
        boolean ready = this.ready;
        List list = this.watches;
        String note = this.note;
        String key = this.noteKey;
        StringBuilder sb = new StringBuilder("State(ready=");
        sb.append(ready);
        sb.append(", watches=");
        sb.append(list);
        sb.append(", note=");
        sb.append(note);
        sb.append(", noteKey=");
        sb.append(key);
        sb.append(")");
        return sb.toString();
    }
}
