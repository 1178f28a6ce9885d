package app.animation;

import kotlin.Unit;

/**
 * One-argument lambdas merged by R8; kind 18 names an installed region by id and version (an updated
 * region changes the harbour-marker key), kind 24 is the draw block that only draws the content.
 */
public final class l1_2 implements l8.c_2 {
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 18: {
                app.marine.Region2 region = (app.marine.Region2) value;
                return region.id + ":" + region.version;
            }
            case 24:
                ((f2.l0_2) value).a();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
