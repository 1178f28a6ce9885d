/*
 * Static helpers that decode a JSON byte body into a map and turn it into typed results.
 * parsePackResult picks a region match from the catalog, ondemand or offer sections.
 * classifyResponse maps an HTTP status and a body to a ready, pending or failed load result. Both
 * rely on decodeMap, which turns any parse failure or non-Map result into null, and on
 * nonEmptyString, which rejects non-strings and empty strings.
 */
package app.marine;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import math.MathUtils;
import kotlin.ranges.RangesKt;

public abstract class PackParser {

   /**
    * Allowed offer status values. Any other status, including a missing one, becomes none in
    * parsePackResult.
    */
   public static final Set PACK_STATES = SetsKt.setOf( new String[]{ "none", "queued", "building", "ready" } );

   /**
    * Checks in a fixed order and returns the first match: a catalog entry with contains true and
    * an id, then an ondemand entry with contains true, an id and a base, then an offer with an id
    * and a request. Null or unparseable input yields NoRegion.
    */
   public static PolarMarker parsePackResult( byte[] json ) {
      Map map = decodeMap( json );
      if ( map != null ) {
         List empty = EmptyList.INSTANCE;
         Object catalog = map.get( "catalog" );
         List catalogList = catalog instanceof List ? (List) catalog : null;
         // A missing or non-list section iterates as empty, so the scan moves on to the next
         // section.
         for ( Object item : catalogList == null ? empty : catalogList ) {
            Map entry = item instanceof Map ? (Map) item : null;
            // contains must equal Boolean.TRUE exactly, so a string "true" or the number 1 does
            // not match.
            if ( entry == null || !Intrinsics.areEqual( entry.get( "contains" ), Boolean.TRUE ) ) {
               continue;
            }
            String id = nonEmptyString( entry.get( "id" ) );
            if ( id != null ) {
               return new Catalog( id );
            }
         }
         Object onDemand = map.get( "ondemand" );
         List onDemandList = onDemand instanceof List ? (List) onDemand : null;
         // Entries that are marked contains true but lack a non-empty id or base are skipped, not
         // returned.
         for ( Object item : onDemandList != null ? onDemandList : empty ) {
            Map entry = item instanceof Map ? (Map) item : null;
            if ( entry == null ) {
               continue;
            }
            String id = nonEmptyString( entry.get( "id" ) );
            String base = nonEmptyString( entry.get( "base" ) );
            if ( Intrinsics.areEqual( entry.get( "contains" ), Boolean.TRUE ) && id != null && base != null ) {
               return new OnDemandPoint( id, base );
            }
         }
         Object offer = map.get( "offer" );
         Map offerMap = offer instanceof Map ? (Map) offer : null;
         if ( offerMap != null ) {
            String id = nonEmptyString( offerMap.get( "id" ) );
            if ( id != null ) {
               String request = nonEmptyString( offerMap.get( "request" ) );
               if ( request != null ) {
                  Object statusValue = offerMap.get( "status" );
                  // A status that is not a string is treated the same as a missing one.
                  String status = statusValue instanceof String ? (String) statusValue : null;
                  if ( status == null ) {
                     status = "none";
                  }
                  Object radiusValue = offerMap.get( "r_nm" );
                  Number radius = radiusValue instanceof Number ? (Number) radiusValue : null;
                  // Missing or non-positive radius falls back to 25 nm
                  double radiusNm = 25.0;
                  if ( radius != null && radius.doubleValue() > 0.0 ) {
                     radiusNm = radius.doubleValue();
                  }
                  // For example, an offer with id a, request q, status busy and r_nm -3 returns
                  // Offer2(a, 25.0, none, q).
                  return new Offer2( id, radiusNm, PACK_STATES.contains( status ) ? status : "none", request );
               }
            }
         }
      }
      return NoRegion.INSTANCE;
   }

   /**
    * Null bytes, a parse that throws, or a parse result that is not a Map all return null.
    */
   public static Map decodeMap( byte[] bytes ) {
      Serializable parsed;
      if ( bytes != null ) {
         try {
            parsed = MiniJson.parse( bytes );
         } catch ( Throwable e ) {
            // The exception is wrapped as a Result failure so the instanceof check below can
            // discard it.
            parsed = new kotlin.Result.Failure( e );
         }
         if ( parsed instanceof kotlin.Result.Failure ) {
            parsed = null;
         }
      } else {
         parsed = null;
      }
      return parsed instanceof Map ? (Map) parsed : null;
   }

   /**
    * A null status code gives NETWORK. A 200 needs pack.id and pack.base, 202 gives a pending
    * result, 413 gives BIG, and 429 or 503 give LIMIT. Every other code gives FAIL.
    */
   public static LoadResult classifyResponse( Integer statusCode, byte[] body ) {
      if ( statusCode == null ) {
         return new LoadFailed( LoadError.NETWORK );
      }
      Map map = decodeMap( body );
      if ( map == null ) {
         // A missing or undecodable body becomes an empty map, so a 202 falls back to its defaults
         // and a 200 fails.
         map = MapsKt.emptyMap();
      }
      int code = statusCode;
      if ( code != 200 ) {
         if ( code != 202 ) {
            if ( code != 413 ) {
               if ( code != 429 && code != 503 ) {
                  return new LoadFailed( LoadError.FAIL );
               }
               return new LoadFailed( LoadError.LIMIT );
            }
            return new LoadFailed( LoadError.BIG );
         }
         Object etaValue = map.get( "eta_s" );
         Number eta = etaValue instanceof Number ? (Number) etaValue : null;
         double etaS = eta != null ? eta.doubleValue() : 0.0;
         Object retryValue = map.get( "retry_after_s" );
         Number retry = retryValue instanceof Number ? (Number) retryValue : null;
         double retryS = retry != null ? retry.doubleValue() : 10.0;
         // eta is clamped at 0 and then rounded. retry defaults to 10 s and is clamped to the
         // range 5 to 30. For example, eta_s -4 with retry_after_s 60 gives LoadPending(0, 30.0).
         return new LoadPending( MathUtils.roundToLong( Math.max( 0.0, etaS ) ), RangesKt.coerceIn( retryS, 5.0, 30.0 ) );
      }
      Object packValue = map.get( "pack" );
      Map pack = packValue instanceof Map ? (Map) packValue : null;
      String id = nonEmptyString( pack != null ? pack.get( "id" ) : null );
      String base = nonEmptyString( pack != null ? pack.get( "base" ) : null );
      if ( id != null && base != null ) {
         return new LoadReady( id, base );
      }
      // A 200 response without both a non-empty id and a non-empty base counts as a failure.
      return new LoadFailed( LoadError.FAIL );
   }

   /**
    * Returns the value only when it is a String with at least one character. Numbers, empty
    * strings and null all give null.
    */
   public static String nonEmptyString( Object value ) {
      String s = value instanceof String ? (String) value : null;
      if ( s != null && s.length() > 0 ) {
         return s;
      }
      return null;
   }
}
