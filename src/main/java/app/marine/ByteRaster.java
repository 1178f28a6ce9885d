/*
 * A raster of width by height cells, one byte per cell, held in a flat array with an origin pair;
 * a width or height below 1 becomes 1.
 */
package app.marine;

public final class ByteRaster {
   public final int height;
   public final double originX;
   public final double originY;
   public final byte[] pixels;
   public final int width;

   public ByteRaster(int width, int height, double originX, double originY) {
      this.originX = originX;
      this.originY = originY;
      this.width = Math.max(1, width);
      this.height = Math.max(1, height);
      this.pixels = new byte[this.width * this.height];
   }
}
