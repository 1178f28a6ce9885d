// Stand-in for Compose foundation's merged draw lambdas (kind 2: the border drawn from its cached bitmap), obfuscated as app.marine.e1_2.
package app.marine;

import kotlin.Unit;

/** Kind 2 draws the content and then the cached border bitmap at the bounds' top-left; the stand-in draws nothing. */
public final class e1_2 implements l8.c_2 {
    public final Object a;
    public final Object b;
    public final long c;
    public final Object d;
    public final int kind;

    public e1_2(Object a, Object b, long c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 2:
                ((f2.l0_2) value).a();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
