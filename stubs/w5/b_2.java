// Stand-in for Compose UI text's TypefaceDirtyTrackerLinkedList, obfuscated as w5.b_2.
package w5;

/** A resolved typeface state and the list it was put in front of; c is the typeface it held then. */
public final class b_2 {
    public final u0.k2_2 a;
    public final b_2 b;
    public final Object c;

    public b_2(Object resolveResult, Object next) {
        this.a = (u0.k2_2) resolveResult;
        this.b = (b_2) next;
        this.c = this.a.getValue();
    }
}
