package app.tasks;

import app.context.TaskContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Helpers for tasks. */
public final class TaskSupport {
    private TaskSupport() {
    }

    /** A coroutine scope over the task's context. */
    public static CoroutineScope scopeOf(TaskContext task) {
        return CoroutineScopeKt.CoroutineScope(task.context);
    }
}
