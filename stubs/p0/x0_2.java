// Stand-in for the switch map over app.flow.x0_2 (Handle), obfuscated as p0.x0_2.
package p0;

public final class x0_2 {
    /** Cursor 1, SelectionStart 2, SelectionEnd 3, by ordinal. */
    public static final int[] $SwitchMap$e0$x0_2 = new int[app.flow.x0_2.values().length];

    static {
        $SwitchMap$e0$x0_2[app.flow.x0_2.Cursor.ordinal()] = 1;
        $SwitchMap$e0$x0_2[app.flow.x0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$e0$x0_2[app.flow.x0_2.SelectionEnd.ordinal()] = 3;
    }

    private x0_2() {
    }
}
