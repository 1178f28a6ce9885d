/*
 * Immutable value describing a stroke style: width, miter limit, cap and join codes and an
 * optional path effect, with value equality over all five fields and a readable toString that
 * names the cap and join codes.
 */
package app.draw;

import kotlin.jvm.internal.Intrinsics;

import app.graphics.PathEffect;

import app.hashing.HashHelper;

public final class Stroke extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffect pathEffect;

    /**
     * The last argument is a bit mask of parameters to replace with defaults: bit 2 sets miter to
     * 4.0, bit 4 sets cap to 0, bit 8 sets join to 0 and bit 0x10 sets the path effect to null,
     * while width is always taken as given. For example, mask 6 yields miter 4.0 and cap 0 but
     * keeps the passed join and path effect.
     */
    public Stroke(float f, float f1, int i2, int i3, PathEffect pathEffect2, int i4) {
        f1 = (i4 & 2) != 0 ? 4.0f : f1;
        i2 = (i4 & 4) != 0 ? 0 : i2;
        i3 = (i4 & 8) != 0 ? 0 : i3;
        pathEffect2 = (i4 & 0x10) != 0 ? null : pathEffect2;
        this.width = f;
        this.miter = f1;
        this.cap = i2;
        this.join = i3;
        this.pathEffect = pathEffect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stroke)) {
            return false;
        }
        Stroke stroke = (Stroke) obj;
        // Floats are compared with ==, and path effects through a null-aware equality, so two
        // strokes with null effects match.
        return this.width == stroke.width && this.miter == stroke.miter && this.cap == stroke.cap && this.join == stroke.join && Intrinsics.areEqual(this.pathEffect, stroke.pathEffect);
    }

    @Override
    public final int hashCode() {
        // Folds width, miter, cap and join in that order through HashHelper, then adds the path
        // effect's hash, or 0 when it is null.
        int floatToIntBits = HashHelper.mixFloat(this.miter, Float.hashCode(this.width) * 31, 31);
        int i = this.cap;
        int mixInt = HashHelper.mixInt(this.join, HashHelper.mixInt(i, floatToIntBits, 31), 31);
        PathEffect pathEffect2 = this.pathEffect;
        return mixInt + (pathEffect2 != null ? pathEffect2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stroke(width=");
        sb.append(this.width);
        sb.append(", miter=");
        sb.append(this.miter);
        sb.append(", cap=");
        int i2 = this.cap;
        // Cap codes 0, 1 and 2 print as Butt, Round and Square; any other value prints Unknown.
        String str = i2 != 0 ? i2 != 1 ? i2 == 2 ? "Square" : "Unknown" : "Round" : "Butt";
        sb.append((Object) str);
        sb.append(", join=");
        int join = this.join;
        // Join codes 0, 1 and 2 print as Miter, Round and Bevel; anything else prints Unknown.
        String str2 = join != 0 ? join != 1 ? join == 2 ? "Bevel" : "Unknown" : "Round" : "Miter";
        sb.append((Object) str2);
        sb.append(", pathEffect=");
        sb.append(this.pathEffect);
        sb.append(')');
        return sb.toString();
    }
}
