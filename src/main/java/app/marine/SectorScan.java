/*
 * Classifies the water around an origin from depth samples, one per 5-degree bin of bearing, into
 * 16 compass sectors of 22.5 degrees each, and describes the open sectors as text. sectorStates
 * asks sectorState about each sector, which combines the seven-bin mean from averageDepthAt with
 * the nine-bin share from openFraction. describeOpenSectors then groups the sectors that are not
 * closed into runs around the compass. Every bin index is taken modulo 72, so depths must hold at
 * least 72 values.
 */
package app.marine;

import androidx.fragment.app.NumberUtils;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import math.MathUtils;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import app.support.Lists;
import util.Ranges;

public final class SectorScan {
    public final GeoPoint origin;
    public final double[] depths;
    public final double depthLimit;

    public SectorScan(GeoPoint origin, double[] depths, double depthLimit) {
        this.origin = origin;
        this.depths = depths;
        this.depthLimit = depthLimit;
    }

    // Mean over seven 5-degree bins centred on the given bearing.
    public final double averageDepthAt(double degTC) {
        // Negative and large bearings fold into 0..360: -10 becomes 350, which gives bin 70 and a
        // window of bins 67 to 71, 0 and 1.
        double norm = (degTC % 360.0d + 360.0d) % 360.0d;
        int k0 = MathUtils.floorToInt(norm / 5) % 72;
        double sum = 0.0d;
        int k = -3;
        while (k < 4) {
            int idx = (k0 + k + 72) % 72;
            sum += this.depths[idx];
            k++;
        }
        return sum / 7;
    }

    public final WaterBodyKind sectorState(int s) {
        // Sector numbers wrap as well, so -1 is treated as 15, which is 337.5 degrees.
        int sNorm = ((s % 16) + 16) % 16;
        double degC = sNorm * 22.5d;
        double depth = averageDepthAt(degC);
        // A mean under 1000 is CLOSED. Otherwise, a mean of at least 8000, or at least half of the
        // nine bins reaching sea depth, gives SEA, and anything else is WATER.
        return depth < 1000.0d ? WaterBodyKind.CLOSED : (depth >= 8000.0d || openFraction(this, degC) >= 0.5d) ? WaterBodyKind.SEA : WaterBodyKind.WATER;
    }

    public final ArrayList<WaterBodyKind> sectorStates() {
        IntRange sectors = Ranges.until(0, 16);
        ArrayList<WaterBodyKind> states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sectors, 10));
        Iterator it = sectors.iterator();
        while (true) {
            IntProgressionIterator progression = (IntProgressionIterator) it;
            if (!progression.hasNext()) {
                return states;
            }
            states.add(sectorState(progression.nextInt()));
        }
    }

    public static String describeOpenSectors(SectorScan sectorScan) {
        ArrayList<WaterBodyKind> state = sectorScan.sectorStates();
        ArrayList<Integer> openSectors = new ArrayList<>();
        int index = 0;
        Iterator it = state.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            Integer num = null;
            if (((WaterBodyKind) item) != WaterBodyKind.CLOSED) {
                num = Integer.valueOf(index);
            }
            if (num != null) {
                openSectors.add(num);
            }
            index = next;
        }
        Set openSet = CollectionsKt.toSet(openSectors);
        if (openSet.isEmpty()) {
            return Strings.getString("");
        }
        // With 13 or more of the 16 sectors open, one phrase is used. Below that at least four
        // sectors are closed, so the search for a closed start always finds one.
        if (openSet.size() >= 13) {
            return Strings.getString("core.shelter.otkryta_pochti_so_vsekh_storon");
        }
        // Start the scan at a closed sector so that no open run is split at the wrap-around.
        Iterator it2 = Ranges.until(0, 16).iterator();
        int closedSector;
        do {
            IntProgressionIterator progression = (IntProgressionIterator) it2;
            if (!progression.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            closedSector = progression.nextInt();
        } while (openSet.contains(closedSector));
        ArrayList arrayList = new ArrayList();
        int runEnd = 0;
        Integer runStart = null;
        // Steps 1 to 16 visit every sector and end on the closed start sector, which closes any
        // run still open. With {15, 0, 1} open, the start is 2, and a single run 15..1 is emitted
        // as the range from 337.5 to 22.5 degrees.
        for (int step = 1; step < 17; step++) {
            int sector = (closedSector + step) % 16;
            if (openSet.contains(sector)) {
                if (runStart == null) {
                    runStart = sector;
                }
                runEnd = sector;
            } else if (runStart != null) {
                int s = runStart;
                double startDeg = runStart.intValue() * 22.5;
                String label;
                if (s == runEnd) {
                    List catalog = Strings.catalog;
                    // A single-sector run is named through FORMAT_KEYS. Adding 11.25 before
                    // dividing by 22.5 rounds to the nearest compass point, so 45 degrees gives
                    // index 2.
                    label = Strings.getString(MarineForecastParser.FORMAT_KEYS[(int) (((startDeg % 360.0 + 360.0) % 360.0 + 11.25) / 22.5) % 16]);
                } else {
                    label = NumberUtils.formatRange(MarineForecastParser.compassPoint(startDeg), "", MarineForecastParser.compassPoint(runEnd * 22.5));
                }
                arrayList.add(label);
                runStart = null;
            }
        }
        return NumberUtils.withPrefix(Strings.getString(""), CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null));
    }

    public static double openFraction(SectorScan sectorScan, double degTc) {
        sectorScan.getClass();
        double norm = (degTc % 360.0d + 360.0d) % 360.0d;
        int k0 = MathUtils.floorToInt(norm / 5) % 72;
        // A bin counts as open when it reaches depthLimit, capped at 8000.
        double seaDepth = Math.min(8000.0d, sectorScan.depthLimit);
        int open = 0;
        for (int k = -4; k < 5; k++) {
            int idx = (k0 + k + 72) % 72;
            double[] dArr = sectorScan.depths;
            if (dArr[idx] >= seaDepth) {
                open++;
            }
        }
        // The share moves in steps of 1/9: five open bins give about 0.556, which is enough for
        // SEA.
        return open / 9.0d;
    }
}
