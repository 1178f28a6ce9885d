/*
 * Holds four alert text parts (ev, head, desc, instr) and turns them into display text.
 * joinNonEmptyLines uses the headline, or falls back to ev when the headline is empty, and isEmpty
 * tests only ev, head and desc. Equality, hashing and toString cover all four fields.
 */
package app.marine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final /* data */ class CapText {

    public final String ev;

    public final String head;

    public final String desc;

    public final String instr;

    /**
     * Every field is dereferenced by hashCode, isEmpty or joinNonEmptyLines, so a null argument
     * here later throws NullPointerException.
     */
    public CapText(String ev, String head, String desc, String instr) {
        super();
        this.ev = ev;
        this.head = head;
        this.desc = desc;
        this.instr = instr;
    }

    // The headline (or the event when there is none), description and instructions, blank parts skipped.
    public final String joinNonEmptyLines() {
        String head = this.head;
        // There are exactly three slots, and head replaces ev only when head is non-empty: with
        // head "" and ev "Gale" the first slot is "Gale". If both are empty, the slot is empty and
        // the filter below drops it.
        Iterable parts = g6.ff.g(new String[]{head.length() == 0 ? ev : head, desc, instr});
        ArrayList lines = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                lines.add(part);
            }
        }
        return z7.m_2.E(lines, "\n", null, null, null, 62);
    }

    /**
     * instr is not checked, so an object that has only instructions still counts as empty.
     */
    public final boolean isEmpty() {
        return (((ev.length() == 0) && (head.length() == 0)) && (desc.length() == 0));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CapText)) {
            return false;
        }
        CapText other = (CapText) o;
        if (!Intrinsics.areEqual(ev, other.ev)) {
            return false;
        }
        if (!Intrinsics.areEqual(head, other.head)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(instr, other.instr)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combined = androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(ev.hashCode() * 31, 31, head), 31, desc);
        return instr.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return androidx.fragment.app.y_2.q("CapText(ev=", ev, ", head=", head, ", desc=").append(desc).append(", instr=")
                .append(instr).append(")").toString();
    }

}
