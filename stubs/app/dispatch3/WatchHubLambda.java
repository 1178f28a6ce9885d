// Stand-in for AndroidX OnBackPressedCallback under its readable member name, named app.dispatch3.WatchHubLambda:
// an a0_2 whose b() is handleOnBackPressed().
package app.dispatch3;

public abstract class WatchHubLambda extends a0_2 {

    public WatchHubLambda(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void b() {
        handleOnBackPressed();
    }

    /** Takes one back press. */
    public abstract void handleOnBackPressed();
}
