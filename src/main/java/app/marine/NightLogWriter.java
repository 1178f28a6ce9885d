/*
 * Prepares a per-night CSV log when invoked. If the log already has content, it appends a fresh
 * column row; otherwise it writes a new file that starts with a comment header. It then prunes
 * older night logs in the storage directory, appends the extra lines and any drop and center event
 * rows. Finally, when this file is the storage's current file, it records a NightSession with the
 * start time, the resolved zone and whether a summary row already existed. Any failure leaves
 * invoke as the original throwable.
 */
package app.marine;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import compare.DistanceComparator;
import kotlin.jvm.functions.Function0;
import kotlin.io.FilesKt;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;
import app.nightlog.NightSession;
import support.HashHelper;
import kotlin.text.Charsets;
import app.text.StringChecks;
import app.text.StringSearch;
import app.support.ArraysKt;
import kotlin.io.CloseableKt;
import app.support.CoroutineResults;

public final class NightLogWriter implements Function0 {

   /**
    * Supplies the log directory (dir) and the current file (file), and receives the session that
    * invoke sets at the end.
    */
   public final LogWriter storage;

   public final File logFile;

   /**
    * Zone name for the log. A new file records it only if isValidZoneName accepts it; otherwise
    * the tz field stays empty.
    */
   public final String zone;

   /**
    * Start time in epoch seconds. It is written as dropped= in a new header, used to look up the
    * UTC offset, and used as the time of the drop and center rows.
    */
   public final long startEpochSec;

   /**
    * Lines appended as they are, each followed by a newline, after pruning and before the event
    * rows.
    */
   public final ArrayList extraLines;

   /**
    * When non-null, a drop row is written with this value, and the same value becomes the radius
    * field of the center row.
    */
   public final Integer dropDistance;

   /**
    * Used only when dropDistance is set. Its lat and lon are written with six decimals in the
    * center row.
    */
   public final LatLon center;

   public NightLogWriter( LogWriter storage, File logFile, String zone, long startEpochSec, ArrayList extraLines, Integer dropDistance, LatLon center ) {
      this.storage = storage;
      this.logFile = logFile;
      this.zone = zone;
      this.startEpochSec = startEpochSec;
      this.extraLines = extraLines;
      this.dropDistance = dropDistance;
      this.center = center;
   }

   /**
    * The steps run in a fixed order: header, prune, extra lines, event rows, session. Any
    * throwable, including a checked IO error, escapes unchanged through sneakyThrow.
    */
   @Override
   public final Object invoke(  ) {
      try {
         storage.dir.mkdirs();
         String zoneId;
         boolean hasSummary;
         // A zero-length file takes the new-file branch, since it has no last byte to read.
         if ( logFile.exists() && logFile.length() != 0L ) {
            // Read the last byte to know whether the file ends with a line break
            RandomAccessFile file = new RandomAccessFile( logFile, "r" );
            int lastByte;
            try {
               file.seek( file.length() - 1L );
               lastByte = file.read();
            } catch ( Throwable e ) {
               // Closes the file with the pending exception attached as suppressed, then rethrows
               // it.
               try {
                  throw e;
               } finally {
                  CloseableKt.closeFinally( file, e );
               }
            }
            char lastChar = (char) lastByte;
            // On success the random-access handle is released here; the catch above closes it only
            // on failure.
            file.close();
            // Header details read from the existing file, later passed with zone to
            // resolveTimezone.
            RouteDraft meta = AnchorUtil.readFileInfo( logFile );

            // Look for a summary row left by an earlier run; read errors count as none found
            Object scanResult;
            try {
               Closeable reader = new BufferedReader( new InputStreamReader( new FileInputStream( logFile ), Charsets.UTF_8 ), 8192 );
               boolean found;
               try {
                  found = false;
                  for ( Iterator iterator = TextStreamsKt.lineSequence( (BufferedReader) reader ).iterator(); iterator.hasNext(); ) {
                     String line = (String) iterator.next();
                     // Looks for the summary marker. Requiring index > 0 means a non-empty prefix
                     // must precede the marker, and that prefix must itself pass isLogName, so a
                     // marker at the start of a line is ignored.
                     int index = StringSearch.indexOf( line, ",!,summary,", 0, false, 6 );
                     if ( index > 0 ) {
                        String prefix = line.substring( 0, index );
                        if ( NightLogKt.isLogName( prefix ) ) {
                           found = true;
                           break;
                        }
                     }
                  }
               } catch ( Throwable e ) {
                  try {
                     throw e;
                  } finally {
                     CloseableKt.closeFinally( reader, e );
                  }
               }
               // On the normal path the reader is closed here, including after the loop breaks
               // early.
               reader.close();
               scanResult = found;
            } catch ( Throwable e ) {
               scanResult = kotlin.ResultKt.createFailure( e );
            }
            hasSummary = (Boolean) ( scanResult instanceof kotlin.Result.Failure ? Boolean.FALSE : scanResult );
            // A newline is added first only when the last byte is not '\n', so the column row
            // always starts on its own line. For example, a file ending in 'x' gets
            // "\nt,lat,...,dl\n". Each reopening of an existing log adds another column row.
            FilesKt.appendText( logFile,
                  ( lastChar == '\n' ? "" : "\n" )
                  .concat( "t,lat,lon,acc,src,dist,b,alarm,bat,chg,link,tws,gst,twd,dep,uk,pr,dl" ) + "\n", Charsets.UTF_8 );
            zoneId = NightLogKt.resolveTimezone( zone, meta );
         } else {
            Object offset;
            try {
               // Offset of the system default zone at the start instant, in whole minutes, using
               // integer division. A +5:30 offset gives 19800 / 60 = 330.
               offset = ZoneId.systemDefault().getRules().getOffset( Instant.ofEpochSecond( startEpochSec ) ).getTotalSeconds() / 60L;
            } catch ( Throwable e ) {
               offset = kotlin.ResultKt.createFailure( e );
            }
            Long fallback = 0L;
            // If the zone lookup throws, the offset falls back to 0 minutes.
            long utcOffsetMin = ( (Number) ( offset instanceof kotlin.Result.Failure ? fallback : offset ) ).longValue();
            // A random UUID, shortened by shortId and sanitized, becomes the run id in the header.
            String runId = UUID.randomUUID().toString();
            String device = NightLogKt.sanitizeField( "android" );
            String app = NightLogKt.sanitizeField( "0.13.0" );
            String id = NightLogKt.sanitizeField( NightLogKt.shortId( runId ) );
            // A zone name that isValidZoneName rejects leaves the tz field empty. zoneId below
            // then uses the formatted UTC offset instead.
            String tz = NightLogKt.isValidZoneName( zone ) ? zone : "";
            StringBuilder builder = new StringBuilder( "# SynoTro night log v2; dropped=" );
            builder.append( startEpochSec );
            builder.append( "; device=" );
            builder.append( device );
            HashHelper.appendAll( builder, "; app=", app, "; id=", id );
            // writeText replaces any existing content, leaving exactly two newline-terminated
            // lines: the comment header and the column row.
            FilesKt.writeText( logFile,
                  builder.append( "; tz=" ).append( tz ).append( "; utcoff=" ).append( utcOffsetMin )
                  .append( "\nt,lat,lon,acc,src,dist,b,alarm,bat,chg,link,tws,gst,twd,dep,uk,pr,dl" ).toString()
                  + "\n", Charsets.UTF_8 );
            zoneId = NightLogKt.isValidZoneName( zone ) ? zone : NightLogKt.formatUtcOffset( utcOffsetMin );
            // A file that was just written cannot yet contain an earlier summary row.
            hasSummary = false;
         }

         // Remove old night logs, sparing protected ones and the current file
         File dir = storage.dir;
         String name = logFile.getName();
         // Keys that LogFiles reports as protected. Files whose entries match these keys are
         // excluded from the deletion candidates below.
         HashSet protectedKeys = CollectionsKt.toHashSet( LogFiles.protectedKeys( dir ) );
         Iterable entries = LogFiles.entries( dir );
         ArrayList protectedEntries = new ArrayList<>();
         for ( Object entry : entries ) {
            if ( protectedKeys.contains( ( (LogEntry) entry ).key ) ) {
               protectedEntries.add( entry );
            }
         }
         ArrayList protectedNames = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( protectedEntries, 10 ) );
         for ( Object entry : protectedEntries ) {
            protectedNames.add( ( (LogEntry) entry ).file.getName() );
         }
         ArrayList allNames = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( entries, 10 ) );
         for ( LogEntry entry : (Iterable<LogEntry>) entries ) {
            allNames.add( entry.file.getName() );
         }
         ArrayList candidates = new ArrayList<>();
         for ( Object item : allNames ) {
            String fileName = (String) item;
            // Only .csv files outside the protected set are considered. The name minus its
            // 4-character extension must pass isLogName, and it is paired with the timestamp that
            // parseTimestamp reads from it.
            if ( StringChecks.endsWith( fileName, ".csv" ) && !protectedNames.contains( fileName ) ) {
               String night = fileName.substring( 0, fileName.length() - 4 );
               if ( NightLogKt.isLogName( night ) ) {
                  candidates.add( new Pair( Long.valueOf( NightLogKt.parseTimestamp( night ) ), fileName ) );
               }
            }
         }
         // Candidates are sorted with a comparator built from this selector. The first 30 after
         // sorting are kept and the rest are stale, so 35 candidates leave 5 to delete.
         KeySelector selector = new KeySelector( 18 );
         CollectionsKt.sortWith( candidates, new DistanceComparator( 7, selector ) );
         Iterable stale = CollectionsKt.drop( candidates, Math.max( 0, 30 ) );
         ArrayList staleNames = new ArrayList<>( CollectionsKt.collectionSizeOrDefault( stale, 10 ) );
         for ( Pair pair : (Iterable<Pair>) stale ) {
            staleNames.add( (String) pair.getSecond() );
         }
         for ( Object item : staleNames ) {
            String fileName = (String) item;
            // The current log is skipped even when it is stale, and onDeleted runs only when
            // delete() returns true.
            if ( !Intrinsics.areEqual( fileName, name ) && new File( dir, fileName ).delete() ) {
               try {
                  LogFiles.onDeleted.invoke( dir, fileName );
               } catch ( Throwable e ) {
                  // A callback that throws is wrapped and discarded, so the remaining deletions
                  // still run.
                  CoroutineResults.createFailure( e );
               }
            }
         }

         for ( Object line : extraLines ) {
            FilesKt.appendText( logFile, (String) line + "\n", Charsets.UTF_8 );
         }
         if ( dropDistance != null ) {
            // The drop row uses startEpochSec as its time and the distance as its only field.
            FilesKt.appendText( logFile, NightLogKt.formatEventLine( startEpochSec, "drop", ArraysKt.listOfSingle( String.valueOf( dropDistance.intValue() ) ) ) + "\n", Charsets.UTF_8 );
            if ( center != null ) {
               String[] fields = new String[3];
               // The integer distance is widened to a double and passed through roundHalfUp to
               // form the third field of the center row.
               double radius = dropDistance.intValue();
               fields[0] = NightLogKt.formatFixed( 6, center.lat );
               fields[1] = NightLogKt.formatFixed( 6, center.lon );
               fields[2] = String.valueOf( NightLogKt.roundHalfUp( radius ) );
               FilesKt.appendText( logFile, NightLogKt.formatEventLine( startEpochSec, "center", ArraysKt.listOf( fields ) ) + "\n", Charsets.UTF_8 );
            }
         }
         // The session is set only when this writer's file is the storage's current file.
         // Otherwise the log is prepared without touching the session.
         if ( Intrinsics.areEqual( storage.file, logFile ) ) {
            storage.session = new NightSession( logFile, startEpochSec, zoneId, hasSummary );
         }
         return Unit.INSTANCE;
      } catch ( Throwable undeclared ) {
         // Passes the original throwable on without wrapping it, so callers see the same exception
         // type.
         throw sneakyThrow( undeclared );
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
