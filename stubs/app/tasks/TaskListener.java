// Stand-in for Play services' OnSuccessListener, obfuscated as app.tasks.TaskListener.
package app.tasks;

public interface TaskListener {

    void onSuccess(Object result);
}
