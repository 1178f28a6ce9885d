// Stand-in for AndroidX DataStore's ReadScope, named app.storage.StorageReader (read = readData).
package app.storage;

import java.io.IOException;

public interface StorageReader {

    Object read() throws IOException;
}
