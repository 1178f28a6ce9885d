// Stand-in for AndroidX core's GradientColorInflaterCompat.ColorStops, named app.graphics.AlarmKind: a gradient's
// colours and their offsets.
package app.graphics;

import java.util.List;

public final class AlarmKind {
    public final int[] colors;
    public final float[] offsets;

    public AlarmKind(List<Integer> colorList, List<Float> offsetList) {
        int size = colorList.size();
        this.colors = new int[size];
        this.offsets = new float[size];
        for (int index = 0; index < size; index++) {
            colors[index] = colorList.get(index);
            offsets[index] = offsetList.get(index);
        }
    }

    public AlarmKind(int startColor, int endColor) {
        this.colors = new int[]{startColor, endColor};
        this.offsets = new float[]{0.0f, 1.0f};
    }

    public AlarmKind(int startColor, int centerColor, int endColor) {
        this.colors = new int[]{startColor, centerColor, endColor};
        this.offsets = new float[]{0.0f, 0.5f, 1.0f};
    }
}
