// Stand-in for Compose UI graphics' AndroidCanvas and its nativeCanvas accessor, obfuscated as n1.c_2.
package n1;

import app.geometry.Rect2;
import app.graphics.Brush;
import app.graphics.Path2;
import app.graphics.UploadCallback;

public final class c_2 {
    private c_2() {
    }

    /** The android canvas behind a Compose canvas. */
    public static android.graphics.Canvas a(p_2 canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }

    /** A Compose canvas over an android one; each call is passed on to it. */
    static final class AndroidCanvas implements p_2 {
        final android.graphics.Canvas canvas;

        AndroidCanvas(android.graphics.Canvas canvas) {
            this.canvas = canvas;
        }

        private static android.graphics.Paint paint(UploadCallback paint) {
            return (android.graphics.Paint) ((f_2) paint).e;
        }

        private static float x(long point) {
            return Float.intBitsToFloat((int) (point >> 32));
        }

        private static float y(long point) {
            return Float.intBitsToFloat((int) point);
        }

        @Override
        public void a(Brush image, UploadCallback paint) {
            // Draws at the origin, unlike Compose's AndroidCanvas.drawImage, which places the
            // image at a given top-left offset.
            canvas.drawBitmap(((e_2) image).a, 0.0f, 0.0f, paint(paint));
        }

        @Override
        public void c(float sx, float sy) {
            canvas.scale(sx, sy);
        }

        @Override
        public void d(float degrees) {
            canvas.rotate(degrees);
        }

        @Override
        public void e(long p1, long p2, UploadCallback paint) {
            canvas.drawLine(x(p1), y(p1), x(p2), y(p2), paint(paint));
        }

        @Override
        public void f(float left, float top, float right, float bottom, float startAngle, float sweepAngle,
                boolean useCenter, UploadCallback paint) {
            canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint(paint));
        }

        @Override
        public void g(Brush image, long srcOffset, long srcSize, long dstSize, UploadCallback paint) {
            android.graphics.Rect src = new android.graphics.Rect((int) (srcOffset >> 32), (int) srcOffset,
                    (int) (srcOffset >> 32) + (int) (srcSize >> 32), (int) srcOffset + (int) srcSize);
            // The destination always starts at the origin, whereas Compose's drawImageRect also
            // takes a destination offset.
            android.graphics.Rect dst = new android.graphics.Rect(0, 0, (int) (dstSize >> 32), (int) dstSize);
            canvas.drawBitmap(((e_2) image).a, src, dst, paint(paint));
        }

        @Override
        public void h(Path2 path, UploadCallback paint) {
            canvas.drawPath(((h_2) path).a, paint(paint));
        }

        @Override
        public void i(Rect2 bounds, UploadCallback paint) {
            // The bounds are ignored and an unbounded layer is saved, unlike Compose's
            // AndroidCanvas, which limits the layer to the bounds.
            canvas.saveLayer(null, paint(paint));
        }

        @Override
        public void j(float left, float top, float right, float bottom, float radiusX, float radiusY,
                UploadCallback paint) {
            canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint(paint));
        }

        @Override
        public void k(float left, float top, float right, float bottom, int clipOp) {
            if (clipOp == 0) {
                canvas.clipOutRect(left, top, right, bottom);
            } else {
                canvas.clipRect(left, top, right, bottom);
            }
        }

        @Override
        public void l(float dx, float dy) {
            canvas.translate(dx, dy);
        }

        @Override
        public void m() {
            canvas.restore();
        }

        @Override
        public void n() {
            canvas.save();
        }

        @Override
        public void o(Path2 path) {
            canvas.clipPath(((h_2) path).a);
        }

        @Override
        public void p(float left, float top, float right, float bottom, UploadCallback paint) {
            canvas.drawRect(left, top, right, bottom, paint(paint));
        }

        @Override
        public void q() {
            canvas.disableZ();
        }

        @Override
        public void r(float radius, long center, UploadCallback paint) {
            canvas.drawCircle(x(center), y(center), radius, paint(paint));
        }

        @Override
        public void s(float[] matrix) {
            android.graphics.Matrix m = new android.graphics.Matrix();
            m.setValues(new float[] {matrix[0], matrix[4], matrix[12], matrix[1], matrix[5], matrix[13], matrix[3],
                    matrix[7], matrix[15]});
            canvas.concat(m);
        }

        @Override
        public void t() {
            canvas.enableZ();
        }
    }
}
