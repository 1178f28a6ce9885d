package app.format;

/** Text for a task's state in the log. */
public final class TaskFormat {
    private TaskFormat() {
    }

    /** The step's text; "idle" when there is none. */
    public static String describe(Object step) {
        return step == null ? "idle" : String.valueOf(step);
    }
}
