// Stand-in for kotlin.random.Random.Default, obfuscated as p8.d_2 (e = the instance).
package p8;

import java.util.Random;

public final class d_2 extends kotlin.random.Random {
    public static final c_2 d = new c_2();
    public static final d_2 e = new d_2();

    private d_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return kotlin.random.Random.Default.nextBits(bitCount);
    }

    /** nextInt(until). */
    public int c(int until) {
        return nextInt(until);
    }

    /** The platform random behind Random.Default. */
    public Random d() {
        return kotlin.random.PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }
}
