// Stand-in for Compose foundation's BorderStrokeKt (BorderStroke(width, color)), obfuscated as g6.fd.
package g6;

public final class fd {
    private fd() {
    }

    public static u.q_2 a(float width, long color) {
        return new u.q_2(width, new n1.m0_2(color));
    }
}
