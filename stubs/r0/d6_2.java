// Stand-in for Material 3's TopAppBarColors, obfuscated as r0.d6_2.
package r0;

public final class d6_2 {
    /** The container colour, and the one used once content scrolls under the bar. */
    public long a;
    public long b;
    /** The navigation icon's, the title's, the actions' and the subtitle's colours. */
    public long c;
    public long d;
    public long e;
    public long f;
}
