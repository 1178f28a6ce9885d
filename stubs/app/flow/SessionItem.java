// Stand-in for Compose foundation's onTap lambda of a tap gesture (holds the state it reports to), under the name app.flow.SessionItem.
package app.flow;

import app.runtime.MutableValue;

public final class SessionItem {
    public final int kind;
    public final MutableValue state;

    public SessionItem(int kind, MutableValue state) {
        this.kind = kind;
        this.state = state;
    }
}
