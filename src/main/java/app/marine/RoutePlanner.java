/*
 * Plans boat passages on a coarse grid in which each cell summarises a 2x2 block of chart cells,
 * using a best-first search ordered by cost plus a distance-over-speed estimate. The search state
 * is a coarse cell paired with a propulsion state. The constructor builds the coarse depth and
 * shore arrays and the table of neighbour moves once; after that they are only read. plan calls
 * planRoute for each mode and each stretch. planRoute maps both ends to water cells through
 * findWaterExit or nearestWaterCell, searches a box that widens on failure, and straightens the
 * path. It then builds timed legs with addLeg and addStraightLegs, adds manoeuvre penalties and
 * samples the chart along the result. RouteContext carries the settings, mode, weather, start
 * time, end cells and search box, and coarseWater's answer depends on its end cells.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import util.MinHeap;

/**
 * Plans boat routes on a grid of half the chart's resolution.
 */
public final class RoutePlanner {
    /**
     * Number of coarse cells along the second chart axis, equal to the chart's rows rounded up to
     * pairs; it is also the stride of both coarse arrays.
     */
    public final int coarseHeight;
    /**
     * Per coarse cell, the minimum of the chart's codes over its 2x2 block, stored at index
     * coarseHeight * x + y; coarseWater compares it against minDepthM.
     */
    public final byte[] coarseMinDepth;
    /**
     * Per coarse cell, the minimum of the chart's values over its 2x2 block, same indexing;
     * coarseWater multiplies it by 10 before comparing it with the shore margins.
     */
    public final byte[] coarseMinShore;
    /**
     * Number of coarse cells along the first chart axis, equal to the chart's cols rounded up; for
     * example 101 chart cols give 51.
     */
    public final int coarseWidth;
    /**
     * Metres covered by one coarse step along x, which runs south from originX in latitude.
     */
    public final double metersPerCellX;
    /**
     * Metres covered by one coarse step along y (longitude), taken at the chart's middle latitude.
     */
    public final double metersPerCellY;
    /**
     * Neighbour moves tried from every search state, each with its offset, length in metres,
     * compass bearing and the relative cells that must be water.
     */
    public final ArrayList<Move> moves;
    /**
     * The chart the planner reads depth codes, shore values, cell indexing, blocking and land
     * crossing from.
     */
    public final ChartGrid weatherGrid;

    public RoutePlanner(ChartGrid chartGrid) {
        this.weatherGrid = chartGrid;
        // Integer division rounds up, so an odd count still gives the last chart column its own
        // coarse cell.
        int iJ = (chartGrid.cols + 1) / 2;
        this.coarseWidth = iJ;
        this.coarseHeight = (chartGrid.rows + 1) / 2;
        int cellCount = this.coarseHeight * this.coarseWidth;
        this.coarseMinDepth = new byte[cellCount];
        this.coarseMinShore = new byte[cellCount];
        // each coarse cell keeps the minimum of its 2x2 block; cells past the chart edge count as no depth
        for (int i = 0; i < iJ; i++) {
            int i2 = this.coarseHeight;
            for (int i3 = 0; i3 < i2; i3++) {
                // Both minima start at the largest byte value, so a coarse cell lying fully inside
                // the chart takes the true minimum of its four chart cells.
                int iMin = 255;
                int iMin2 = 255;
                for (int i4 = 0; i4 < 2; i4++) {
                    int i5 = (i * 2) + i4;
                    if (i5 >= this.weatherGrid.cols) {
                        iMin2 = 0;
                    } else {
                        for (int i6 = 0; i6 < 2; i6++) {
                            int i7 = (i3 * 2) + i6;
                            ChartGrid chartGrid2 = this.weatherGrid;
                            int cols = chartGrid2.rows;
                            if (i7 >= cols) {
                                iMin2 = 0;
                            } else {
                                // Chart arrays are laid out as x * grid.rows + y with x below
                                // grid.cols; findWaterExit and the constructor both rely on this
                                // layout.
                                int idx = cols * i5 + i7;
                                iMin2 = Math.min(iMin2, chartGrid2.codes[idx] & 255);
                                iMin = Math.min(iMin, this.weatherGrid.values[idx] & 255);
                            }
                        }
                    }
                }
                // Same layout as the chart but at half size, so coarse cell (x, y) sits at
                // coarseHeight * x + y.
                int i8 = (this.coarseHeight * i) + i3;
                this.coarseMinDepth[i8] = (byte) iMin2;
                this.coarseMinShore[i8] = (byte) iMin;
            }
        }
        // originX is the latitude of the x = 0 edge; x grows southward, as cellCenter shows.
        double gridLat = chartGrid.originX;
        double lat = chartGrid.cellWidth;
        double span = chartGrid.cols * lat;
        // 110574 m per degree of latitude times two chart cells gives the metres in one coarse x
        // step.
        this.metersPerCellX = lat * 2 * 110574.0d;
        double lonMeters = 2 * chartGrid.cellHeight * 111320.0d;
        // Longitude metres shrink with the cosine of latitude. The middle latitude originX - span
        // / 2 is used for the whole grid, so one factor serves every cell.
        this.metersPerCellY = Math.cos(MarineUtils.toRadians(gridLat - span / 2)) * lonMeters;
        // moves to neighbouring coarse cells, in all four sign combinations
        ArrayList<Move> arrayList = new ArrayList<>();
        // Base steps as (dx, dy) pairs. Combined with both signs and with duplicates removed,
        // (0,1) and (1,0) give two moves each and the other seven give four each, 32 moves in all.
        List listH = g6.ff.g(new y7.f_2[]{new y7.f_2(0, 1), new y7.f_2(1, 1), new y7.f_2(1, 2), new y7.f_2(2, 1), new y7.f_2(1, 3), new y7.f_2(3, 1), new y7.f_2(2, 3), new y7.f_2(3, 2), new y7.f_2(1, 0)});
        HashSet hashSet = new HashSet();
        Iterator it = listH.iterator();
        while (it.hasNext()) {
            y7.f_2 step = (y7.f_2) it.next();
            int iIntValue = ((Number) step.d).intValue();
            int iIntValue2 = ((Number) step.e).intValue();
            Iterator it2 = g6.ff.g(new Integer[]{-1, 1}).iterator();
            while (it2.hasNext()) {
                int iIntValue3 = ((Number) it2.next()).intValue();
                Iterator it3 = g6.ff.g(new Integer[]{-1, 1}).iterator();
                while (it3.hasNext()) {
                    int iIntValue4 = ((Number) it3.next()).intValue();
                    int i9 = iIntValue * iIntValue3;
                    int i10 = iIntValue4 * iIntValue2;
                    // The set drops duplicate offsets; zero times -1 is still zero, so the axis
                    // steps would otherwise be added twice.
                    if (hashSet.add(new y7.f_2(Integer.valueOf(i9), Integer.valueOf(i10)))) {
                        double d2 = i10;
                        double metersPerCellY = this.metersPerCellY * d2;
                        // x points south, so the negated x metres point north and the y metres
                        // point east; atan2 of east over north then gives a compass bearing.
                        double metersPerCellX = this.metersPerCellX * -i9;
                        double dSqrt = Math.sqrt((metersPerCellX * metersPerCellX) + (metersPerCellY * metersPerCellY));
                        // The bearing is converted to degrees and normalised into [0, 360); for
                        // example move (-1, 0) gives atan2(0, positive) = 0, due north, and move
                        // (0, 1) gives 90, due east.
                        double deg = ((((Math.atan2(metersPerCellY, metersPerCellX) * 180.0d) / 3.141592653589793d) % 360.0d) + 360.0d) % 360.0d;
                        // The segment is sampled four times per cell of its longer axis; for
                        // example move (1, 3) is sampled at 12 evenly spaced points.
                        int iMaxSteps = Math.max(Math.abs(i9), Math.abs(i10)) * 4;
                        // coarse cells crossed on the way, checked for water during the search
                        ArrayList arrayList2 = new ArrayList();
                        // Sampling starts at step 1 and ends exactly at the target, so the target
                        // cell is always among the checked cells.
                        int i11 = 1;
                        if (1 <= iMaxSteps) {
                            while (true) {
                                double d4 = (double) i11 / iMaxSteps;
                                y7.f_2 eVar = new y7.f_2(Integer.valueOf(MarineUtils.roundToInt(i9 * d4)), Integer.valueOf(MarineUtils.roundToInt(d4 * d2)));
                                // The origin cell is excluded because the search has already
                                // accepted it; a cell is added only when it passes the check
                                // against the list built so far.
                                if (!eVar.equals(new y7.f_2(0, 0)) && !kotlin.jvm.internal.Intrinsics.areEqual(z7.m_2.G(arrayList2), eVar)) {
                                    arrayList2.add(eVar);
                                }
                                if (i11 == iMaxSteps) {
                                    break;
                                } else {
                                    i11++;
                                }
                            }
                        }
                        // The cells are kept as offsets relative to the move's origin, and the
                        // search adds the current cell to them before calling coarseWater.
                        arrayList.add(new Move(i9, i10, dSqrt, deg, arrayList2));
                    }
                }
            }
        }
        this.moves = arrayList;
    }

    /** The chart grid and the legs take positions as LatLon. */
    static LatLon toLatLon(GeoPoint point) {
        return new LatLon(point.latitude, point.longitude);
    }

    /**
     * Appends the localized inland warning after an existing note with a space, or returns the
     * warning alone when there is no note.
     */
    public static String withInlandWarning(String str) {
        String strString = Localizer.get("core.inland.route_warn");
        if (str == null) {
            return strString;
        }
        return str + " " + strString;
    }

    /**
     * Appends one timed leg from geoPoint to geoPoint2 and advances the shared clock in doubleRef
     * by its duration. z asks for sailing and z2 marks an approach leg. Legs of 1 m or less are
     * dropped, and the clock is not advanced for them.
     */
    public static final void addLeg(m8.v_2 doubleRef, RouteContext routeContext, PassageSettings passageSettings, ArrayList list, GeoPoint geoPoint, GeoPoint geoPoint2, boolean z, boolean z2) {
        double dS = Geometry.distance(geoPoint, geoPoint2);
        if (dS <= 1.0d) {
            return;
        }
        double dE = Geometry.bearing(geoPoint, geoPoint2);
        // Wind, current and speed are all looked up once at the midpoint of the leg and at the
        // leg's start time.
        GeoPoint geoPoint3 = new GeoPoint((geoPoint.latitude + geoPoint2.latitude) / 2.0d, (geoPoint.longitude + geoPoint2.longitude) / 2.0d);
        SpeedResult speedResultN = z2 ? null : speedFor(z, dE, geoPoint3, doubleRef.d, routeContext, 1.5d);
        // When sailing is impossible on this heading, the leg falls back to motoring and is
        // recorded as a motor leg with tack 0.
        if (speedResultN == null && z) {
            speedResultN = speedFor(false, dE, geoPoint3, doubleRef.d, routeContext, 1.5d);
            z = false;
        }
        WeatherGrid weather = routeContext.weather;
        WxSample wxSampleB = weather != null ? weather.sampleAt(geoPoint3, doubleRef.d) : null;
        // Approach legs run at the lower of the approach and motor speeds. Other legs use the
        // water speed from speedFor, or plain motorKn when no speed could be computed.
        double boatSpeed = z2 ? Math.min(passageSettings.approachKn, passageSettings.motorKn) : speedResultN != null ? speedResultN.boatSpeed : passageSettings.motorKn;
        double faster = z2 ? boatSpeed : speedResultN != null ? speedResultN.speed : passageSettings.motorKn;
        // Dividing knots by 1.943844492 gives metres per second, so for example 1000 m at 6 kn
        // takes 1000 / 3.087, about 324 s.
        double dS2 = dS / (faster / 1.943844492d);
        double startTimeSec = doubleRef.d;
        int tack = (speedResultN != null && z) ? speedResultN.tack : 0;
        Double dA = wxSampleB != null ? Double.valueOf(wxSampleB.tws) : null;
        // The true wind angle is the absolute difference between the leg's bearing and the wind's
        // from-direction; all weather fields stay null without a sample.
        Double dValueOf = wxSampleB != null ? Double.valueOf(Math.abs(Geometry.angleDiff(dE, wxSampleB.twdFrom))) : null;
        Double dValueOf2 = wxSampleB != null ? Double.valueOf(wxSampleB.twdFrom) : null;
        Double dValueOf3 = wxSampleB != null ? Double.valueOf(wxSampleB.gust) : null;
        Double dValueOf4 = wxSampleB != null ? Double.valueOf(wxSampleB.waveM) : null;
        Double dValueOf5 = wxSampleB != null ? Double.valueOf(wxSampleB.curKn) : null;
        list.add(new PassageLeg2(toLatLon(geoPoint), toLatLon(geoPoint2), z, z2, startTimeSec, dS2, dS, dE, boatSpeed, faster, tack, dA, dValueOf, dValueOf2, dValueOf3, dValueOf4, dValueOf5));
        doubleRef.d += dS2;
    }

    /**
     * Chains approach legs through the points of list2, starting from its first element, which
     * must exist. A point is used only when it lies more than 30 m from the last point kept. For
     * example, with A, then B 10 m away, then C 50 m away, B is skipped and the single leg is A to
     * C.
     */
    public static final void addStraightLegs(m8.v_2 doubleRef, RouteContext routeContext, PassageSettings passageSettings, ArrayList list, ArrayList list2) {
        GeoPoint geoPoint = (GeoPoint) list2.get(0);
        int size = list2.size();
        for (int i = 1; i < size; i++) {
            if (Geometry.distance(geoPoint, (GeoPoint) list2.get(i)) > 30.0d) {
                addLeg(doubleRef, routeContext, passageSettings, list, geoPoint, (GeoPoint) list2.get(i), false, true);
                geoPoint = (GeoPoint) list2.get(i);
            }
        }
    }

    /**
     * Estimated seconds to the goal: straight-line metres from cell (i, i2) to the goal cell,
     * divided by the speed in m/s held in doubleRef.
     */
    public static final double heuristic(RouteContext routeContext, RoutePlanner routePlanner, m8.v_2 doubleRef, int i, int i2) {
        double metersPerCellX = (i - routeContext.gx) * routePlanner.metersPerCellX;
        double metersPerCellY = (i2 - routeContext.gy) * routePlanner.metersPerCellY;
        return Math.sqrt((metersPerCellX * metersPerCellX) + (metersPerCellY * metersPerCellY)) / doubleRef.d;
    }

    /**
     * Flattens (x, y, state) into the search arrays, where i is the box's row length. For example,
     * with minX 10, minY 20 and row length 5, cell (12, 23) in state 2 gives ((12-10)*5 +
     * (23-20))*3 + 2 = 41.
     */
    public static final int stateIndex(RouteContext routeContext, int i, int i2, int i3, int i4) {
        int row = (i2 - routeContext.minX) * i;
        return ((i3 - routeContext.minY + row) * 3) + i4;
    }

    /**
     * Centre of the coarse cell stored at position i of a search path.
     */
    public static final GeoPoint cellPoint(RoutePlanner routePlanner, ArrayList list, int i) {
        return routePlanner.cellCenter(((Number) ((y7.k_2) list.get(i)).d).intValue(), ((Number) ((y7.k_2) list.get(i)).e).intValue());
    }

    /**
     * Speed over ground in knots for heading d at a point and time, or null when the boat cannot
     * make way. z selects sailing, which needs a wind sample between 1 kn and maxSailTws and a
     * true wind angle no closer than the polar's first angle minus the tolerance d3.
     */
    public static SpeedResult speedFor(boolean z, double d, GeoPoint geoPoint, double d2, RouteContext routeContext, double d3) {
        WeatherGrid weather = routeContext.weather;
        PassageSettings settings = routeContext.settings;
        WxSample wxSampleB = weather != null ? weather.sampleAt(geoPoint, d2) : null;
        double waterSpeed;
        int tack;
        if (z) {
            if (wxSampleB == null) {
                return null;
            }
            double d4 = wxSampleB.tws;
            if (d4 < 1.0d) {
                return null;
            }
            double sailMaxWind = settings.maxSailTws;
            Polar polar = settings.polar;
            if (d4 > sailMaxWind) {
                return null;
            }
            // Signed true wind angle in (-180, 180]; positive means the wind comes from the right
            // of the heading, which later sets tack +1.
            double deg = (((wxSampleB.twdFrom - d) % 360.0d) + 360.0d) % 360.0d;
            if (deg > 180.0d) {
                deg -= 360.0d;
            }
            // Without polar angles, 45 degrees is taken as the closest angle to the wind; a
            // positive d3 allows slightly closer headings and a negative one demands wider ones.
            Double firstAngle = (Double) z7.m_2.A(polar.twaAngles);
            double minAngle = firstAngle != null ? firstAngle.doubleValue() : 45.0d;
            if (Math.abs(deg) < minAngle - d3) {
                return null;
            }
            // Angles inside the closest polar angle but within tolerance are read from the polar
            // at that closest angle rather than extrapolated.
            double speedForTwa = polar.interpolateSpeed(Math.max(Math.abs(deg), minAngle), d4) * settings.polarFactor;
            if (speedForTwa < 0.5d) {
                return null;
            }
            waterSpeed = MarineUtils.speedFactor(d, wxSampleB, 0.08d) * speedForTwa;
            tack = deg >= 0.0d ? 1 : -1;
        } else {
            waterSpeed = settings.motorKn;
            tack = 0;
            if (wxSampleB != null) {
                waterSpeed *= MarineUtils.speedFactor(d, wxSampleB, 0.1d);
            }
        }
        // add the current's component along the heading
        double d7;
        double sd;
        if (wxSampleB != null && (d7 = wxSampleB.curKn) > 0.01d) {
            // Only the current's component along the heading counts; for example 1 kn flowing 60
            // degrees off the heading adds cos 60 * 1 = 0.5 kn, and a current straight against the
            // heading subtracts its full speed.
            double d8 = (((wxSampleB.curTo - d) % 360.0d) + 360.0d) % 360.0d;
            sd = Math.cos(MarineUtils.toRadians(d8 > 180.0d ? d8 - 360.0d : d8)) * d7 + waterSpeed;
        } else {
            sd = waterSpeed;
        }
        // Results under 0.5 kn over ground are treated as no progress.
        if (!(sd < 0.5d)) {
            return new SpeedResult(sd, waterSpeed, tack, wxSampleB);
        }
        return null;
    }

    /**
     * Halves the chart cell index by integer division, so chart cell (7, 4) lies in coarse cell
     * (3, 2); points outside the chart give null.
     */
    public final y7.f_2 coarseCell(GeoPoint geoPoint) {
        y7.f_2 eVarA = this.weatherGrid.cellIndex(toLatLon(geoPoint));
        if (eVarA != null) {
            int x = ((Number) eVarA.d).intValue();
            int y = ((Number) eVarA.e).intValue();
            return new y7.f_2(Integer.valueOf(x / 2), Integer.valueOf(y / 2));
        }
        return null;
    }

    /**
     * Takes doubles so that half-cell positions, such as the midpoints of moves, map to exact
     * coordinates; one coarse cell spans two chart cells on each axis.
     */
    public final GeoPoint cellCenter(double d, double d2) {
        ChartGrid grid = this.weatherGrid;
        double lat = grid.originX - (d + 0.5d) * 2 * grid.cellWidth;
        double lon = (d2 + 0.5d) * 2 * grid.cellHeight + grid.originY;
        return new GeoPoint(lat, lon);
    }

    /**
     * From a point outside navigable water, finds the nearest navigable coarse cell and the
     * simplified waypoints leading to it.
     */
    public final y7.f_2 findWaterExit(GeoPoint geoPoint, RouteContext routeContext) {
        // Returns null when the point is off the chart or already in a navigable coarse cell.
        // Otherwise it runs a shortest-path search over chart cells within about 3 km and stops at
        // the first cell whose coarse cell is navigable.
        ChartGrid grid = this.weatherGrid;
        byte[] shore = grid.values;
        double lon = grid.cellHeight;
        double lat = grid.cellWidth;
        y7.f_2 cell = grid.cellIndex(toLatLon(geoPoint));
        if (cell != null) {
            int cx = ((Number) cell.d).intValue();
            int cy = ((Number) cell.e).intValue();
            if (!coarseWater(cx / 2, cy / 2, routeContext)) {
                int rows = grid.cols;
                int cols = grid.rows;
                double stepX = 110574.0d * lat;
                double stepY = Math.cos(MarineUtils.toRadians(geoPoint.latitude)) * (111320.0d * lon);
                double diagonal = Math.sqrt(stepX * stepX + stepY * stepY);
                // The search radius in chart cells covers about 3000 m along the shorter cell
                // side; for example, 50 m cells give 3000 / 50 + 1 = 61 cells each way.
                int radius = (int) (3000 / Math.min(stepY, stepX)) + 1;
                int minX = Math.max(0, cx - radius);
                int maxX = Math.min(rows - 1, cx + radius);
                int minY = Math.max(0, cy - radius);
                int maxY = Math.min(cols - 1, cy + radius);
                int rowLen = maxY - minY + 1;
                int count = (maxX - minX + 1) * rowLen;
                double[] dist = new double[count];
                for (int i = 0; i < count; i++) {
                    dist[i] = Double.POSITIVE_INFINITY;
                }
                int[] prev = new int[count];
                for (int i = 0; i < count; i++) {
                    prev[i] = -1;
                }
                int found = -1;
                boolean[] done = new boolean[count];
                MinHeap heap = new MinHeap();
                // Window indices are (x - minX) * rowLen + (y - minY); the start always lies
                // inside the window because the bounds are clamped around it.
                int startIdx = cy - minY + (cx - minX) * rowLen;
                dist[startIdx] = 0.0d;
                heap.push(startIdx, 0.0d);
                int[] offX = {-1, 1, 0, 0, -1, -1, 1, 1};
                int[] offY = {0, 0, -1, 1, -1, 1, -1, 1};
                double[] stepCost = {stepX, stepX, stepY, stepY, diagonal, diagonal, diagonal, diagonal};
                while (heap.size != 0) {
                    int cur = heap.poll();
                    // A cell can be pushed more than once with falling costs, so stale heap
                    // entries are skipped once the cell is settled.
                    if (done[cur]) {
                        continue;
                    }
                    done[cur] = true;
                    int x = cur / rowLen + minX;
                    int y = cur % rowLen + minY;
                    if (coarseWater(x / 2, y / 2, routeContext)) {
                        found = cur;
                        break;
                    }
                    for (int dir = 0; dir < 8; dir++) {
                        int nx = x + offX[dir];
                        int ny = y + offY[dir];
                        if (nx >= minX && nx <= maxX && ny >= minY && ny <= maxY) {
                            int next = ny - minY + (nx - minX) * rowLen;
                            if (!done[next]) {
                                // crossing land costs much more than crossing any water
                                boolean water = (shore[nx * cols + ny] & 255) > 0;
                                // A chart cell counts as water when its value is above zero; a
                                // step onto any other cell costs 40 times its length.
                                double cost = stepCost[dir] * (water ? 1.0d : 40.0d) + dist[cur];
                                if (cost < dist[next]) {
                                    dist[next] = cost;
                                    prev[next] = cur;
                                    heap.push(next, cost);
                                }
                            }
                        }
                    }
                }
                if (found < 0) {
                    return null;
                }
                ArrayList path = new ArrayList<>();
                // Walks the predecessor links back to the start, whose predecessor stays -1, then
                // reverses so that the path runs from the start to the exit.
                for (; found >= 0; found = prev[found]) {
                    path.add(new y7.f_2(Integer.valueOf(found / rowLen + minX), Integer.valueOf(found % rowLen + minY)));
                }
                Collections.reverse(path);
                // The exit cell is the coarse cell that holds the last chart cell of the path.
                Integer exitX = ((Number) ((y7.f_2) z7.m_2.F(path)).d).intValue() / 2;
                Integer exitY = ((Number) ((y7.f_2) z7.m_2.F(path)).e).intValue() / 2;
                y7.f_2 exitCell = new y7.f_2(exitX, exitY);
                ArrayList points = new ArrayList<>();
                points.add(geoPoint);
                for (y7.f_2 step : (List<y7.f_2>) z7.m_2.w(path, 1)) {
                    // Centres of chart cells, at full chart resolution unlike cellCenter, which
                    // works in coarse cells.
                    double pLat = grid.originX - (((Number) step.d).doubleValue() + 0.5d) * lat;
                    double pLon = grid.originY + (((Number) step.e).doubleValue() + 0.5d) * lon;
                    points.add(new GeoPoint(pLat, pLon));
                }
                points.add(cellCenter(((Number) exitCell.d).intValue(), ((Number) exitCell.e).intValue()));
                // keep only the points needed to stay on water or at the start cell
                ArrayList waypoints = new ArrayList<>();
                int to;
                // Greedy simplification: from each kept point, try the farthest point first and
                // move closer until the straight segment passes the checks; the neighbouring point
                // is accepted without sampling.
                for (int from = 0; from < points.size() - 1; from = to) {
                    to = points.size() - 1;
                    shortcut:
                    while (to > from + 1) {
                        GeoPoint p1 = (GeoPoint) points.get(from);
                        GeoPoint p2 = (GeoPoint) points.get(to);
                        // Samples are spaced about a third of the shorter chart cell side apart,
                        // with at least two intervals per segment.
                        int steps = Math.max(2, (int) (Geometry.distance(p1, p2) / (Math.min(stepY, stepX) / 3)));
                        if (steps < 0) {
                            break;
                        }
                        int s = 0;
                        while (true) {
                            double t = (double) s / steps;
                            double lat1 = p1.latitude;
                            double sLat = o4.a_2.a(p2.latitude, lat1, t, lat1);
                            double lon1 = p1.longitude;
                            double sLon = o4.a_2.a(p2.longitude, lon1, t, lon1);
                            y7.f_2 sample = grid.cellIndex(new LatLon(sLat, sLon));
                            if (sample != null) {
                                int sx = ((Number) sample.d).intValue();
                                int sy = ((Number) sample.e).intValue();
                                // A sample passes if it lies in the starting chart cell or on a
                                // cell with a nonzero value. A sample off the chart, or on any
                                // other cell, shortens the segment.
                                if (sx == cx && sy == cy || (shore[sx * cols + sy] & 255) != 0) {
                                    if (s != steps) {
                                        s++;
                                        continue;
                                    }
                                    break;
                                }
                            }
                            to--;
                            continue shortcut;
                        }
                        break;
                    }
                    // The final point, the exit cell centre, is never added, so the waypoints end
                    // just before the coarse path begins.
                    if (to < points.size() - 1) {
                        waypoints.add(points.get(to));
                    }
                }
                return new y7.f_2(exitCell, waypoints);
            }
        }
        return null;
    }

    /**
     * Returns (i, i2) itself when it is navigable. Otherwise it scans square rings of growing
     * radius for the navigable cell nearest in metres, up to about 3 km, and returns null when
     * none is found.
     */
    public final y7.f_2 nearestWaterCell(int i, int i2, RouteContext routeContext) {
        if (coarseWater(i, i2, routeContext)) {
            return new y7.f_2(Integer.valueOf(i), Integer.valueOf(i2));
        }
        double metersPerCellY = this.metersPerCellY;
        double metersPerCellX = this.metersPerCellX;
        // For example, steps of 200 m and 300 m give 3000 / 200 + 1 = 16 rings at most.
        int maxRing = (int) (3000 / Math.min(metersPerCellY, metersPerCellX)) + 1;
        y7.f_2 best = null;
        double bestDist = Double.POSITIVE_INFINITY;
        // search rings of growing radius around the cell
        for (int ring = 1; ring <= maxRing; ring++) {
            for (int ox = -ring; ox <= ring; ox++) {
                for (int oy = -ring; oy <= ring; oy++) {
                    if (Math.abs(ox) == ring || Math.abs(oy) == ring) {
                        int x = i + ox;
                        int y = i2 + oy;
                        if (coarseWater(x, y, routeContext)) {
                            double dx = ox * metersPerCellX;
                            double dy = oy * metersPerCellY;
                            double d = dy * dy + dx * dx;
                            if (d < bestDist) {
                                best = new y7.f_2(Integer.valueOf(x), Integer.valueOf(y));
                                bestDist = d;
                            }
                        }
                    }
                }
            }
            // Cells on this ring and on every later ring lie at least the shorter step times the
            // ring number away, so once that exceeds the best distance, no closer cell can follow.
            if (best != null && Math.min(metersPerCellY, metersPerCellX) * ring > Math.sqrt(bestDist) || ring == maxRing) {
                return best;
            }
        }
        return best;
    }

    /**
     * Cells outside the grid or shallower than minDepthM are never navigable. Shore clearance must
     * reach marginM, except that near the start and goal cells of the context the requirement is
     * relaxed.
     */
    public final boolean coarseWater(int x, int y, RouteContext routeContext) {
        if (x >= 0 && x < this.coarseWidth && y >= 0) {
            int height = this.coarseHeight;
            if (y < height) {
                int i = height * x + y;
                double depth = this.coarseMinDepth[i] & 255;
                PassageSettings settings = routeContext.settings;
                if (!(depth < settings.minDepthM)) {
                    double shore = (this.coarseMinShore[i] & 255) * 10.0d;
                    double clearance = settings.marginM;
                    if (!(shore >= clearance)) {
                        // near the start and the goal a smaller shore clearance is accepted
                        double dockClearance = settings.marginNearEndsM;
                        double startX = (x - routeContext.sx) * this.metersPerCellX;
                        double startY = (y - routeContext.sy) * this.metersPerCellY;
                        double goalX = (x - routeContext.gx) * this.metersPerCellX;
                        double goalY = (y - routeContext.gy) * this.metersPerCellY;
                        double near = Math.min(Math.sqrt(startY * startY + startX * startX), Math.sqrt(goalY * goalY + goalX * goalX));
                        // The required clearance is min(marginM, max(marginNearEndsM, 0.3 * metres
                        // to the nearer end)). For example, with a margin of 100, a near-end
                        // margin of 20 and a cell 150 m from the start, a clearance of 45 is
                        // enough, so a stored value of 5 passes.
                        if (!(shore >= Math.min(clearance, Math.max(dockClearance, near * 0.3d)))) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasWaterNear(GeoPoint geoPoint, PassageSettings passageSettings) {
        y7.f_2 eVarA = coarseCell(geoPoint);
        if (eVarA != null) {
            int x = ((Number) eVarA.d).intValue();
            int y = ((Number) eVarA.e).intValue();
            // The context puts both ends at the point's own cell, so the relaxed near-end
            // clearance applies around it; motor mode and no weather are used because only depth
            // and shore matter here.
            if (nearestWaterCell(x, y, new RouteContext(passageSettings, PassageMode.MOTOR, null, 0.0d, x, y, x, y)) != null) {
                return true;
            }
        }
        return false;
    }

    /** Whether there is water deep and far enough from shore for settings near the point. */
    public final boolean isReachable(LatLon point, PassageSettings settings) {
        return hasWaterNear(new GeoPoint(point.lat, point.lon), settings);
    }

    /**
     * One option per mode (PassageMode.all) through the points in order: each stretch is planned
     * from the arrival time of the one before. An option is usable only when every stretch is; it
     * carries the first note a stretch gives, and the points between the ends as its vias.
     */
    public final List<Passage> plan(List points, double startTime, WeatherGrid forecast, PassageSettings settings) {
        ArrayList<Passage> options = new ArrayList<>();
        for (Object m : PassageMode.all) {
            PassageMode mode = (PassageMode) m;
            ArrayList legs = new ArrayList();
            // With fewer than two points there is no stretch, and the option is reported as not
            // usable.
            boolean ok = points.size() >= 2;
            String note = null;
            Integer minDepth = null;
            Double minShore = null;
            double depart = startTime;
            for (int i = 0; i + 1 < points.size(); i++) {
                LatLon from = (LatLon) points.get(i);
                LatLon to = (LatLon) points.get(i + 1);
                Passage part = planRoute(new GeoPoint(from.lat, from.lon), new GeoPoint(to.lat, to.lon), depart, mode, forecast, settings);
                // The note is taken from the first stretch that gives one, even when later
                // stretches fail.
                if (note == null) {
                    note = part.note;
                }
                if (!part.ok) {
                    ok = false;
                    break;
                }
                legs.addAll(part.legs);
                // The next stretch departs when this one arrives, so the weather is sampled at the
                // times the boat would really be there.
                depart += part.totalTime();
                if (part.minDepthM != null && (minDepth == null || part.minDepthM < minDepth)) {
                    minDepth = part.minDepthM;
                }
                if (part.minShoreM != null && (minShore == null || part.minShoreM < minShore)) {
                    minShore = part.minShoreM;
                }
            }
            List vias = points.size() > 2 ? new ArrayList(points.subList(1, points.size() - 1)) : null;
            // A failed option keeps its note and depth figures but carries no legs.
            options.add(new Passage(mode, ok, note, ok ? legs : new ArrayList(), startTime, minDepth, minShore, vias));
        }
        return options;
    }

    public final Passage planRoute(GeoPoint geoPoint, GeoPoint geoPoint2, double d, PassageMode marker, WeatherGrid weatherGrid, PassageSettings passageSettings) {
        // An empty, failed passage that every early return attaches its note to.
        Passage passage = new Passage(marker, false, null, null, d, null, null, null, 236);
        PassageMode motor = PassageMode.MOTOR;
        if (marker != motor && weatherGrid == null) {
            return Passage.withNote(passage, Localizer.get("core.route.net_prognoza_vetra"));
        }
        PassageMode sail = PassageMode.SAIL;
        // Sailing is refused outright when the forecast's primary value is below 5.
        if (marker == sail && weatherGrid != null && ((Number) weatherGrid.primary.getValue()).doubleValue() < 5.0d) {
            return Passage.withNote(passage, Localizer.get("core.route.malo_vetra_dlya_parusa"));
        }
        y7.f_2 eVarA = coarseCell(geoPoint);
        y7.f_2 eVarA2 = coarseCell(geoPoint2);
        if (eVarA == null || eVarA2 == null) {
            return Passage.withNote(passage, Localizer.get("core.route.tochka_vne_karty_rayona"));
        }
        int ax = ((Number) eVarA.d).intValue();
        int ay = ((Number) eVarA.e).intValue();
        int bx = ((Number) eVarA2.d).intValue();
        int by = ((Number) eVarA2.e).intValue();
        // This first context uses the raw end cells, so the relaxed clearance near the ends
        // applies while the search looks for a way off land.
        RouteContext routeContext = new RouteContext(passageSettings, marker, weatherGrid, d, ax, ay, bx, by);
        // findWaterExit returns null when the end already lies in navigable water; the fallback to
        // nearestWaterCell then returns the cell itself.
        y7.f_2 iVarC = findWaterExit(geoPoint, routeContext);
        y7.f_2 iVarC2 = findWaterExit(geoPoint2, routeContext);
        y7.f_2 eVarE3;
        if (iVarC == null || (eVarE3 = (y7.f_2) iVarC.d) == null) {
            eVarE3 = nearestWaterCell(ax, ay, routeContext);
        }
        y7.f_2 eVar2;
        if (iVarC2 == null || (eVar2 = (y7.f_2) iVarC2.d) == null) {
            eVar2 = nearestWaterCell(bx, by, routeContext);
        }
        if (eVarE3 == null || eVar2 == null) {
            List locales = Localizer.supportedLanguages;
            return Passage.withNote(passage, Localizer.get("core.route.ryadom_s_tochkoy_net_vody", (int) passageSettings.minDepthM));
        }
        int sx = ((Number) eVarE3.d).intValue();
        int sy = ((Number) eVarE3.e).intValue();
        int gx = ((Number) eVar2.d).intValue();
        int gy = ((Number) eVar2.e).intValue();
        // The search context uses the water cells as start and goal, so the heuristic and the
        // relaxed clearance refer to them.
        RouteContext routeContext2 = new RouteContext(passageSettings, marker, weatherGrid, d, sx, sy, gx, gy);
        // The margin added around the start and goal is 30 percent of the larger span, but at
        // least 25 cells; for example, a span of 200 cells gives 60, and a span of 50 gives 25.
        int iMax = Math.max(25, Math.max(Math.abs(gx - sx), Math.abs(gy - sy)) * 3 / 10);
        int i2 = 0;
        ArrayList list = null;
        PassageSettings settings;
        double minClearance;
        PassageMode mix;
        // search a box around start and goal, widening it when no route is found
        while (true) {
            minClearance = Double.POSITIVE_INFINITY;
            mix = PassageMode.MIX;
            settings = routeContext2.settings;
            // At most four boxes are tried, each with twice the margin of the one before.
            if (i2 >= 4) {
                break;
            }
            routeContext2.minX = Math.max(0, Math.min(sx, gx) - iMax);
            int lastX = this.coarseWidth - 1;
            routeContext2.maxX = Math.min(lastX, Math.max(sx, gx) + iMax);
            routeContext2.minY = Math.max(0, Math.min(sy, gy) - iMax);
            int lastY = this.coarseHeight - 1;
            // Each dimension of the box is clamped to the grid; iL is the box's row length used by
            // stateIndex.
            int iL = (routeContext2.maxY = Math.min(lastY, Math.max(sy, gy) + iMax)) - routeContext2.minY + 1;
            int i3 = (routeContext2.maxX - routeContext2.minX + 1) * iL * 3;
            double[] dArr = new double[i3];
            for (int i4 = 0; i4 < i3; i4++) {
                dArr[i4] = Double.POSITIVE_INFINITY;
            }
            // dArr holds the search cost, which includes motorBias in MIX mode, while dArr2 holds
            // the elapsed seconds used to look up the weather at arrival time; iArr holds
            // predecessors and zArr marks settled states.
            double[] dArr2 = new double[i3];
            int[] iArr = new int[i3];
            for (int i5 = 0; i5 < i3; i5++) {
                iArr[i5] = -1;
            }
            int found = -1;
            boolean[] zArr = new boolean[i3];
            MinHeap aVar = new MinHeap();
            PassageMode mode = routeContext2.mode;
            int ordinal = mode.ordinal();
            // states per cell: 0 = under engine, 1 and 2 = sailing on either tack
            int[] iArr3;
            // The mode's ordinal picks the allowed states; any other ordinal throws. A set that
            // contains state 0 allows motor moves.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new androidx.fragment.app.f0_2();
                    }
                    iArr3 = new int[]{0, 1, 2};
                } else {
                    iArr3 = new int[]{0};
                }
            } else {
                iArr3 = new int[]{1, 2};
            }
            int length = iArr3.length;
            int i6 = 0;
            while (true) {
                if (i6 >= length) {
                    i6 = -1;
                    break;
                } else if (iArr3[i6] == 0) {
                    break;
                } else {
                    i6++;
                }
            }
            boolean z2 = i6 >= 0;
            // upper bound of the speed, for the search heuristic
            m8.v_2 doubleRef = new m8.v_2();
            double cruise = settings.motorKn;
            double switchPenalty = settings.modeSwitchPenaltyS;
            doubleRef.d = cruise;
            WeatherGrid weather = routeContext2.weather;
            if (mode != motor && weather != null) {
                // Best polar speed between 45 and 180 degrees at the forecast primary value,
                // capped at maxSailTws; in MIX mode motoring can be faster, so motorKn is the
                // floor.
                double wind = Math.min(((Number) weather.primary.getValue()).doubleValue(), settings.maxSailTws);
                double bestSpeed = 0.0d;
                for (double angle = 45.0d; angle <= 180.0d; angle += 5.0d) {
                    bestSpeed = Math.max(bestSpeed, settings.polar.interpolateSpeed(angle, wind));
                }
                doubleRef.d = Math.max(mode == mix ? settings.motorKn : 0.0d, bestSpeed * settings.polarFactor);
            }
            // The forecast's secondary value and a 0.2 allowance are added before conversion to
            // m/s, which is the unit heuristic divides by.
            doubleRef.d = (doubleRef.d + (weather != null ? ((Number) weather.secondary.getValue()).doubleValue() : 0.0d) + 0.2d) / 1.943844492d;
            // Every allowed state at the start cell begins with zero cost, so the search may leave
            // under engine or on either tack.
            for (int iIntValue : iArr3) {
                int startX = routeContext2.sx;
                int startY = routeContext2.sy;
                int iL2 = stateIndex(routeContext2, iL, startX, startY, iIntValue);
                dArr[iL2] = 0.0d;
                dArr2[iL2] = 0.0d;
                aVar.push(iL2, heuristic(routeContext2, this, doubleRef, startX, startY));
            }
            while (aVar.size != 0) {
                int iC = aVar.poll();
                if (zArr[iC]) {
                    continue;
                }
                zArr[iC] = true;
                int i7 = iC % 3;
                int i8 = iC / 3;
                int i9 = (i8 / iL) + routeContext2.minX;
                int i10 = (i8 % iL) + routeContext2.minY;
                // The first goal state taken from the heap ends the search, whatever its
                // propulsion state.
                if (i9 == routeContext2.gx && i10 == routeContext2.gy) {
                    found = iC;
                    break;
                }
                // The weather for moves out of this state is sampled at the departure time plus
                // the time already travelled.
                double dEpoch = routeContext2.epoch + dArr2[iC];
                ArrayList<Move> moveList = this.moves;
                int moveCount = moveList.size();
                for (int mi = 0; mi < moveCount; mi++) {
                    Move move = moveList.get(mi);
                    int dx = i9 + move.dx;
                    int dy = i10 + move.dy;
                    if (dx >= routeContext2.minX && dx <= routeContext2.maxX && dy >= routeContext2.minY && dy <= routeContext2.maxY) {
                        boolean z4 = true;
                        ArrayList cells = move.cells;
                        int cellCount = cells.size();
                        for (int ci = 0; ci < cellCount; ci++) {
                            y7.f_2 eVar3 = (y7.f_2) cells.get(ci);
                            // A move is allowed only if every cell it crosses is navigable under
                            // the context's clearance rules.
                            if (!coarseWater(((Number) eVar3.d).intValue() + i9, ((Number) eVar3.e).intValue() + i10, routeContext2)) {
                                z4 = false;
                                break;
                            }
                        }
                        if (z4) {
                            // The speed is evaluated at the midpoint of the move, which cellCenter
                            // accepts as a half-cell position.
                            GeoPoint geoPointB = cellCenter(move.dx / 2.0d + i9, move.dy / 2.0d + i10);
                            if (z2) {
                                SpeedResult speedResultN = speedFor(false, move.bearing, geoPointB, dEpoch, routeContext2, 1.5d);
                                if (speedResultN != null) {
                                    double dFaster = move.distance / (speedResultN.speed / 1.943844492d);
                                    // Starting the engine from a sailing state adds the
                                    // mode-switch penalty to both cost and time.
                                    double enginePenalty = i7 != 0 ? switchPenalty : 0.0d;
                                    int iL3 = stateIndex(routeContext2, iL, dx, dy, 0);
                                    // In MIX mode motorBias scales only the cost, so it steers the
                                    // choice towards sail while dArr2 keeps the real elapsed time.
                                    double d5 = (mode == mix ? settings.motorBias : 1.0d) * dFaster + dArr[iC] + enginePenalty;
                                    if (d5 < dArr[iL3] && !zArr[iL3]) {
                                        dArr[iL3] = d5;
                                        dArr2[iL3] = dArr2[iC] + dFaster + enginePenalty;
                                        iArr[iL3] = iC;
                                        aVar.push(iL3, heuristic(routeContext2, this, doubleRef, dx, dy) + d5);
                                    }
                                }
                            }
                            if (mode != motor) {
                                // A tolerance of -2 makes the search keep 2 degrees wider of the
                                // wind than the polar's closest angle; the smoothing and leg
                                // building later accept 1.5 degrees closer.
                                SpeedResult speedResultN2 = speedFor(true, move.bearing, geoPointB, dEpoch, routeContext2, -2.0d);
                                if (speedResultN2 != null) {
                                    // Wind from the left of the heading (tack -1) maps to state 1,
                                    // otherwise to state 2.
                                    int i11 = speedResultN2.tack < 0 ? 1 : 2;
                                    double dFaster2 = move.distance / (speedResultN2.speed / 1.943844492d);
                                    // Raising sail from a motor state in MIX mode costs the switch
                                    // penalty, except at the start, where no time has elapsed yet.
                                    double penalty = (i7 == 0 && mode == mix && dArr2[iC] > 0.0d) ? switchPenalty : 0.0d;
                                    if (i7 != 0 && i7 != i11) {
                                        WxSample sample = speedResultN2.sample;
                                        double d6 = (((sample != null ? sample.twdFrom : 0.0d) - move.bearing) % 360.0d + 360.0d) % 360.0d;
                                        if (d6 > 180.0d) {
                                            d6 -= 360.0d;
                                        }
                                        // Changing tack with the wind within 90 degrees of the bow
                                        // counts as a tack, otherwise as a gybe; for example, wind
                                        // from 30 degrees on a 0 degree heading gives a tack
                                        // penalty.
                                        penalty = Math.abs(d6) < 90.0d ? settings.tackPenaltyS : settings.gybePenaltyS;
                                    }
                                    int iL4 = stateIndex(routeContext2, iL, dx, dy, i11);
                                    double d7 = dArr[iC] + dFaster2 + penalty;
                                    if (d7 < dArr[iL4] && !zArr[iL4]) {
                                        dArr[iL4] = d7;
                                        dArr2[iL4] = dArr2[iC] + dFaster2 + penalty;
                                        iArr[iL4] = iC;
                                        aVar.push(iL4, heuristic(routeContext2, this, doubleRef, dx, dy) + d7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (found < 0) {
                list = null;
            } else {
                list = new ArrayList<>();
                // Rebuilds (x, y, state) entries from the goal back to a start state, then
                // reverses them into travel order.
                for (; found >= 0; found = iArr[found]) {
                    int i12 = found % 3;
                    int i13 = found / 3;
                    list.add(new y7.k_2(Integer.valueOf((i13 / iL) + routeContext2.minX), Integer.valueOf((i13 % iL) + routeContext2.minY), Integer.valueOf(i12)));
                }
                Collections.reverse(list);
            }
            // Widening stops once a path exists or the box already spans the whole grid, because a
            // larger margin could not add any cells.
            if (list != null || routeContext2.minX == 0 && routeContext2.minY == 0 && routeContext2.maxX == lastX && routeContext2.maxY == lastY) {
                break;
            }
            iMax *= 2;
            i2++;
        }
        if (list == null || list.isEmpty()) {
            String strG;
            if (marker == sail) {
                if (weatherGrid == null) {
                    strG = Localizer.get("core.route.net_vetra");
                } else {
                    double wind = ((Number) weatherGrid.primary.getValue()).doubleValue();
                    double sailMaxWind = passageSettings.maxSailTws;
                    if (wind > sailMaxWind) {
                        List locales = Localizer.supportedLanguages;
                        strG = Localizer.get("core.route.veter_silnee_uz", (int) sailMaxWind);
                    } else {
                        strG = Localizer.get("core.route.pod_parusom_tuda_ne_proyti");
                    }
                }
            } else {
                strG = Localizer.get("core.route.ne_nashel_bezopasnogo_prokhoda");
            }
            return Passage.withNote(passage, strG);
        }
        if (list.size() > 2) {
            // travel time from the start to each path cell
            double[] dArr3 = new double[list.size()];
            int size = list.size();
            for (int i14 = 1; i14 < size; i14++) {
                int i15 = i14 - 1;
                GeoPoint geoPointM = cellPoint(this, list, i15);
                GeoPoint geoPointM2 = cellPoint(this, list, i14);
                GeoPoint geoPoint3 = new GeoPoint((geoPointM.latitude + geoPointM2.latitude) / 2.0d, (geoPointM.longitude + geoPointM2.longitude) / 2.0d);
                SpeedResult speedResultN3 = speedFor(((Number) ((y7.k_2) list.get(i14)).f).intValue() != 0, Geometry.bearing(geoPointM, geoPointM2), geoPoint3, routeContext2.epoch, routeContext2, 1.5d);
                dArr3[i14] = Geometry.distance(geoPointM, geoPointM2) / Math.max(0.3d, (speedResultN3 != null ? speedResultN3.speed : settings.motorKn) / 1.943844492d) + dArr3[i15];
            }
            // replace runs of cells in the same state by straight legs where they stay on water and are not slower
            ArrayList listA = g6.ff.a(new y7.k_2[]{(y7.k_2) list.get(0)});
            int i16 = 0;
            while (i16 < list.size() - 1) {
                int i18 = i16 + 1;
                int iIntValue2 = ((Number) ((y7.k_2) list.get(i18)).f).intValue();
                int i19 = i18;
                while (true) {
                    int i20 = i19 + 1;
                    if (i20 >= list.size() || ((Number) ((y7.k_2) list.get(i20)).f).intValue() != iIntValue2) {
                        break;
                    }
                    i19 = i20;
                }
                // A shortcut spans at most the run of entries that share the next entry's state,
                // capped at 120 entries ahead, and is tried from the farthest end inward.
                int iMin = Math.min(i19, i16 + 120);
                while (true) {
                    if (iMin <= i18) {
                        i16 = i18;
                        break;
                    }
                    double dIntValue = ((Number) ((y7.k_2) list.get(i16)).d).intValue();
                    double dIntValue2 = ((Number) ((y7.k_2) list.get(i16)).e).intValue();
                    int endX = ((Number) ((y7.k_2) list.get(iMin)).d).intValue();
                    int endY = ((Number) ((y7.k_2) list.get(iMin)).e).intValue();
                    double spanX = endX - dIntValue;
                    double spanY = endY - dIntValue2;
                    // The straight line is sampled three times per coarse cell of its longer axis,
                    // and every sample must be navigable.
                    int steps = (int) (Math.max(Math.abs(spanX), Math.abs(spanY)) * 3) + 1;
                    check:
                    {
                        if (steps >= 0) {
                            int i22 = 0;
                            while (true) {
                                double d8 = (double) i22 / steps;
                                if (!coarseWater(MarineUtils.roundToInt(spanX * d8 + dIntValue), MarineUtils.roundToInt(d8 * spanY + dIntValue2), routeContext2)) {
                                    break check;
                                }
                                if (i22 == steps) {
                                    break;
                                }
                                i22++;
                            }
                        }
                        GeoPoint geoPointM3 = cellPoint(this, list, i16);
                        GeoPoint geoPointM4 = cellPoint(this, list, iMin);
                        double dE = Geometry.bearing(geoPointM3, geoPointM4);
                        GeoPoint geoPoint4 = new GeoPoint((geoPointM3.latitude + geoPointM4.latitude) / 2.0d, (geoPointM3.longitude + geoPointM4.longitude) / 2.0d);
                        boolean z5 = iIntValue2 != 0;
                        SpeedResult speedResultN4 = speedFor(z5, dE, geoPoint4, routeContext2.epoch, routeContext2, 1.5d);
                        // A sailing shortcut must stay on the same tack, and it is accepted when
                        // it takes no more than 1.02 times the path's time; for example, 40.8 s
                        // against 40 s of path.
                        if (speedResultN4 != null && (!z5 || (speedResultN4.tack < 0 ? 1 : 2) == iIntValue2)
                                && Geometry.distance(geoPointM3, geoPointM4) / (speedResultN4.speed / 1.943844492d) <= (dArr3[iMin] - dArr3[i16]) * 1.02d) {
                            i16 = iMin;
                            break;
                        }
                    }
                    iMin--;
                }
                // When no shortcut passes, i16 steps to the next entry, so the path always makes
                // progress and every original state change is kept.
                listA.add(list.get(i16));
            }
            list = listA;
        }
        ArrayList arrayList2 = new ArrayList(z7.n_2.m(list, 10));
        int i23 = 0;
        for (Object obj : list) {
            int i24 = i23 + 1;
            if (i23 < 0) {
                g6.ff.l();
                throw null;
            }
            y7.k_2 hVar = (y7.k_2) obj;
            // Each flag belongs to the leg that arrives at its point, since addLeg reads the flag
            // of the destination. In SAIL mode every leg sails, and in MIX mode only legs in
            // states 1 or 2 do.
            boolean z6 = marker == sail || (marker == mix && ((Number) hVar.f).intValue() > 0);
            GeoPoint geoPointB2 = cellCenter(((Number) hVar.d).intValue(), ((Number) hVar.e).intValue());
            if (i23 == 0) {
                // The first point has no incoming leg, so its flag is never used.
                z6 = false;
            }
            arrayList2.add(new y7.f_2(geoPointB2, Boolean.valueOf(z6)));
            i23 = i24;
        }
        ArrayList arrayListA0 = z7.m_2.a0(arrayList2);
        // When the end already lay in its water cell, the exact point replaces that cell's centre,
        // so no approach leg is needed at that end.
        if (eVarE3.equals(eVarA)) {
            Object sailFlag = ((y7.f_2) arrayListA0.get(0)).e;
            arrayListA0.set(0, new y7.f_2(geoPoint, sailFlag));
        }
        if (eVar2.equals(eVarA2)) {
            int lastIndex = arrayListA0.size() - 1;
            Object sailFlag = ((y7.f_2) androidx.fragment.app.y_2.h(1, arrayListA0)).e;
            arrayListA0.set(lastIndex, new y7.f_2(geoPoint2, sailFlag));
        }
        ArrayList arrayList3 = new ArrayList<>();
        m8.v_2 doubleRef2 = new m8.v_2();
        doubleRef2.d = d;
        GeoPoint geoPoint5 = (GeoPoint) ((y7.f_2) z7.m_2.z(arrayListA0)).d;
        GeoPoint geoPoint6 = (GeoPoint) ((y7.f_2) z7.m_2.F(arrayListA0)).d;
        double startGap = Geometry.distance(geoPoint, geoPoint5);
        List emptyList = z7.t_2.d;
        // Ends more than 30 m from the path are joined by approach legs through the waypoints
        // findWaterExit returned for that end.
        if (startGap > 30.0d) {
            List head = g6.ff.f(geoPoint);
            List exitPoints;
            if (iVarC == null || (exitPoints = (List) iVarC.e) == null) {
                exitPoints = emptyList;
            }
            addStraightLegs(doubleRef2, routeContext2, passageSettings, arrayList3, z7.m_2.N(z7.m_2.N(head, exitPoints), g6.ff.f(geoPoint5)));
        }
        int size2 = arrayListA0.size();
        for (int i25 = 1; i25 < size2; i25++) {
            // The main legs run between consecutive path points in order, and each one starts when
            // the one before it ends.
            addLeg(doubleRef2, routeContext2, passageSettings, arrayList3, (GeoPoint) ((y7.f_2) arrayListA0.get(i25 - 1)).d, (GeoPoint) ((y7.f_2) arrayListA0.get(i25)).d, (Boolean) ((y7.f_2) arrayListA0.get(i25)).e, false);
        }
        if (Geometry.distance(geoPoint6, geoPoint2) > 30.0d) {
            List head = g6.ff.f(geoPoint6);
            if (iVarC2 != null) {
                List exitPoints = (List) iVarC2.e;
                if (exitPoints != null) {
                    emptyList = z7.m_2.P(exitPoints);
                }
            }
            addStraightLegs(doubleRef2, routeContext2, passageSettings, arrayList3, z7.m_2.N(z7.m_2.N(head, emptyList), g6.ff.f(geoPoint2)));
        }
        // shift start times by the accumulated manoeuvre penalties
        int size3 = arrayList3.size();
        // dSlipS accumulates the penalties so far. Each leg starts later by the penalties before
        // it, and its own penalty is added to its duration, so every start still equals the
        // previous start plus the previous duration.
        double dSlipS = 0.0d;
        for (int i27 = 0; i27 < size3; i27++) {
            PassageLeg2 fVar = PassageLeg2.copy((PassageLeg2) arrayList3.get(i27), null, ((PassageLeg2) arrayList3.get(i27)).startT + dSlipS, 0.0d, 0.0d, 131055);
            boolean z7 = fVar.sail;
            if (i27 > 0) {
                PassageLeg2 passageLeg = (PassageLeg2) arrayList3.get(i27 - 1);
                boolean prevSail = passageLeg.sail;
                double penalty;
                // A tack change between two sailing legs costs a tack when the new leg's true wind
                // angle is under 90 degrees, otherwise a gybe; without a wind angle it counts as a
                // tack.
                if (prevSail && z7 && passageLeg.tack != fVar.tack) {
                    Double windAngle = fVar.twa;
                    if ((windAngle != null ? windAngle.doubleValue() : 0.0d) < 90.0d) {
                        penalty = passageSettings.tackPenaltyS;
                    } else {
                        penalty = passageSettings.gybePenaltyS;
                    }
                } else {
                    penalty = 0.0d;
                }
                // A change between sail and motor replaces any tack penalty with the mode-switch
                // penalty, but not next to approach legs.
                if (prevSail != z7 && !passageLeg.approach && !fVar.approach) {
                    penalty = passageSettings.modeSwitchPenaltyS;
                }
                fVar = PassageLeg2.copy(fVar, null, 0.0d, fVar.durS + penalty, 0.0d, 131039);
                dSlipS += penalty;
            }
            arrayList3.set(i27, fVar);
        }
        // sample the chart along the legs every 50 m
        Iterator it2 = arrayList3.iterator();
        int iMin2 = Integer.MAX_VALUE;
        ChartGrid chart = this.weatherGrid;
        while (it2.hasNext()) {
            PassageLeg2 leg = (PassageLeg2) it2.next();
            if (!leg.approach) {
                // Legs are sampled about every 50 m with at least one interval, and both ends are
                // included; approach legs are skipped because they cross land by design.
                int iMax2 = Math.max(1, (int) (leg.distM / 50));
                if (iMax2 >= 0) {
                    int i28 = 0;
                    while (true) {
                        double t = (double) i28 / iMax2;
                        LatLon from = leg.from;
                        double fromLat = from.lat;
                        LatLon to = leg.to;
                        double pLat = o4.a_2.a(to.lat, fromLat, t, fromLat);
                        double fromLon = from.lon;
                        double pLon = o4.a_2.a(to.lon, fromLon, t, fromLon);
                        LatLon geoPoint7 = new LatLon(pLat, pLon);
                        // Depth codes count only at unblocked samples, while chart values are
                        // taken wherever the chart has one.
                        if (!chart.isBlocked(geoPoint7)) {
                            Number depth = chart.codeAt(geoPoint7);
                            iMin2 = depth != null ? Math.min(iMin2, depth.intValue()) : iMin2;
                        }
                        Number clearance = chart.valueAt(geoPoint7);
                        if (clearance != null) {
                            minClearance = Math.min(minClearance, clearance.doubleValue());
                        }
                        if (i28 == iMax2) {
                            break;
                        }
                        i28++;
                    }
                }
            }
        }
        // A passage with no legs still succeeds when start and goal are less than 30 m apart.
        boolean z8 = !arrayList3.isEmpty() || Geometry.distance(geoPoint, geoPoint2) < 30.0d;
        Integer numValueOf = iMin2 == Integer.MAX_VALUE ? null : Integer.valueOf(iMin2);
        // Sentinels that were never lowered become null, so a passage without samples reports no
        // minimum.
        Double dValueOf = Math.abs(minClearance) <= Double.MAX_VALUE ? Double.valueOf(minClearance) : null;
        Passage passage2 = new Passage(marker, z8, null, arrayList3, d, numValueOf, dValueOf, null, 128);
        if (marker == sail && z8) {
            // The sailing passage is compared with motoring the same distance; a passage taking
            // more than 2.5 times as long gets a note.
            double motorTime = passage2.totalDistance() / (passageSettings.motorKn / 1.943844492d);
            // The value from legMinDepth, when above 25, triggers a note carrying that value.
            Double maxGust = passage2.legMinDepth();
            if (passage2.totalTime() > motorTime * 2.5d) {
                passage2 = Passage.withNote(passage2, Localizer.get("core.route.slabyy_veter_ochen_dolgo"));
            } else if (maxGust != null && maxGust.doubleValue() > 25.0d) {
                List locales = Localizer.supportedLanguages;
                passage2 = Passage.withNote(passage2, Localizer.get("core.route.poryvy_do_uz", o8.a_2.a(maxGust)));
            }
        }
        // A MIX passage with a cleanShare below 0.05 gets a note.
        if (marker == mix && passage2.ok && passage2.cleanShare() < 0.05d) {
            passage2 = Passage.withNote(passage2, Localizer.get("core.route.vetra_malo_pochti_ves_put"));
        }
        // The inland warning is added after any existing note when the chart reports that the legs
        // cross land.
        if (passage2.ok && chart.crossesLand(passage2.legs)) {
            return Passage.withNote(passage2, withInlandWarning(passage2.note));
        }
        return passage2;
    }
}
