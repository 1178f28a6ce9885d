// Stand-in for Compose foundation's SelectionHandlesKt (the handle's semantics key), obfuscated as p0.d0_2.
package p0;

public final class d0_2 {
    /** SelectionHandleInfoKey. */
    public static final n2.u_2 c = new n2.u_2("SelectionHandleInfo", null);

    private d0_2() {
    }
}
