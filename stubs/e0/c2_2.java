// Stand-in for the switch map of the text field key handler, obfuscated as e0.c2_2.
package e0;

public final class c2_2 {
    /** The key handler's case (from 1) for each app.flow.c1_2 command, by ordinal. */
    public static final int[] $SwitchMap$e0$c1_2 = new int[app.flow.c1_2.values().length];

    static {
        for (app.flow.c1_2 command : app.flow.c1_2.values()) {
            $SwitchMap$e0$c1_2[command.ordinal()] = command.ordinal() + 1;
        }
    }

    private c2_2() {
    }
}
