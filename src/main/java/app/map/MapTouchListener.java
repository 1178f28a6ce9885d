package app.map;

import android.view.MotionEvent;
import android.view.View;

// Tracks whether a finger is on the map: batched or multi-touch moves cancel
// follow mode, and lifting the finger schedules a deferred refresh.
public final class MapTouchListener implements View.OnTouchListener {
    public final ChartMapController controller;

    public MapTouchListener(ChartMapController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> controller.trackingEnabled = true;
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                controller.trackingEnabled = false;
                // Type 3 applies the config 1.2 s after the lift, and only if no new touch has
                // started by then.
                controller.mapView.postDelayed(new DelayedAction(controller, 3), 1_200);
            }
            case MotionEvent.ACTION_MOVE -> {
                // Batched history or a second pointer marks a real drag or pinch, which ends
                // follow mode.
                if (event.getHistorySize() > 0 || event.getPointerCount() > 1) controller.cancelFollow();
            }
        }
        // Returning false leaves the event for the map's own gesture handling.
        return false;
    }
}
