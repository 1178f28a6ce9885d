// Stand-in for Compose UI graphics' Canvas interface under an invented name (the obfuscated n1.p_2 extends it).
package app.graphics;

import app.geometry.Rect2;

public interface ActivityResultRegistryImpl {
    /** drawImage(image, paint); the callers name the image type Brush. */
    void a(Brush image, UploadCallback paint);

    /** scale(sx, sy). */
    void c(float sx, float sy);

    /** rotate(degrees). */
    void d(float degrees);

    /** drawLine(p1, p2, paint), points packed as float bits. */
    void e(long p1, long p2, UploadCallback paint);

    /** drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint). */
    void f(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter,
            UploadCallback paint);

    /** drawImageRect(image, srcOffset, srcSize, dstSize, paint). */
    void g(Brush image, long srcOffset, long srcSize, long dstSize, UploadCallback paint);

    /** drawPath(path, paint). */
    void h(Path2 path, UploadCallback paint);

    /** saveLayer(bounds, paint). */
    void i(Rect2 bounds, UploadCallback paint);

    /** drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint). */
    void j(float left, float top, float right, float bottom, float radiusX, float radiusY, UploadCallback paint);

    /** clipRect(left, top, right, bottom, clipOp). */
    void k(float left, float top, float right, float bottom, int clipOp);

    /** translate(dx, dy). */
    void l(float dx, float dy);

    /** restore(). */
    void m();

    /** save(). */
    void n();

    /** clipPath(path). */
    void o(Path2 path);

    /** drawRect(left, top, right, bottom, paint). */
    void p(float left, float top, float right, float bottom, UploadCallback paint);

    /** disableZ(). */
    void q();

    /** drawCircle(radius, center, paint). */
    void r(float radius, long center, UploadCallback paint);

    /** concat(matrix), a 4x4 matrix in column order. */
    void s(float[] matrix);

    /** enableZ(). */
    void t();

    /** translate(dx, dy), under its readable name. */
    default void translate(float dx, float dy) {
        l(dx, dy);
    }

    /** rotate(degrees), under its readable name. */
    default void rotate(float degrees) {
        d(degrees);
    }

    /** scale(sx, sy), under its readable name. */
    default void scale(float sx, float sy) {
        c(sx, sy);
    }
}
