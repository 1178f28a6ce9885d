/*
 * Holds six values that describe one named entry: its name, its size and compressed size, a
 * method, flags and attributes. The class gives these values value semantics, so equals and
 * hashCode both use every field and toString prints every field. Instances never change after
 * construction.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final class ArchiveEntryInfo {
   public final String name;
   public final long size;
   public final long compressedSize;
   public final int method;
   public final int flags;
   public final long attributes;

   public ArchiveEntryInfo( String name, long size, long compressedSize, int method, int flags, long attributes ) {
      super();
      this.name = name;
      this.size = size;
      this.compressedSize = compressedSize;
      this.method = method;
      this.flags = flags;
      this.attributes = attributes;
   }

   /**
    * Fields are checked in declaration order, and the first difference returns false. The name
    * goes through Intrinsics.areEqual, so two null names count as equal. The numeric fields use
    * plain ==.
    */
   @Override
   public boolean equals( java.lang.Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof ArchiveEntryInfo ) ) {
         return false;
      }
      final ArchiveEntryInfo o = (ArchiveEntryInfo) other;
      if ( !Intrinsics.areEqual( this.name, o.name ) ) {
         return false;
      }
      if ( this.size != o.size ) {
         return false;
      }
      if ( this.compressedSize != o.compressedSize ) {
         return false;
      }
      if ( this.method != o.method ) {
         return false;
      }
      if ( this.flags != o.flags ) {
         return false;
      }
      if ( this.attributes != o.attributes ) {
         return false;
      }
      return true;
   }

   /**
    * Folds each field into result as result * 31 + fieldHash, in the order equals checks them, so
    * equal entries always hash alike. Overflow wraps silently. For example, a name hash h and size
    * 1 give 31 * h + 1 after the second step, because Long.hashCode(1) is 1.
    */
   @Override
   public int hashCode() {
      int result = this.name.hashCode();
      result = 31 * result + java.lang.Long.hashCode( this.size );
      result = 31 * result + java.lang.Long.hashCode( this.compressedSize );
      result = 31 * result + java.lang.Integer.hashCode( this.method );
      result = 31 * result + java.lang.Integer.hashCode( this.flags );
      return 31 * result + java.lang.Long.hashCode( this.attributes );
   }

   /**
    * The output looks like prefix(name=..., size=..., csize=..., method=..., flags=..., attr=...),
    * with each value appended in its default text form.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "ZipEntryInfo(name=" );
      builder.append( this.name );
      builder.append( ", size=" );
      builder.append( this.size );
      builder.append( ", csize=" );
      builder.append( this.compressedSize );
      builder.append( ", method=" );
      builder.append( this.method );
      builder.append( ", flags=" );
      builder.append( this.flags );
      builder.append( ", attr=" );
      builder.append( this.attributes );
      builder.append( ')' );
      return builder.toString();
   }
}
