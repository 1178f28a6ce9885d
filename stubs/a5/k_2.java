// Stand-in for AndroidX DataStore-preferences' produceFile lambda, obfuscated as a5.k_2 (R8-merged; kind 1): the
// preferences file under the app's files/datastore folder.
package a5;

import android.content.Context;
import java.io.File;

public final class k_2 implements l8.a_2 {
    public final int kind;
    public final Context context;
    public final Object delegate;

    public k_2(int kind, Context context, Object delegate) {
        this.kind = kind;
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public File a() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/settings.preferences_pb");
    }
}
