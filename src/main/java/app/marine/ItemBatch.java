/*
 * Holds one batch's startM and endM, count, items, history, optional total, index, BatchMeta and
 * issue time, all set once in the constructor.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

public final class ItemBatch {

    public final double startM;

    public final double endM;

    public final int count;

    public final List items;

    public final ArrayList history;

    public final Double total;

    public final int index;

    public final BatchMeta meta;

    /** When the forecast behind the plan was issued, epoch seconds; null when unknown. */
    public final Long issuedAt;

    /**
     * The lists are stored as passed, so later changes the caller makes to them show through items
     * and history.
     */
    public ItemBatch(double startM, double endM, int count, List items, ArrayList history, Double total, int index, BatchMeta meta, Long issuedAt) {
        super();
        this.startM = startM;
        this.endM = endM;
        this.count = count;
        this.items = items;
        this.history = history;
        this.total = total;
        this.index = index;
        this.meta = meta;
        this.issuedAt = issuedAt;
    }

}
