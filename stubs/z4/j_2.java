// Stand-in for AndroidX Window's Version, obfuscated as z4.j_2 (h = the version as one BigInteger, i = the minimum).
package z4;

import java.math.BigInteger;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class j_2 {
    public static final j_2 i = new j_2(0, 1, 0);

    public final int major;
    public final int minor;
    public final int patch;
    public final Lazy<BigInteger> h;

    public j_2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.h = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor)).shiftLeft(32)
                .or(BigInteger.valueOf(patch)));
    }
}
