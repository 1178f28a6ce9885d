/*
 * A resume frame for AnchorController.awaitSuggestion, holding the owner, the last resumed value,
 * a state word and a LatLon fix.
 */
package anchor;

import app.marine.LatLon;

public final class SuggestContinuation extends e8.c_2 {
    public final AnchorController owner;
    public Object result;
    public int state;
    public LatLon fix;

    public SuggestContinuation(AnchorController owner, e8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitSuggestion(null, this);
    }
}
