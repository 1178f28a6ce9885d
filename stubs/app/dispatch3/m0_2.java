// Stand-in for AndroidX activity's SystemBarStyle, obfuscated as app.dispatch3.m0_2: the bar scrims for light and dark
// themes and the test that tells a dark theme.
package app.dispatch3;

public final class m0_2 {
    public final int a;
    public final int b;
    public final l8.c_2 c;

    public m0_2(int lightScrim, int darkScrim, l8.c_2 detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = detectDarkMode;
    }

    /** The scrim for the theme. */
    public int scrim(boolean dark) {
        return dark ? b : a;
    }
}
