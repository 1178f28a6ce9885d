package app.synotro.ui;

/** An action a screen hands on: an anchor check at a position ({@link AnchorCheck}) or a plan to start ({@link Start}). */
public interface ScreenAction {
}
