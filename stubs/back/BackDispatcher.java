// Stand-in for the back-event dispatcher that a forwarding OnBackPressedCallback hands each press to, named
// back.BackDispatcher.
package back;

public interface BackDispatcher {
    /** Handles a back press that the callback took. */
    void dispatch(app.dispatch3.a0_2 callback);
}
