// Stand-in for AndroidX ActivityResult, obfuscated as f.a_2: an activity's result code and data.
package f;

import android.content.Intent;

public final class a_2 {
    public final int a;
    public final Intent b;

    public a_2(int resultCode, Intent data) {
        this.a = resultCode;
        this.b = data;
    }
}
