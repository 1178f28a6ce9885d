/*
 * Immutable record of a passage: a PassageMode, an ok flag, an optional note, a list of
 * PassageLeg2 legs, a departure value and optional depth, shore and via data. Most methods make a
 * single pass over legs to derive a figure: the distance and time sums, the share of sailing time,
 * the largest of three optional per-leg readings, the tack changes and the waypoint chain.
 * withNote and the masked constructor build new instances, and equals and hashCode cover all eight
 * fields in the same order.
 */
package app.marine;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.support.ListFactory;
import app.util.HashHelper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Passage {
    public final Double minShoreM;
    public final Integer minDepthM;
    public final double depart;
    public final boolean ok;
    public final PassageMode mode;
    public final String note;
    public final List vias;
    public final List legs;

    public Passage(PassageMode mode, boolean ok, String note, List legs, double depart, Integer minDepthM, Double minShoreM, List vias) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(legs, "legs");
        this.mode = mode;
        this.ok = ok;
        this.note = note;
        this.legs = legs;
        this.depart = depart;
        this.minDepthM = minDepthM;
        this.minShoreM = minShoreM;
        this.vias = vias;
    }

    /**
     * Each set bit of mask replaces an argument with a default: 4 sets note to null, 8 sets legs
     * to the empty list, and 32, 64 and 128 set minDepthM, minShoreM and vias to null. Bits 1, 2
     * and 16 are not read, so mode, ok and depart are always taken as passed; a mask of 12 drops
     * only note and legs.
     */
    public Passage(PassageMode mode, boolean ok, String note, ArrayList legs, double depart, Integer minDepthM, Double minShoreM, ArrayList vias, int mask) {
        this(mode, ok, (mask & 4) != 0 ? null : note, (mask & 8) != 0 ? EmptyList.INSTANCE : legs, depart, (mask & 32) != 0 ? null : minDepthM, (mask & 64) != 0 ? null : minShoreM, (mask & 128) != 0 ? null : vias);
    }

    /**
     * Copies every field except note, which is replaced. The legs and vias list references are
     * passed through unchanged, so the new passage shares them.
     */
    public static Passage withNote(Passage passage, String note) {
        PassageMode mode = passage.mode;
        boolean ok = passage.ok;
        List legs = passage.legs;
        double depart = passage.depart;
        Integer minDepthM = passage.minDepthM;
        Double minShoreM = passage.minShoreM;
        List vias = passage.vias;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(legs, "legs");
        return new Passage(mode, ok, note, legs, depart, minDepthM, minShoreM, vias);
    }

    /**
     * Sums distM over all legs; a passage with no legs gives 0.
     */
    public final double totalDistance() {
        Iterator it = this.legs.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((PassageLeg2) it.next()).distM;
        }
        return d;
    }

    public final double totalTime() {
        Iterator it = this.legs.iterator();
        double d = 0.0d;
        while (it.hasNext()) {
            d += ((PassageLeg2) it.next()).durS;
        }
        return d;
    }

    /** Share of the time of non-waiting legs that is spent sailing. */
    public final double cleanShare() {
        // Approach legs are left out of both the numerator and the denominator. With an approach
        // leg of 600 s, a sailing leg of 1200 s and a non-sailing leg of 800 s, the total is 2000
        // and the share is 0.6. When the remaining legs have no time, the result is 0 instead of a
        // division by zero.
        ArrayList active = new ArrayList();
        Iterator it = this.legs.iterator();
        while (it.hasNext()) {
            Object leg = it.next();
            if (!((PassageLeg2) leg).approach) {
                active.add(leg);
            }
        }
        double total = 0.0d;
        for (Object leg : active) {
            total += ((PassageLeg2) leg).durS;
        }
        double share = 0.0d;
        if (total > 0.0d) {
            ArrayList sailingLegs = new ArrayList();
            for (Object leg : active) {
                if (((PassageLeg2) leg).sail) {
                    sailingLegs.add(leg);
                }
            }
            for (Object leg : sailingLegs) {
                share += ((PassageLeg2) leg).durS;
            }
            share /= total;
        }
        return share;
    }

    /**
     * Collects each leg's non-null gust value and hands the list to CollectionsKt.maxOrNull.
     */
    public final Double legMinDepth() {
        List list = this.legs;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Double d = ((PassageLeg2) it.next()).gust;
            if (d != null) {
                arrayList.add(d);
            }
        }
        // Gust values 12.0, null and 15.5 give 15.5, and a passage where no leg has a gust gives
        // null.
        return (Double) CollectionsKt.maxOrNull((Iterable<Double>) arrayList);
    }

    /**
     * Collects each leg's non-null tws value and hands the list to CollectionsKt.maxOrNull.
     */
    public final Double legMinShore() {
        List list = this.legs;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Double d = ((PassageLeg2) it.next()).tws;
            if (d != null) {
                arrayList.add(d);
            }
        }
        return (Double) CollectionsKt.maxOrNull((Iterable<Double>) arrayList);
    }

    /**
     * Collects each leg's non-null waveM value and hands the list to CollectionsKt.maxOrNull.
     */
    public final Double legMaxDepth() {
        List list = this.legs;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Double d = ((PassageLeg2) it.next()).waveM;
            if (d != null) {
                arrayList.add(d);
            }
        }
        return (Double) CollectionsKt.maxOrNull((Iterable<Double>) arrayList);
    }

    /** Counts tack changes between consecutive sailing legs. */
    public final int countTransitions() {
        int count = 0;
        int lastTack = 0;
        // A lastTack of 0 means no sailing leg has been seen yet, so the first one never counts,
        // and non-sailing legs leave lastTack untouched. Sailing tacks 1, 1, −1, then a
        // non-sailing leg, then 1 count 2 changes. A sailing leg with tack 0 clears the memory, so
        // the change after it is not counted.
        for (PassageLeg2 passageLeg : (List<PassageLeg2>) this.legs) {
            boolean sailing = passageLeg.sail;
            int tack = passageLeg.tack;
            if (sailing) {
                if (lastTack != 0 && tack != lastTack) {
                    count++;
                }
                lastTack = tack;
            }
        }
        return count;
    }

    /**
     * Takes the first leg's from point and every leg's to point, then joins them with
     * CollectionsKt.plus. No legs gives the empty list.
     */
    public final List waypoints() {
        // Only the first leg's from point is kept and later from points are ignored, so n legs
        // yield n + 1 points; three legs give four.
        List list = this.legs;
        if (list.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        List start = ListFactory.listOf(((PassageLeg2) list.get(0)).from);
        ArrayList ends = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ends.add(((PassageLeg2) it.next()).to);
        }
        return CollectionsKt.plus(start, ends);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Passage)) {
            return false;
        }
        Passage passage = (Passage) obj;
        // depart goes through Double.compare, so NaN equals NaN. The lists are compared through
        // Intrinsics.areEqual, which defers to List.equals, element by element.
        return this.mode == passage.mode && this.ok == passage.ok && Intrinsics.areEqual(this.note, passage.note) && Intrinsics.areEqual(this.legs, passage.legs) && Double.compare(this.depart, passage.depart) == 0 && Intrinsics.areEqual(this.minDepthM, passage.minDepthM) && Intrinsics.areEqual((Object) this.minShoreM, passage.minShoreM) && Intrinsics.areEqual(this.vias, passage.vias);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals checks them; a null note, minDepthM, minShoreM or
        // vias adds 0.
        int hash = HashHelper.combineBoolean(this.mode.hashCode() * 31, this.ok, 31);
        String note = this.note;
        int noteHash = (hash + (note == null ? 0 : note.hashCode())) * 31;
        int legsHash = HashHelper.combineList(this.legs, noteHash, 31);
        int departHash = androidx.fragment.app.y_2.b(this.depart, legsHash, 31);
        Integer minDepthM = this.minDepthM;
        int depthHash = (departHash + (minDepthM == null ? 0 : minDepthM.hashCode())) * 31;
        Double minShoreM = this.minShoreM;
        int shoreHash = (depthHash + (minShoreM == null ? 0 : minShoreM.hashCode())) * 31;
        List list = this.vias;
        return shoreHash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Passage(mode=" + this.mode + ", ok=" + this.ok + ", note=" + this.note + ", legs=" + this.legs + ", depart=" + this.depart + ", minDepthM=" + this.minDepthM + ", minShoreM=" + this.minShoreM + ", vias=" + this.vias + ")";
    }

    /** The passage's length in nautical miles, the head of its summary line. */
    public final double headline() {
        // A nautical mile is 1852 metres, so a summed distM of 9260 gives 5.0.
        return totalDistance() / 1852.0;
    }
}
