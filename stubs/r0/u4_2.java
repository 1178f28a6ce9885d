// Stand-in for Material 3's SingleChoiceSegmentedButtonRowScope, obfuscated as r0.u4_2.
package r0;

public final class u4_2 {
    static final u4_2 INSTANCE = new u4_2();

    private u4_2() {
    }
}
