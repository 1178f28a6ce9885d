// Stand-in for Compose runtime tooling's InspectionTablesKt (LocalInspectionTables), obfuscated as f1.d_2.
package f1;

public final class d_2 {
    /** LocalInspectionTables: none unless a host provides them. */
    public static final u0.l2_2 a = new u0.l2_2(() -> null);

    private d_2() {
    }
}
