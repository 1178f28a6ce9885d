// Stand-in for AndroidX ComponentActivity's ReportFullyDrawnExecutor, named app.dispatch3.DecorCallback: it waits for the
// decor view's first draw, then takes itself off the view again.
package app.dispatch3;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class DecorCallback implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;

    public DecorCallback(Activity activity) {
        this.activity = activity;
    }

    /** After a draw: the listener is removed outside the draw pass. */
    @Override
    public void onDraw() {
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().removeOnDrawListener(this);
    }
}
