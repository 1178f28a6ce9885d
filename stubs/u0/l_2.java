// Stand-in for Compose runtime's Composer.Companion, obfuscated as u0.l_2.
package u0;

public final class l_2 {
    /** Composer.Empty: what rememberedValue answers where nothing is stored yet. */
    public static final r0_2 a = new r0_2();

    private l_2() {
    }
}
