/*
 * Immutable triple of title, license and url strings. It has value equality over all three fields,
 * a matching hash and a labelled debug string.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class Dataset {
   public final String title;
   public final String license;
   public final String url;

   public Dataset( String title, String license, String url ) {
      super();
      this.title = title;
      this.license = license;
      this.url = url;
   }

   /**
    * Each field goes through Intrinsics.areEqual, so null matches null. The fields are checked in
    * the order title, license, url, and the first one that differs returns false.
    */
   @Override
   public boolean equals( Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof Dataset ) ) {
         return false;
      }
      final Dataset o = (Dataset) other;
      if ( !Intrinsics.areEqual( this.title, o.title ) ) {
         return false;
      }
      if ( !Intrinsics.areEqual( this.license, o.license ) ) {
         return false;
      }
      if ( !Intrinsics.areEqual( this.url, o.url ) ) {
         return false;
      }
      return true;
   }

   /**
    * Folds the title, license and url hashes with the factor 31, using the same fields that equals
    * compares, so equal datasets always hash alike.
    */
   @Override
   public int hashCode() {
      int result = this.title.hashCode();
      result = 31 * result + this.license.hashCode();
      return 31 * result + this.url.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "Dataset(title=" );
      builder.append( this.title );
      builder.append( ", license=" );
      builder.append( this.license );
      builder.append( ", url=" );
      builder.append( this.url );
      builder.append( ')' );
      return builder.toString();
   }
}
