// Stand-in for Compose UI graphics' Paint (AndroidPaint over an android Paint), obfuscated as n1.f_2.
package n1;

import android.graphics.Paint;

public class f_2 implements app.graphics.UploadCallback {
    /** The android paint. */
    public final Object e = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Blend mode (3 = SrcOver). */
    public int d = 3;
    /** The shader set, or null. */
    public Object g;
    /** The path effect set, or null. */
    public i h;

    public f_2() {
    }

    /**
     * The uploader's critical section after a send (Google datatransport, the role app.graphics.UploadCallback
     * names): the uploader, the backend response, the persisted events, the transport context and the attempt.
     */
    public f_2(Object uploader, Object response, Object events, Object context, int attempt) {
        this.upload = new Object[]{uploader, response, events, context, attempt};
    }

    /** The uploader's values when made as its critical section. */
    private Object[] upload;

    private Paint paint() {
        return (Paint) e;
    }

    /** strokeCap: 0 butt, 1 round, 2 square. */
    public int a() {
        Paint.Cap cap = paint().getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    /** strokeJoin: 0 miter, 1 round, 2 bevel. */
    public int b() {
        Paint.Join join = paint().getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    /** blendMode = mode; only kept, the stand-in draws nothing. */
    public void d(int mode) {
        d = mode;
    }

    /** color = color. */
    public void e(long color) {
        paint().setColor(g0_2.y(color));
    }

    /** shader = shader. */
    public void f(Object shader) {
        g = shader;
        paint().setShader((android.graphics.Shader) shader);
    }

    /** filterQuality = quality: 0 none, else filtered. */
    public void h(int quality) {
        paint().setFilterBitmap(quality != 0);
    }

    /** pathEffect = effect. */
    public void i(i effect) {
        h = effect;
        paint().setPathEffect(effect == null ? null : effect.a);
    }

    /** strokeCap = cap. */
    public void k(int cap) {
        paint().setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** strokeJoin = join. */
    public void l(int join) {
        paint().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** strokeWidth = width. */
    public void m(float width) {
        paint().setStrokeWidth(width);
    }

    /** style = style: 0 fill, 1 stroke. */
    public void n(int style) {
        paint().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
