package app.tasks;

/** Where a task stands: the step it is running now, or null before the first. */
public final class TaskScope {
    private volatile Object step;

    public Object current() {
        return step;
    }
}
