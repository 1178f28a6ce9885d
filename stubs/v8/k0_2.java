// Stand-in for kotlinx.coroutines' Dispatchers, obfuscated as v8.k0_2 (a = Dispatchers.Default).
package v8;

public final class k0_2 {
    public static final c9.e_2 a = c9.e_2.g;

    private k0_2() {
    }
}
