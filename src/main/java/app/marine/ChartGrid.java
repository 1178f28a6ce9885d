/*
 * Holds a regular grid of cells with a code, value and mask byte per cell, and maps LatLon
 * positions to cells. cellIndex is the shared lookup: codeAt, valueAt and isBlocked use it, and
 * crossesLand samples legs through isBlocked. mergeWith fills empty cells from another grid,
 * sampled at cell centres, and returns a new grid, or this one when nothing changed. Arrays are
 * indexed column-major as col * rows + row.
 */
package app.marine;

import helpers.Outlines;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChartGrid {
   public final int cols;
   public final int rows;
   public final double originX;
   public final double originY;
   public final double cellWidth;
   public final double cellHeight;
   /**
    * Each array holds cols * rows bytes read as unsigned values; mask may be empty, which turns
    * off every land check.
    */
   public final byte[] codes;
   public final byte[] values;
   public final byte[] mask;

   public ChartGrid(int cols, int rows, double originX, double originY, double cellWidth, double cellHeight, byte[] codes, byte[] values, byte[] mask) {
      super();
      this.cols = cols;
      this.rows = rows;
      this.originX = originX;
      this.originY = originY;
      this.cellWidth = cellWidth;
      this.cellHeight = cellHeight;
      this.codes = codes;
      this.values = values;
      this.mask = mask;
   }

   /**
    * Columns count down from originX along lat and rows count up from originY along lon. Example:
    * originX 10, cellWidth 0.5 and lat 9.2 give col floor(1.6) = 1. Positions outside the grid
    * return null.
    */
   public final y7.f_2 cellIndex(LatLon p) {
      Intrinsics.checkNotNullParameter(p, "p");
      int col = (int)Math.floor((this.originX - p.lat) / this.cellWidth);
      int row = (int)Math.floor((p.lon - this.originY) / this.cellHeight);
      return col >= 0 && col < this.cols && row >= 0 && row < this.rows ? new y7.f_2(col, row) : null;
   }

   public final boolean covers(LatLon p) {
      Intrinsics.checkNotNullParameter(p, "p");
      return this.cellIndex(p) != null;
   }

   public final boolean crossesLand(List legs) {
      Intrinsics.checkNotNullParameter(legs, "legs");
      if (this.mask.length != 0) {
         Iterator legIterator = legs.iterator();

         while (legIterator.hasNext()) {
            PassageLeg2 leg = (PassageLeg2)legIterator.next();
            // Sample each leg roughly every 50 units of distance
            int n = Math.max(1, (int)(leg.distM / 50.0));
            // n is at least 1, so each leg is checked at n + 1 evenly spaced fractions, both ends
            // included; distM 120 gives n 2 and fractions 0, 0.5 and 1.
            if (n >= 0) {
               int i = 0;

               while (true) {
                  double f = (double)i / (double)n;
                  LatLon from = leg.from;
                  double start = from.lat;
                  // Each coordinate is computed by Outlines.lerp from the leg's endpoints at
                  // fraction f.
                  double lat = Outlines.lerp(leg.to.lat, start, f, start);
                  start = from.lon;
                  double lon = Outlines.lerp(leg.to.lon, start, f, start);
                  // Returns at the first blocked sample, skipping any remaining legs.
                  if (this.isBlocked(new LatLon(lat, lon))) {
                     return true;
                  }

                  if (i == n) {
                     break;
                  }

                  ++i;
               }
            }
         }
      }

      return false;
   }

   public final Integer codeAt(LatLon p) {
      Intrinsics.checkNotNullParameter(p, "p");
      y7.f_2 index = this.cellIndex(p);
      if (index != null) {
         // Uses the same column-major index as isBlocked; & 255 turns the signed byte into 0 to
         // 255.
         int cell = this.rows * ((Number)index.d).intValue() + ((Number)index.e).intValue();
         return this.codes[cell] & 255;
      } else {
         return null;
      }
   }

   public final boolean isBlocked(LatLon p) {
      Intrinsics.checkNotNullParameter(p, "p");
      if (this.mask.length == 0) {
         return false;
      } else {
         y7.f_2 index = this.cellIndex(p);
         if (index == null) {
            return false;
         } else {
            int col = ((Number)index.d).intValue();
            int row = ((Number)index.e).intValue();
            // Any non-zero mask byte counts as blocked, so both markers mergeWith writes (1 and 2)
            // block.
            return this.mask[col * this.rows + row] != 0;
         }
      }
   }

   public final ChartGrid mergeWith(ChartGrid cache) {
      // Codes and values are copied so this grid is left unchanged, but the mask starts all zero:
      // cells not filled here get 0 in the result even where this grid's mask was set.
      byte[] ncodes = Arrays.copyOf(this.codes, this.codes.length);
      Intrinsics.checkNotNullExpressionValue(ncodes, "copyOf(...)");
      byte[] nvals = Arrays.copyOf(this.values, this.values.length);
      Intrinsics.checkNotNullExpressionValue(nvals, "copyOf(...)");
      byte[] nmask = new byte[this.cols * this.rows];
      boolean any = false;

      for(int col = 0; col < this.cols; ++col) {
         double x = (double)col + 0.5;
         double cx = this.originX - x * this.cellWidth;
         // Samples the cache at this cell's centre: column 0 uses originX - 0.5 * cellWidth,
         // converted to a cache column with the cache's own origin and width.
         int j = (int)Math.floor((cache.originX - cx) / cache.cellWidth);
         if (j >= 0 && j < cache.cols) {
            int row = 0;

            while (true) {
               if (row >= this.rows) {
                  break;
               }

               int idx = col * this.rows + row;
               // Only cells whose own code is 0 are filled from the cache.
               if (this.codes[idx] == 0) {
                  double y = (double)row + 0.5;
                  double cy = y * this.cellHeight + this.originY;
                  int k = (int)Math.floor((cy - cache.originY) / cache.cellHeight);
                  if (k >= 0 && k < cache.rows) {
                     int cidx = cache.rows * j + k;
                     byte code = cache.codes[cidx];
                     // Cache code 2 copies its value and sets this cell's code to 50 and its mask
                     // to 1; code 1 only sets mask 2; other codes leave the cell as it is.
                     if (code == 1 || code == 2) {
                        if (code == 2) {
                           ncodes[idx] = 50;
                           nvals[idx] = cache.values[cidx];
                           nmask[idx] = 1;
                        } else {
                           nmask[idx] = 2;
                        }

                        any = true;
                     }
                  }
               }

               ++row;
            }
         }
      }

      return any
         ? new ChartGrid(this.cols, this.rows, this.originX, this.originY, this.cellWidth, this.cellHeight, ncodes, nvals, nmask)
         : this;
   }

   public final Double valueAt(LatLon p) {
      Intrinsics.checkNotNullParameter(p, "p");
      y7.f_2 index = this.cellIndex(p);
      if (index != null) {
         int cell = this.rows * ((Number)index.d).intValue() + ((Number)index.e).intValue();
         // Scales the unsigned byte by 10, so a stored 255 reads back as 2550.0; positions outside
         // the grid give null.
         return (double)(this.values[cell] & 255) * 10.0;
      } else {
         return null;
      }
   }
}
