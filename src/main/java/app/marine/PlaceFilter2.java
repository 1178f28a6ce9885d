/*
 * Prepares and searches place lists. removeDuplicatePlaces merges several lists and drops places
 * that share a name with an already kept place lying near it. normalizeSearchText reduces names
 * and queries to one comparable form. searchPlaces filters places by category, ranks them by how
 * the query matches, orders the hits and keeps the first limit. toPlaces turns user points into
 * POINT places. searchPlaces compares the normalized query with each place's normalizedName as it
 * stands.
 */
package app.marine;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import compare.DistanceComparator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.text.StringsKt;
import app.text.StringSearch;
import kotlin.text.Regex;

public final class PlaceFilter2 {
    public static final Regex STRIP_PATTERN = new Regex("");

    /**
     * Takes a list of place lists, flattens it, sorts it with FieldComparator(19) and walks it in
     * that order, so the earlier item wins among duplicates; the kept list then goes through
     * MarineUtils.dedupeStations.
     */
    public static List removeDuplicatePlaces(List places) {
        List<PlaceItem> result = new ArrayList<>();
        // Maps a normalized name to the indices in result of the places already kept under it.
        Map<String, List<Integer>> seen = new HashMap<>();
        List all = new ArrayList<>();
        Iterator it = places.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(all, (Iterable) it.next());
        }
        // Named places of the same name lying close together are kept only once.
        outer:
        for (PlaceItem item : (List<PlaceItem>) CollectionsKt.sortedWith(all, new FieldComparator(19))) {
            String key = item.normalizedName;
            LatLon pt = item.position;
            PlaceKind kind = item.kind;
            // Places with an empty name or of kind POINT are never treated as duplicates.
            if (key.length() != 0 && kind != PlaceKind.POINT) {
                List<Integer> indices = seen.get(key);
                if (indices != null && !indices.isEmpty()) {
                    Iterator it2 = indices.iterator();
                    while (it2.hasNext()) {
                        int i = ((Number) it2.next()).intValue();
                        // The same-place radius is 900 m if either place is a bay and 300 m
                        // otherwise.
                        double samePlaceMeters = (kind == PlaceKind.BAY || result.get(i).kind == PlaceKind.BAY) ? 900.0d : 300.0d;
                        // The latitude test is a cheap filter run before the haversine distance.
                        // 300 m gives 0.003 degrees, a little over 300 m of latitude, so the
                        // filter never rejects a pair that is within range.
                        double degK = samePlaceMeters / 100000;
                        if (Math.abs(result.get(i).position.lat - pt.lat) < degK && AnchorUtil.haversineDistance(result.get(i).position, pt) < samePlaceMeters) {
                            continue outer;
                        }
                    }
                }
                List<Integer> bucket = seen.get(key);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    seen.put(key, bucket);
                }
                // The index is recorded before the add, so it points at the item just appended.
                bucket.add(Integer.valueOf(result.size()));
                result.add(item);
            } else {
                result.add(item);
            }
        }
        return MarineUtils.dedupeStations(result);
    }

    /**
     * Decomposes accented characters with NFD, applies STRIP_PATTERN and lowercases in the root
     * locale. It then turns every character that is not a letter or digit into a space, so in
     * "Cala d'Or!" the apostrophe and the exclamation mark become spaces. Finally it splits the
     * text and rejoins the non-empty pieces with single spaces.
     */
    public static String normalizeSearchText(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        String decomposed = Normalizer.normalize(s, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(decomposed, "normalize(...)");
        String lower = STRIP_PATTERN.replace(decomposed, "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        StringBuilder sb = new StringBuilder(lower.length());
        for (int i = 0; i < lower.length(); i++) {
            char ch = lower.charAt(i);
            if (!Character.isLetterOrDigit(ch)) {
                ch = ' ';
            }
            sb.append(ch);
        }
        String spaced = sb.toString();
        Intrinsics.checkNotNullExpressionValue(spaced, "toString(...)");
        Iterable parts = StringSearch.split(spaced, new char[]{});
        List nonEmpty = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        return CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", null);
    }

    /**
     * Returns at most limit hits. With a geoPoint, each hit carries the distance and bearing from
     * it; without one, both are null.
     */
    public static ArrayList<Hit> searchPlaces(ArrayList<PlaceItem> list, String query, LatLon geoPoint, PlaceFilter filter, int limit) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(filter, "filter");
        String normalizedQuery = normalizeSearchText(query);
        Iterable queryParts = StringSearch.split(normalizedQuery, new char[]{});
        List words = new ArrayList();
        for (Object part : queryParts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        List<Triple> made = new ArrayList<>();
        places:
        for (PlaceItem place : list) {
            PlaceKind kind = place.kind;
            String key = place.normalizedName;
            LatLon pt = place.position;
            // Filter ordinal 0 admits every kind, ordinals 1 to 5 admit only the kinds listed for
            // them, and any other ordinal throws.
            switch (filter.ordinal()) {
                case 0:
                    break;
                case 1:
                    if (kind != PlaceKind.POINT) {
                        continue places;
                    }
                    break;
                case 2:
                    if (kind != PlaceKind.MARINA && kind != PlaceKind.HARBOUR) {
                        continue places;
                    }
                    break;
                case 3:
                    if (kind != PlaceKind.ANCHORAGE && kind != PlaceKind.MOORING && kind != PlaceKind.BAY && kind != PlaceKind.BEACH) {
                        continue places;
                    }
                    break;
                case 4:
                    if (kind != PlaceKind.FUEL) {
                        continue places;
                    }
                    break;
                case 5:
                    if (kind != PlaceKind.CAPE && kind != PlaceKind.ISLAND && kind != PlaceKind.ISLET && kind != PlaceKind.TOWN && kind != PlaceKind.VILLAGE) {
                        continue places;
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Double distM = geoPoint != null ? Double.valueOf(AnchorUtil.haversineDistance(geoPoint, pt)) : null;
            int matchRank;
            // An empty normalized query gives every admitted place rank 0.
            if (normalizedQuery.length() > 0) {
                List keyWords = StringSearch.split(key, new char[]{});
                // Rank 0 is an exact name match, and rank 1 is a name that starts with the whole
                // query.
                if (Intrinsics.areEqual(key, normalizedQuery)) {
                    matchRank = 0;
                } else if (StringsKt.startsWith(key, normalizedQuery, false)) {
                    matchRank = 1;
                } else {
                    // Each query word must begin some word of the name; failing that, a plain substring match ranks last.
                    matchRank = 2;
                    queryWords:
                    for (Object w : words) {
                        String word = (String) w;
                        for (Object keyWord : keyWords) {
                            if (StringsKt.startsWith((String) keyWord, word, false)) {
                                continue queryWords;
                            }
                        }
                        // A query word that begins no word of the name drops the place, unless
                        // StringSearch.containsWord finds the whole query in the name; that gives
                        // rank 3 and ends the word check.
                        if (StringSearch.containsWord(key, normalizedQuery, false)) {
                            matchRank = 3;
                            break;
                        }
                        continue places;
                    }
                }
            } else {
                matchRank = 0;
            }
            Integer rank = Integer.valueOf(matchRank);
            // Without a geoPoint every place gets an infinite sort distance, so distance favours
            // none of them.
            Double sortDistance = Double.valueOf(distM != null ? distM.doubleValue() : Double.POSITIVE_INFINITY);
            Hit hit = new Hit(place, distM, geoPoint != null ? Double.valueOf(AnchorUtil.bearing(geoPoint, pt)) : null);
            made.add(new Triple(rank, sortDistance, hit));
        }
        FieldComparator baseOrder = new FieldComparator(20);
        DistanceComparator chainedOrder = new DistanceComparator(8, baseOrder);
        // The triples are sorted with the chained comparators before the first limit are taken; a
        // limit larger than the list keeps them all.
        CollectionsKt.sortWith(made, new DistanceComparator(9, chainedOrder));
        Iterable ordered = CollectionsKt.take(made, limit);
        ArrayList<Hit> hits = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ordered, 10));
        for (Object item : ordered) {
            hits.add((Hit) ((Triple) item).getThird());
        }
        return hits;
    }

    /**
     * Each user point becomes a POINT place carrying its name, position and pointId, and
     * removeDuplicatePlaces never merges POINT places.
     */
    public static ArrayList<PlaceItem> toPlaces(List<UserPoint> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<PlaceItem> places = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UserPoint point : list) {
            places.add(new PlaceItem(point.pointName, PlaceKind.POINT, point.toGeoPoint(), null, null, Integer.valueOf(point.pointId), false, 88));
        }
        return places;
    }
}
