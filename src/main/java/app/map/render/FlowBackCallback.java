/*
 * Back callback that runs whichever action the state holds at the moment b() fires, so replacing
 * that state needs no re-registration.
 */
package app.map.render;

import app.dispatch3.a0_2;

import u0.v0_2;

public final class FlowBackCallback extends a0_2 {
    public final v0_2 onBackState;

    public FlowBackCallback(v0_2 onBackState, boolean enabled) {
        super(enabled);
        this.onBackState = onBackState;
    }

    @Override
    public final void b() {
        ((l8.a_2) this.onBackState.getValue()).a();
    }
}
