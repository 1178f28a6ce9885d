/*
 * Per-key memory of the last chart, signature and records queued, plus a running byte estimate.
 */
package app.sync;

import java.util.HashSet;

public final class ChartState {
    public String lastChartId;
    public String lastSignature;
    public int sentBytes;
    /**
     * Entries are "key#group" strings.
     */
    public final HashSet sentRecordKeys = new HashSet();
}
