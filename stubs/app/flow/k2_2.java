// Stand-in for Compose foundation's merged DisposableEffectResult of TextLinkScope, obfuscated as app.flow.k2_2.
package app.flow;

/** Kind 1: on dispose, takes the style transform back out of the link scope's list. */
public final class k2_2 implements u0.e0_2 {
    public final int kind;
    public final w2_2 scope;
    public final l8.c_2 transform;

    public k2_2(int kind, w2_2 scope, l8.c_2 transform) {
        this.kind = kind;
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public void a() {
        if (kind != 1) {
            throw new IllegalStateException("no dispose for kind " + kind);
        }
        scope.c.remove(transform);
    }
}
