/*
 * Pairs a list of points with one float scale, both fixed at construction.
 */
package app.synotro.ui;

import java.util.ArrayList;

public final class ScaledPoints {
    public final float scale;
    public final ArrayList points;

    public ScaledPoints(ArrayList points, float scale) {
        this.points = points;
        this.scale = scale;
    }
}
