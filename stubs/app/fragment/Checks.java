// Stand-in for AppCompat's MenuPresenter.Callback, named app.fragment.Checks.
package app.fragment;

public interface Checks {

    /** onCloseMenu. */
    void onBackStackChanged(BackStackEntry menu, boolean allMenusAreClosing);

    /** onOpenSubMenu: true when the callback handles the sub-menu. */
    boolean shouldDelay(BackStackEntry subMenu);
}
