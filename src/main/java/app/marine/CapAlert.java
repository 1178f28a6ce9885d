/*
 * Immutable record of one alert. It holds identity and origin strings, three long timestamps
 * (issued, onset, expires), an integer level, type and event names, a language, maps of texts and
 * translations, a list of zones, a web address, a translation source and a flag. equals and
 * hashCode both walk all sixteen fields in declaration order, and toString prints each field under
 * a short label.
 */
package app.marine;

public final class CapAlert {
   public final String id;
   public final String source;
   public final String sender;
   public final long issued;
   public final long onset;
   public final long expires;
   public final int level;
   public final String type;
   public final String event;
   public final String language;
   /**
    * The map's contents take part in equals and hashCode through the Map contract. Two alerts
    * whose texts maps hold the same entries therefore compare equal, even when the maps are
    * different Map implementations.
    */
   public final java.util.Map texts;
   /**
    * Compared with ArrayList.equals, so zone order matters. The same zones in a different order
    * make two alerts unequal.
    */
   public final java.util.ArrayList zones;
   public final String webUrl;
   public final java.util.Map translations;
   public final String translationSource;
   public final boolean translationFlag;

   /**
    * Stores every argument exactly as given. The maps and the list are kept by reference, not
    * copied, so later changes to the caller's collections also change this alert's equality and
    * hash.
    */
   public CapAlert( String id, String source, String sender, long issued, long onset, long expires, int level, String type, String event, String language, java.util.Map texts, java.util.ArrayList zones, String webUrl, java.util.Map translations, String translationSource, boolean translationFlag ) {
      this.id = id;
      this.source = source;
      this.sender = sender;
      this.issued = issued;
      this.onset = onset;
      this.expires = expires;
      this.level = level;
      this.type = type;
      this.event = event;
      this.language = language;
      this.texts = texts;
      this.zones = zones;
      this.webUrl = webUrl;
      this.translations = translations;
      this.translationSource = translationSource;
      this.translationFlag = translationFlag;
   }

   /**
    * Each reference field is compared with its own equals method, so every one of them must be
    * non-null for the comparison to run. The first mismatch in declaration order returns false,
    * and the boolean flag is checked last.
    */
   @Override
   public boolean equals( java.lang.Object other ) {
      if ( this == other ) {
         return true;
      }
      if ( !( other instanceof CapAlert ) ) {
         return false;
      }
      final CapAlert o = (CapAlert) other;
      if ( !this.id.equals( o.id ) ) {
         return false;
      }
      if ( !this.source.equals( o.source ) ) {
         return false;
      }
      if ( !this.sender.equals( o.sender ) ) {
         return false;
      }
      if ( this.issued != o.issued ) {
         return false;
      }
      if ( this.onset != o.onset ) {
         return false;
      }
      if ( this.expires != o.expires ) {
         return false;
      }
      if ( this.level != o.level ) {
         return false;
      }
      if ( !this.type.equals( o.type ) ) {
         return false;
      }
      if ( !this.event.equals( o.event ) ) {
         return false;
      }
      if ( !this.language.equals( o.language ) ) {
         return false;
      }
      if ( !this.texts.equals( o.texts ) ) {
         return false;
      }
      if ( !this.zones.equals( o.zones ) ) {
         return false;
      }
      if ( !this.webUrl.equals( o.webUrl ) ) {
         return false;
      }
      if ( !this.translations.equals( o.translations ) ) {
         return false;
      }
      if ( !this.translationSource.equals( o.translationSource ) ) {
         return false;
      }
      if ( this.translationFlag != o.translationFlag ) {
         return false;
      }
      return true;
   }

   /**
    * Uses the same 31-based fold, in the same field order as equals, so equal alerts hash alike.
    * Because it dereferences every reference field, a null in any of them throws
    * NullPointerException here.
    */
   @Override
   public int hashCode() {
      int result = this.id.hashCode();
      result = 31 * result + this.source.hashCode();
      result = 31 * result + this.sender.hashCode();
      result = 31 * result + java.lang.Long.hashCode( this.issued );
      result = 31 * result + java.lang.Long.hashCode( this.onset );
      result = 31 * result + java.lang.Long.hashCode( this.expires );
      result = 31 * result + java.lang.Integer.hashCode( this.level );
      result = 31 * result + this.type.hashCode();
      result = 31 * result + this.event.hashCode();
      result = 31 * result + this.language.hashCode();
      result = 31 * result + this.texts.hashCode();
      result = 31 * result + this.zones.hashCode();
      result = 31 * result + this.webUrl.hashCode();
      result = 31 * result + this.translations.hashCode();
      result = 31 * result + this.translationSource.hashCode();
      return 31 * result + java.lang.Boolean.hashCode( this.translationFlag );
   }

   /**
    * Labels appear as written here (src, lang, web, tr, trSrc, trNo). Maps and the zone list print
    * through their own toString, so long texts or many zones produce long output.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder( "CapAlert(id=" );
      builder.append( this.id );
      builder.append( ", src=" );
      builder.append( this.source );
      builder.append( ", sender=" );
      builder.append( this.sender );
      builder.append( ", issued=" );
      builder.append( this.issued );
      builder.append( ", onset=" );
      builder.append( this.onset );
      builder.append( ", expires=" );
      builder.append( this.expires );
      builder.append( ", level=" );
      builder.append( this.level );
      builder.append( ", type=" );
      builder.append( this.type );
      builder.append( ", event=" );
      builder.append( this.event );
      builder.append( ", lang=" );
      builder.append( this.language );
      builder.append( ", texts=" );
      builder.append( this.texts );
      builder.append( ", zones=" );
      builder.append( this.zones );
      builder.append( ", web=" );
      builder.append( this.webUrl );
      builder.append( ", tr=" );
      builder.append( this.translations );
      builder.append( ", trSrc=" );
      builder.append( this.translationSource );
      builder.append( ", trNo=" );
      builder.append( this.translationFlag );
      builder.append( ')' );
      return builder.toString();
   }
}
