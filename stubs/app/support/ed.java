// Stand-in for Compose foundation's BorderKt.shrink (a corner radius less a stroke), obfuscated as app.support.ed.
package app.support;

public final class ed {
    private ed() {
    }

    /** shrink(cornerRadius, value): both radii less value, not below zero; packed as x bits high, y bits low. */
    public static long b(float value, long cornerRadius) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (cornerRadius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) cornerRadius) - value);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
