// Stand-in for Play services' OnCompleteListener on a download task, obfuscated as app.tasks.TaskSource.
package app.tasks;

public interface TaskSource {

    void downloadModel(CollectionUtils task);
}
