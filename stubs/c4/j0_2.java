// Stand-in for AndroidX DataStore-preferences' produceFile check, obfuscated as c4.j0_2 (R8-merged; kind 8): the
// produced file must end in .preferences_pb.
package c4;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class j0_2 implements l8.a_2 {
    public final int kind;
    public final Function0<?> produceFile;

    public j0_2(int kind, Function0<?> produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public File a() {
        File file = (File) produceFile.invoke();
        if (!file.getName().endsWith(".preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for"
                    + " Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
