package app.marine;

// Maps Mode ordinals to the case labels of a switch over Mode.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$marine$Mode;

    static {
        // There is one slot per Mode constant. Slots left at 0 match no case label.
        int[] map = new int[Mode.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$marine$Mode = map;
    }
}
