// Stand-in for AndroidX DataStore's StorageConnection, named app.storage.StorageHandle.
package app.storage;

public interface StorageHandle extends AutoCloseable {

    @Override
    void close();
}
