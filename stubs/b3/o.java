// Stand-in for Compose UI text's TextForegroundStyle, obfuscated as b3.o.
package b3;

public interface o {
    /** alpha. */
    float a();

    /** color (packed). */
    long b();

    /** brush, or null for a plain color. */
    n1.n_2 c();
}
