package g2;

import app.marine.AnchorLog;

/**
 * The diagnostic log's flush barrier, submitted to its single writer thread: it runs only after
 * every write queued before it, so waiting for it waits for those writes. There is nothing else
 * to do, since each write goes straight to its file.
 */
public final class n_2 implements Runnable {
    public final AnchorLog log;

    public n_2(AnchorLog log) {
        this.log = log;
    }

    @Override
    public void run() {
    }
}
