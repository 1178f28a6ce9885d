// Stand-in for AndroidX ComponentActivity's members that its own observers read (the context-aware helper and the
// fully-drawn reporter), named app.dispatch3.SessionItem: a q_2 that keeps both.
package app.dispatch3;

import android.content.Context;
import android.os.Bundle;

public class SessionItem extends q_2 {
    /** The context-aware helper: current is the activity from onCreate until it is destroyed. */
    public final ContextHolder holder = new ContextHolder();
    /** Reports the first draw of the decor view. */
    public final DecorCallback decorCallback = new DecorCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        holder.current = this;
        super.onCreate(savedInstanceState);
    }

    /** Stand-in for ContextAwareHelper: the context the activity made available. */
    public static final class ContextHolder {
        public Context current;
    }
}
