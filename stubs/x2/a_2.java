// Stand-in for Compose UI text's Locale (a platform locale), obfuscated as x2.a_2.
package x2;

public final class a_2 {
    /** The platform locale. */
    public final java.util.Locale a;

    public a_2(java.util.Locale locale) {
        this.a = locale;
    }
}
