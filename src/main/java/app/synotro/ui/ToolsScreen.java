package app.synotro.ui;

/** The tools page over the map screen. */
public final class ToolsScreen implements AnchorKey {
    public static final ToolsScreen INSTANCE = new ToolsScreen();

    private ToolsScreen() {
    }

    @Override
    public String toString() {
        return "ToolsScreen";
    }
}
