/*
 * Implements the interface with nineteen methods (a, then c through t), each of which throws
 * UnsupportedOperationException without reading its arguments. Any code handed this object fails
 * on its first call through the interface, and no call on it returns normally. It holds no state,
 * so the shared INSTANCE is all that is needed.
 */
package app.draw;

import app.geometry.Rect2;

import app.graphics.ActivityResultRegistryImpl;
import app.graphics.Brush;
import app.graphics.Path2;
import app.graphics.UploadCallback;

public final class UnsupportedCanvas implements ActivityResultRegistryImpl {
    /**
     * Single shared instance; with no fields, one object serves every caller.
     */
    public static final UnsupportedCanvas INSTANCE = new UnsupportedCanvas();

    @Override
    public final void a(Brush brush, UploadCallback uploadCallback) {
        // Throws whatever the arguments are, including null, so a caller gets neither a drawing
        // effect nor a return.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c(float f, float f2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d(float f) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void e(long j, long j1, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float f, float f1, float f2, float f3, float f4, float f5, boolean z, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void g(Brush brush, long j, long j1, long j2, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(Path2 path2, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i(Rect2 rect2, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(float f, float f1, float f2, float f3, float f4, float f5, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(float f, float f1, float f2, float f3, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(float f, float f1) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void m() {
        // Even argument-free calls throw, so no call sequence on this object can complete.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void n() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(Path2 path2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p(float f, float f1, float f2, float f3, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void q() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void r(float f, long j, UploadCallback uploadCallback) {
        throw new UnsupportedOperationException();
    }

    /**
     * The array is never read, so its length and contents make no difference.
     */
    @Override
    public final void s(float[] fArr) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t() {
        throw new UnsupportedOperationException();
    }
}
