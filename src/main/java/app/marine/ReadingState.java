package app.marine;

public final class ReadingState {
   public Double bias;
   public Double windDirection;
   public Double gust;
   public Double windSpeed;
   public Double depth;
   public long lastSeen;
   public Long updatedAt;
   public boolean enabled;
   public Boolean visible;
   public Double scale;
   public Double offset;
   public Double lengthM;
   public Double widthM;
   public Double heightM;
   /** The reading's latitude and longitude (columns lat and lon). */
   public Double minDepth;
   public Double maxDepth;
   public final long createdAt;
   public final int level;
   public String label;

   /**
    * Every reading starts null, enabled false and lastSeen 0; the label starts as "-" rather than
    * null.
    */
   public ReadingState(long createdAt, int level) {
      this.createdAt = createdAt;
      this.level = level;
      this.label = "-";
   }
}
