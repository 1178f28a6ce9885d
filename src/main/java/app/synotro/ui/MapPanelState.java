package app.synotro.ui;

/** The state of the map screen's panel, handed to the panel's content through ScreenLocals.localPanelState. */
public final class MapPanelState {
}
