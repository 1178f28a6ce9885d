// Stand-in for kotlinx.coroutines' MainDispatcherLoader, obfuscated as a9.o (a = the Main dispatcher).
package a9;

public final class o {
    public static final w8.d_2 a = new w8.d_2();

    private o() {
    }
}
