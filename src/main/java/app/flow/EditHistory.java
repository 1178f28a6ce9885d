/*
 * Keeps a newest-first linked list of text values, with each node holding a value in f and the
 * next older node in e, and bounds the total stored text length.
 */
package app.flow;

import androidx.fragment.app.k0_2;

public final class EditHistory {
    public Long lastTime;
    public int totalLength;
    public k0_2 head = null;
    public k0_2 tail = null;
    public boolean pending = false;

    public final void addEntry(v2.x_2 value) {
        q2.g_2 text = value.a;
        this.pending = false;
        k0_2 current = this.head;
        // An equal value is ignored. A value with the same text as the head but different other
        // fields replaces the head value without adding a node.
        if (value.equals(current != null ? (v2.x_2) current.f : null)) {
            return;
        }
        k0_2 head2 = this.head;
        if (kotlin.jvm.internal.Intrinsics.areEqual(text.e, head2 != null ? ((v2.x_2) head2.f).a.e : null)) {
            k0_2 head3 = this.head;
            if (head3 != null) {
                head3.f = value;
                return;
            }
            return;
        }
        k0_2 previous = this.head;
        this.head = new k0_2(3, previous, value);
        this.tail = null;
        this.totalLength += text.e.length();
        // Once too much text is stored, drop the oldest entry.
        if (this.totalLength > 100000) {
            k0_2 entry = this.head;
            if ((entry != null ? (k0_2) entry.e : null) == null) {
                return;
            }
            // Walks to the second-to-last node and cuts its link: with A, B and C counted from the
            // head, entry stops at B and C is dropped.
            while (true) {
                k0_2 next;
                k0_2 afterNext;
                if (entry != null && (next = (k0_2) entry.e) != null) {
                    afterNext = (k0_2) next.e;
                } else {
                    afterNext = null;
                }
                if (afterNext == null) {
                    break;
                }
                entry = (k0_2) entry.e;
            }
            if (entry != null) {
                entry.e = null;
            }
        }
    }
}
