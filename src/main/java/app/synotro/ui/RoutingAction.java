package app.synotro.ui;

/** The manual link setup page over the map screen. */
public final class RoutingAction implements AnchorKey {
    public static final RoutingAction instance = new RoutingAction();

    private RoutingAction() {
    }

    @Override
    public String toString() {
        return "RoutingAction";
    }
}
