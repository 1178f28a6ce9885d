/*
 * Forwards every back press it handles to its BackDispatcher, passing itself as the argument; the
 * superclass receives true at construction.
 */
package app.dispatch3;

import back.BackDispatcher;

public final class BackPressCallback extends WatchHubLambda {
    public final BackDispatcher dispatcher;

    public BackPressCallback(BackDispatcher dispatcher) {
        super(true);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void handleOnBackPressed() {
        this.dispatcher.dispatch(this);
    }
}
