// Stand-in for Compose foundation's bring-into-view request bounds, obfuscated as b0.e_2: the bounds a request asks for.
package b0;

import kotlin.jvm.functions.Function0;

public final class e_2 implements l8.a_2 {
    public final g_2 node;
    public final f2.h1_2 coordinates;
    public final Function0<?> boundsProvider;

    public e_2(g_2 node, f2.h1_2 coordinates, Function0<?> boundsProvider) {
        this.node = node;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
    }

    /** The bounds the provider gives; null when it gives none (nothing is laid out, so no node size to fall back on). */
    @Override
    public Object a() {
        Object bounds = boundsProvider == null ? null : boundsProvider.invoke();
        return bounds instanceof m1.c_2 ? bounds : null;
    }
}
