// Stand-in for Compose UI graphics' DrawScope, obfuscated as p1.d_2.
package p1;

/**
 * The stand-in draws nothing (a Canvas never runs its draw block), so the drawing calls only
 * exist to be called.
 */
public interface d_2 {
    /** density. */
    float c();

    /** size (packed). */
    long e();

    /** center (packed). */
    long W();

    /** drawContext. */
    DrawContext G();

    /** Dp.toPx. */
    default float z(float dp) {
        return dp * c();
    }

    /** Int dp toPx. */
    default float z(int dp) {
        return dp * c();
    }

    /** TextUnit (sp).toPx. */
    default float j0(long sp) {
        return Float.intBitsToFloat((int) sp) * c();
    }

    /** drawCircle$default. */
    static void D(d_2 scope, long color, float radius, long center, e_2 style, int defaults) {
    }

    /** drawPath$default with a brush. */
    static void H(d_2 scope, n1.h_2 path, n1.n_2 brush, float alpha, e_2 style, int defaults) {
    }

    /** drawRoundRect$default. */
    static void U(d_2 scope, long color, long topLeft, long size, long cornerRadius, e_2 style, int defaults) {
    }

    /** drawRect$default. */
    static void V(d_2 scope, long color, long topLeft, long size, e_2 style, int defaults) {
    }

    /** drawPath$default with a color. */
    static void a0(d_2 scope, n1.h_2 path, long color, e_2 style, int defaults) {
    }

    /** drawArc$default. */
    static void b0(d_2 scope, long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long size, e_2 style, int defaults) {
    }

    /** drawImage$default. */
    static void g(d_2 scope, n1.e_2 image, long srcSize, long dstOffset, float alpha, n1.l_2 colorFilter, int filterQuality, int defaults) {
    }

    /** drawLine$default. */
    static void k0(d_2 scope, long color, long start, long end, float strokeWidth, int cap, n1.i pathEffect, int defaults) {
    }
}
