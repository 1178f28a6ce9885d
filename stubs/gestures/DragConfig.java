// Stand-in for Compose foundation's drag gesture callbacks (detectDragGestures arguments).
package gestures;

/** Keeps the callbacks; drags are not dispatched by the stand-in. */
public final class DragConfig {
    public final Object onDragStart;
    public final Object onDragEnd;
    public final Object onDragCancel;
    public final Object shouldAwaitTouchSlop;
    public final Object onDrag;
    public final Object orientationLock;
    public final Object startDragImmediately;
    public final Object interactionSource;

    public DragConfig(Object onDragStart, Object onDragEnd, Object onDragCancel, Object shouldAwaitTouchSlop,
            Object onDrag, Object orientationLock, Object startDragImmediately, Object interactionSource) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.shouldAwaitTouchSlop = shouldAwaitTouchSlop;
        this.onDrag = onDrag;
        this.orientationLock = orientationLock;
        this.startDragImmediately = startDragImmediately;
        this.interactionSource = interactionSource;
    }
}
