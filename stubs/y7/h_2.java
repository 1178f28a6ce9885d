// Stand-in for kotlin.Result.Failure, obfuscated as y7.h_2 (d = the exception).
package y7;

import java.io.Serializable;

public final class h_2 implements Serializable {
    public final Throwable d;

    public h_2(Throwable exception) {
        this.d = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + d + ")";
    }
}
