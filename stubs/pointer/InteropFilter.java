// Stand-in for Compose UI's PointerInteropFilter under a readable name.
package pointer;

/** Keeps the touch handler; pointer events are not dispatched by the stand-in. */
public class InteropFilter {
    public kotlin.jvm.functions.Function1<android.view.MotionEvent, Boolean> onTouchEvent;
    /** requestDisallowInterceptTouchEvent's last value. */
    public boolean disallowIntercept;
}
