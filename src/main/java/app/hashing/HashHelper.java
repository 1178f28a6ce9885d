package app.hashing;

/** R8 outlines: hash steps and the failure of encoders that support no value. */
public final class HashHelper extends util.HashHelper {
    private HashHelper() {
    }

    public static int mixFloat(float value, int result, int factor) {
        return hashFloat(value, result, factor);
    }

    public static RuntimeException failure(Object value) {
        return unsupported(value);
    }
}
