package app.marine;

public final class ReadingState {
   public Double bias;
   public Double windDirection;
   public Double gust;
   public Double windSpeed;
   public Double depth;
   /** The battery column, in percent, or null when the line leaves it empty. */
   public Long lastSeen;
   public Long updatedAt;
   /** The link column: true, false, or null when the line leaves it empty. */
   public Boolean enabled;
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
    * Every reading starts null; the label starts as "-" rather than
    * null.
    */
   public ReadingState(long createdAt, int level) {
      this.createdAt = createdAt;
      this.level = level;
      this.label = "-";
   }

   // The night export's names for the fields a night log line fills (NightLogKt.parseNightLog).

   /** t: when the line was logged, epoch seconds. */
   public final long getTime() {
      return createdAt;
   }

   public final Double getLat() {
      return minDepth;
   }

   public final Double getLon() {
      return maxDepth;
   }

   public final Double getDist() {
      return widthM;
   }

   public final Double getAcc() {
      return bias;
   }

   public final Double getTws() {
      return windSpeed;
   }

   public final Double getTwd() {
      return windDirection;
   }

   public final Double getDep() {
      return depth;
   }

   /** src: where the position came from. */
   public final String getMode() {
      return label;
   }
}
