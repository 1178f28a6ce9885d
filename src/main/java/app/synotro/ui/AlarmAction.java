package app.synotro.ui;

/** The alarm page over the map screen, opened from the sea card and the watch tiles. */
public final class AlarmAction implements AnchorKey {
    public static final AlarmAction instance = new AlarmAction();

    private AlarmAction() {
    }

    @Override
    public String toString() {
        return "AlarmAction";
    }
}
