package app.animation;

import kotlin.Unit;

/**
 * One-argument lambdas merged by R8: kind 19 names an installed region by id and version (the
 * harbour cache key), kinds 20-22 order the night cards (the running night first, then pinned ones,
 * then the newest), kind 25 is the placement block of a layout that places no child.
 */
public final class ValueConverter implements l8.c_2 {
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object value) {
        switch (this.kind) {
            case 19: {
                app.marine.Region2 region = (app.marine.Region2) value;
                return region.id + ":" + region.version;
            }
            case 20:
                return !((app.data2.Card) value).running;
            case 21:
                return !((app.data2.Card) value).pinned;
            case 22:
                return -((app.data2.Card) value).start;
            case 25:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
