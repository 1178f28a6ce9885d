package app.synotro.ui;

/** Which of the map screen's tabs is open: its index, kept in a MutableState (0 until one is picked). */
public final class MapTabsState {
    public final u0.v0_2 selected;

    public MapTabsState(u0.v0_2 selected) {
        this.selected = selected;
    }

    public final int selectedIndex() {
        Object value = selected.getValue();
        return value instanceof Integer ? (Integer) value : 0;
    }

    public final void select(int index) {
        selected.setValue(index);
    }
}
