// Stand-in for a Play services holder of a task to complete (a listener's completion source), obfuscated as app.tasks.TaskHolder.
package app.tasks;

public final class TaskHolder {

    public final Completion task = new Completion();

    /** A completion without a value. */
    public static final class Completion {

        private boolean done;

        public synchronized void complete() {
            done = true;
            notifyAll();
        }
    }
}
