// Stand-in for Compose UI text's TypefaceDirtyTrackerLinkedList, obfuscated as w5.b_2.
package w5;

/** A resolved typeface put in front of the list; c is the typeface its state held then. */
public final class b_2 {
    public final Object c;

    public b_2(Object resolveResult, Object next) {
        this.c = ((u0.k2_2) resolveResult).getValue();
    }
}
