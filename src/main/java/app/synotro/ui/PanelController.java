package app.synotro.ui;

/** What drives the map screen's panel; the panel host hands it on to the panel's content. */
public final class PanelController {
}
