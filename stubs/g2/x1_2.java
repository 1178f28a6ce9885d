// Stand-in for Compose UI's GlobalSnapshotManager, obfuscated as g2.x1_2.
package g2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x1_2 {
    /** Set when a snapshot apply notification is pending. */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private x1_2() {
    }
}
