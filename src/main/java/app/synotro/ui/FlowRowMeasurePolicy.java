/*
 * Measure policy that stacks children top to bottom at full width. Runs of consecutive children
 * with TileData parent data are laid out instead as rows of equal-width cells. With a
 * ScrollHolder, a fold line is the viewport height minus the top offset. Items that cross it are
 * shrunk when they carry ElasticCardData, or pushed to foldY plus spacing. yPos, placedAny and
 * overflowed are shared mutable refs threaded through the loop and the two static helpers.
 * overflowed only ever goes from false to true.
 */
package app.synotro.ui;

import app.map.render.MultiLambda;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;


import java.util.List;
import java.util.NoSuchElementException;

public final class FlowRowMeasurePolicy implements d2.p0_2 {

    public final float spacing;

    /**
     * Smallest gap above the fold that a crossing row may leave. Below this gap the row is pushed
     * under the fold.
     */
    public final float minRemaining;

    public final ScrollHolder scrollHolder;

    /**
     * Subtracted from the fold to give visibleLimit, which bounds elastic cards.
     */
    public final float bottomInset;

    /**
     * A negative value turns fold handling off.
     */
    public final u0.b1_2 topOffset;

    public FlowRowMeasurePolicy(float spacing, float minRemaining, ScrollHolder scrollHolder, float bottomInset, u0.b1_2 topOffset) {
        this.spacing = spacing;
        this.minRemaining = minRemaining;
        this.scrollHolder = scrollHolder;
        this.bottomInset = bottomInset;
        this.topOffset = topOffset;
    }

    // Once the layout has overflowed, moves a row that straddles the fold below it.
    public static final void moveBelowFold(int visibleLimit, BooleanRef overflowed, BooleanRef placedAny, IntRef yPos, int foldY, int minRemainingPx, int spacingPx, int height, boolean force) {
        // Acts only with a fold, after overflow, and once something is placed. A row moves when
        // its top is above foldY and its bottom below it, and either force is set or the gap above
        // is under minRemainingPx. Example: foldY 800, y 760, height 100, min 64. The gap is 40,
        // so y becomes 800 plus spacing.
        if (visibleLimit > 0 && overflowed.element && placedAny.element) {
            int y = yPos.element;
            if (y < foldY && height + y > foldY && (force || foldY - y < minRemainingPx)) {
                yPos.element = foldY + spacingPx;
            }
        }
    }

    // Marks the layout as overflowed when a row no longer fits above the fold.
    public static final void checkOverflow(int visibleLimit, BooleanRef overflowed, int foldY, IntRef yPos, BooleanRef placedAny, int minRemainingPx, int spacingPx, int height) {
        // Runs only until overflow is first set. A row taller than the space left marks overflow.
        // It is pushed under the fold only if something is placed and the leftover gap is under
        // minRemainingPx. With foldY 800, y 700 and height 150, the gap of 100 is at least 64, so
        // the row stays and crosses the fold.
        if (visibleLimit > 0 && !overflowed.element) {
            int remaining = foldY - yPos.element;
            if (height > remaining) {
                overflowed.element = true;
                if (placedAny.element && remaining < minRemainingPx) {
                    yPos.element = foldY + spacingPx;
                }
            }
        }
    }

    @Override
    public final d2.q0_2 e(d2.r0_2 $this$Layout, List ms, long constraints) {
        Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(ms, "ms");
        int width = c3.a_2.h(constraints);
        int spacingPx = $this$Layout.O(this.spacing);
        int minRemainingPx = $this$Layout.O(this.minRemaining);
        ScrollHolder lineHeightConfig = this.scrollHolder;
        int foldY;
        if (lineHeightConfig != null) {
            u0.b1_2 viewportHeight = lineHeightConfig.viewportHeight;
            u0.b1_2 offset = this.topOffset;
            // Example: viewport 1000 and offset 200 give foldY 800. foldY stays 0, disabling all
            // fold logic, without a ScrollHolder, with a negative offset, or with a viewport
            // height that is not positive.
            if (offset.g() >= 0 && viewportHeight.g() > 0) {
                foldY = viewportHeight.g() - offset.g();
            } else {
                foldY = 0;
            }
        } else {
            foldY = 0;
        }
        // If bottomInset reaches the fold, visibleLimit is not positive and both helpers do
        // nothing.
        int visibleLimit = foldY > 0 ? foldY - $this$Layout.O(this.bottomInset) : 0;
        IntRef yPos = new IntRef();
        BooleanRef placedAny = new BooleanRef();
        BooleanRef overflowed = new BooleanRef();
        // Indexed like ms. xPositions stays 0 for non-tile children.
        d2.b1_2[] placeables = new d2.b1_2[ms.size()];
        int[] xPositions = new int[ms.size()];
        int[] yPositions = new int[ms.size()];
        int idx = 0;
        while (idx < ms.size()) {
            Object parentData = ((d2.o0_2) ms.get(idx)).m();
            ElasticCardData elastic = null;
            TileData tileData = parentData instanceof TileData ? (TileData) parentData : null;
            if (tileData != null) {
                int tileCount;
                // tileCount ends as the exclusive end of the run of consecutive TileData children.
                for (tileCount = idx; tileCount < ms.size() && ((d2.o0_2) ms.get(tileCount)).m() instanceof TileData; tileCount++) {
                }
                int groupCount = tileCount - idx;
                // Adding one spacing counts the gap after the last tile. Example: width 1000,
                // spacing 16, minTile 300 px. tileStep is 316, and 1016 / 316 gives 3 columns of
                // capacity.
                int widthWithSpacing = width + spacingPx;
                int tileStep = $this$Layout.O(tileData.minTile) + spacingPx;
                if (tileStep < 1) {
                    tileStep = 1;
                }
                // With 3 columns and spacing 16, cellW is (1000 - 32) / 3 = 322.
                int colCount = CardsKt.largestDivisor(groupCount, widthWithSpacing / tileStep);
                int cellW = (width - (colCount - 1) * spacingPx) / colCount;
                if (cellW < 0) {
                    cellW = 0;
                }
                int groupEnd2;
                for (; idx < tileCount; idx = groupEnd2) {
                    // Rows hold colCount tiles, and the last row may be shorter. Row height n is
                    // the largest X(cellW) among its tiles.
                    groupEnd2 = Math.min(idx + colCount, tileCount);
                    IntProgressionIterator it = (IntProgressionIterator) RangesKt.until(idx, groupEnd2).iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int n = ((d2.o0_2) ms.get(it.nextInt())).X(cellW);
                    while (it.hasNext()) {
                        int it2 = ((d2.o0_2) ms.get(it.nextInt())).X(cellW);
                        if (n < it2) {
                            n = it2;
                        }
                    }
                    // Overflow is captured before checkOverflow, so the row that first sets
                    // overflow is not also moved in the same step.
                    boolean zOverflowing = overflowed.element;
                    checkOverflow(visibleLimit, overflowed, foldY, yPos, placedAny, minRemainingPx, spacingPx, n);
                    if (zOverflowing) {
                        moveBelowFold(visibleLimit, overflowed, placedAny, yPos, foldY, minRemainingPx, spacingPx, n, false);
                    }
                    for (int k = idx; k < groupEnd2; k++) {
                        d2.o0_2 tile = (d2.o0_2) ms.get(k);
                        if (((cellW >= 0 ? 1 : 0) & (n >= 0 ? 1 : 0)) == 0) {
                            c3.i.a("width and height must be >= 0");
                        }
                        // Each tile is measured with constraints built from cellW and n. x
                        // advances by cellW plus spacing per column.
                        placeables[k] = tile.d(c3.b_2.h(cellW, cellW, n, n));
                        xPositions[k] = (cellW + spacingPx) * (k - idx);
                        yPositions[k] = yPos.element;
                    }
                    // Zero-height rows neither advance yPos nor count as placed.
                    if (n > 0) {
                        yPos.element = n + spacingPx + yPos.element;
                        placedAny.element = true;
                    }
                }
                idx = tileCount;
                continue;
            }
            d2.o0_2 measurable2 = (d2.o0_2) ms.get(idx);
            Object data = measurable2.m();
            if (data instanceof ElasticCardData) {
                elastic = (ElasticCardData) data;
            }
            long j2 = c3.b_2.b(width, width, 0, 12);
            boolean limited;
            // Elastic cards are fitted to the room above visibleLimit only while not overflowed.
            // If f(width) exceeds the room but X(width) fits, the card gets the room as its
            // height. If neither fits and something is placed, it moves below the fold. A first
            // card instead gets max(rem, natH minus the minSide-floor allowance). For example, rem
            // 300, natH 400 and allowance 150 give 300.
            if (visibleLimit > 0 && !overflowed.element && elastic != null) {
                int rem = visibleLimit - yPos.element;
                if (rem < 0) {
                    rem = 0;
                }
                if (measurable2.f(width) > rem) {
                    int natH = measurable2.X(width);
                    if (natH <= rem) {
                        j2 = c3.b_2.b(width, width, rem, 4);
                        limited = true;
                    } else if (placedAny.element) {
                        overflowed.element = true;
                        yPos.element = foldY + spacingPx;
                        limited = true;
                    } else {
                        overflowed.element = true;
                        j2 = c3.b_2.b(width, width, Math.max(rem, natH - $this$Layout.O(elastic.minSide - elastic.floor)), 4);
                        limited = true;
                    }
                } else {
                    limited = false;
                }
            } else {
                limited = false;
            }
            boolean wasOverflowed = overflowed.element;
            d2.b1_2 placeable = measurable2.d(j2);
            // Limited cards skip checkOverflow because the branch above already settled their
            // overflow.
            if (!limited) {
                checkOverflow(visibleLimit, overflowed, foldY, yPos, placedAny, minRemainingPx, spacingPx, placeable.e);
            }
            // Only cards after the one that triggered overflow are moved. Elastic cards move with
            // force set, whatever the gap.
            if (wasOverflowed) {
                moveBelowFold(visibleLimit, overflowed, placedAny, yPos, foldY, minRemainingPx, spacingPx, placeable.e, elastic != null);
            }
            placeables[idx] = placeable;
            int top = yPositions[idx] = yPos.element;
            int height = placeable.e;
            if (height > 0) {
                yPos.element = height + spacingPx + top;
                placedAny.element = true;
            }
            idx++;
        }
        // Drops the spacing added after the last placed item. Height is 0 when nothing had
        // positive height.
        int h2 = placedAny.element ? yPos.element - spacingPx : 0;
        MultiLambda multiLambda = new MultiLambda(placeables, xPositions, yPositions, 17);
        return $this$Layout.i0(width, h2, z7.u_2.d, multiLambda);
    }
}
