// Stand-in for Compose UI's ClipEntry, obfuscated as g2.k1_2.
package g2;

import android.content.ClipData;

public final class k1_2 {
    public ClipData a;
}
