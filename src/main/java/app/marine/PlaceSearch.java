/*
 * Finds facilities, photos and articles around a position. parseOverpassResponse turns an Overpass
 * JSON reply into points of interest by their OSM tags and hands them to collectNearby, which
 * keeps those within 1500 of the position and condenses them into a PlaceFacilities summary of
 * capped name lists, counts, flags, beaches and the nearest harbour. buildCommonsQuery builds a
 * Wikimedia Commons geosearch request from the volatile commonsBaseUrl, read afresh on each call,
 * and stripHtmlField cleans metadata fields from such replies. parseWikiArticle and parseLangLinks
 * read Wikipedia query replies, turning any JSON failure into null or an empty map instead of an
 * exception.
 */
package app.marine;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import app.support.Lists;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import strings.StringEdits;
import strings.StringViews;
import kotlin.Pair;

public final class PlaceSearch {
    /** The facilities and marina service's addresses, tried in order; runs and tests point them at this machine. */
    public static volatile List OVERPASS_ENDPOINTS = Lists.listOf(new String[]{"https://overpass-api.de/api/interpreter", "https://overpass.kumi.systems/api/interpreter"});
    /** The photo service's address (Wikimedia Commons); runs and tests point it at this machine. */
    public static volatile String commonsBaseUrl = "https://commons.wikimedia.org";
    /**
     * Localization keys for default place titles; matchesKnownName looks each one up in every
     * supported language and compares the result with a candidate name.
     */
    public static final List PLACE_TITLE_KEYS = Lists.listOf(new String[]{"phone.points_screen.tochka_na_karte", "phone.place_screen.mesto", "core.data.imported_point"});
    /**
     * Words extractKeywords discards, generic coastal place words and image file name parts,
     * matched exactly against each normalized, split word.
     */
    public static final Set STOP_WORDS = SetsKt.setOf(new String[]{"cala", "calo", "caleta", "platja", "playa", "praia", "plage", "spiaggia", "port", "puerto", "porto", "baia", "bahia", "badia", "", "anse", "", "del", "", "", "", "", "", "", "", "", "", "the", "", "", "", "file", "jpg", "jpeg", "png"});

    /**
     * Passes latitude, then longitude, as a two-element array and formats under Locale.US, so the
     * text never depends on the device locale.
     */
    public static String formatCoord(LatLon point) {
        return String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf(point.lat), Double.valueOf(point.lon)}, 2));
    }

    public static String buildCommonsQuery(LatLon point) {
        Intrinsics.checkNotNullParameter(point, "");
        String coord = formatCoord(point);
        // Asks Commons for up to 40 files in namespace 6 within a radius of 1500 of the point,
        // each with its distance from that same point, image URL, an 800-wide thumbnail, size,
        // MIME type and four metadata fields; %7C is the encoded pipe that separates list values.
        return commonsBaseUrl + "/w/api.php?action=query&format=json&formatversion=2&generator=geosearch&ggscoord=" + coord + "&ggsradius=" + 1500 + "&ggslimit=" + 40 + "&ggsnamespace=6&prop=imageinfo%" + "7C" + "coordinates&coprop=dist&codistancefrompoint=" + formatCoord(point) + "&iiprop=url%" + "7C" + "extmetadata%" + "7C" + "size%" + "7C" + "mime&iiurlwidth=" + 800 + "&iiextmetadatafilter=Artist%" + "7C" + "LicenseShortName%" + "7C" + "ImageDescription%" + "7C" + "ObjectName";
    }

    /**
     * Percent-encodes a string for a URL path: URLEncoder produces form encoding, and the
     * replacements turn spaces into %20, restore ~ and encode *. For example Cala d'Or becomes
     * Cala+d%27Or, then Cala%20d%27Or.
     */
    public static String encodeForUrl(String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "");
            String encoded = URLEncoder.encode(str, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            // Swapping + afterwards cannot touch a literal plus sign, since URLEncoder has already
            // turned that into %2B.
            return StringEdits.replace(StringEdits.replace(StringEdits.replace(encoded, "+", "%20"), "%7E", "~"), "*", "%2A");
        } catch (Throwable thrown) {
            // The UTF-8 lookup declares a checked exception; it is passed on unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /* Sorts the nearby points into groups by kind and distance from the given position. */
    public static PlaceFacilities collectNearby(List list, LatLon near) {
        // Each point is measured from near once; points beyond 1500 are ignored, and each
        // remaining one feeds at most one list, counter or flag, chosen by its kind.
        Intrinsics.checkNotNullParameter(near, "near");
        ArrayList firstNamed = new ArrayList();
        ArrayList secondNamed = new ArrayList();
        ArrayList beaches = new ArrayList();
        // Counts points of one kind within 700; unlike the name lists, it keeps no names.
        int closeCount = 0;
        boolean flag119 = false;
        boolean flag116 = false;
        boolean flag104 = false;
        boolean flag102 = false;
        boolean flag108 = false;
        boolean flag111 = false;
        // Name and distance of the closest harbour-type point seen so far; stays null when none
        // qualifies.
        Pair nearestHarbour = null;
        for (PointOfInterest pointOfInterest : (List<PointOfInterest>) list) {
            double lat = pointOfInterest.lat;
            String name = pointOfInterest.name;
            double lon = pointOfInterest.lon;
            double distance = AnchorUtil.haversineDistance(near, new LatLon(lat, lon));
            // Written as a negation, so a NaN distance is not filtered out here.
            if (!(distance > 1500.0d)) {
                String kind = pointOfInterest.kind;
                // Dispatches on hashCode first and confirms with equals in each case, because
                // different strings can share a hash.
                switch (kind.hashCode()) {
                    case 97:
                        if (kind.equals("")) {
                            // A later point replaces the stored harbour only when strictly closer;
                            // at equal distances, say 800 and 800, the first one seen stays.
                            if (nearestHarbour != null && !(distance < ((Number) nearestHarbour.getSecond()).doubleValue())) {
                                break;
                            }
                            // An unnamed harbour is stored under the localized marina label
                            // instead of null.
                            if (name == null) {
                                name = Localizer.getString("core.harbours.marina");
                            }
                            nearestHarbour = new Pair(name, Double.valueOf(distance));
                        }
                        break;
                    case 98:
                        // Beach-type points count only within 1200 and keep their name, which may
                        // be null, along with a surface label.
                        if (kind.equals("") && distance <= 1200.0d) {
                            String surface = pointOfInterest.surface;
                            String surfaceLabel;
                            // Raw surface values collapse onto five labels: sand and fine_sand
                            // share one key, as do asphalt, concrete and paved. Values not listed,
                            // and a missing surface, give a null label.
                            if (surface != null) {
                                switch (surface) {
                                    case "gravel":
                                        surfaceLabel = Localizer.getString("core.place_info.graviy");
                                        break;
                                    case "asphalt":
                                        surfaceLabel = Localizer.getString("core.place_info.beton");
                                        break;
                                    case "pebbles":
                                        surfaceLabel = Localizer.getString("core.place_info.galka");
                                        break;
                                    case "concrete":
                                        surfaceLabel = Localizer.getString("core.place_info.beton");
                                        break;
                                    case "rock":
                                        surfaceLabel = Localizer.getString("core.place_info.kamni");
                                        break;
                                    case "sand":
                                        surfaceLabel = Localizer.getString("core.place_info.pesok");
                                        break;
                                    case "paved":
                                        surfaceLabel = Localizer.getString("core.place_info.beton");
                                        break;
                                    case "rocky":
                                        surfaceLabel = Localizer.getString("core.place_info.kamni");
                                        break;
                                    case "stone":
                                        surfaceLabel = Localizer.getString("core.place_info.kamni");
                                        break;
                                    case "pebblestone":
                                        surfaceLabel = Localizer.getString("core.place_info.galka");
                                        break;
                                    case "fine_sand":
                                        surfaceLabel = Localizer.getString("core.place_info.pesok");
                                        break;
                                    case "bare_rock":
                                        surfaceLabel = Localizer.getString("core.place_info.kamni");
                                        break;
                                    case "shingle":
                                        surfaceLabel = Localizer.getString("core.place_info.galka");
                                        break;
                                    default:
                                        surfaceLabel = null;
                                        break;
                                }
                            } else {
                                surfaceLabel = null;
                            }
                            PlaceBeach beach = new PlaceBeach(name, surfaceLabel);
                            beaches.add(new Pair(beach, Double.valueOf(distance)));
                        }
                        break;
                    case 102:
                        // This case and the one for hash 108 set their flag at any distance up to
                        // the 1500 cut; the other flags need 900 or less.
                        if (kind.equals("")) {
                            flag102 = true;
                        }
                        break;
                    case 104:
                        if (kind.equals("") && distance <= 900.0d) {
                            flag104 = true;
                        }
                        break;
                    case 108:
                        if (kind.equals("")) {
                            flag108 = true;
                        }
                        break;
                    case 109:
                        if (kind.equals("") && distance <= 700.0d) {
                            closeCount++;
                        }
                        break;
                    case 111:
                        if (kind.equals("") && distance <= 900.0d) {
                            flag111 = true;
                        }
                        break;
                    case 114:
                        if (kind.equals("") && distance <= 900.0d) {
                            // Names are stored with their distance even when null, so the later
                            // count includes unnamed points.
                            firstNamed.add(new Pair(name, Double.valueOf(distance)));
                        }
                        break;
                    case 115:
                        if (kind.equals("") && distance <= 900.0d) {
                            secondNamed.add(new Pair(name, Double.valueOf(distance)));
                        }
                        break;
                    case 116:
                        if (kind.equals("") && distance <= 900.0d) {
                            flag116 = true;
                        }
                        break;
                    case 119:
                        if (kind.equals("") && distance <= 900.0d) {
                            flag119 = true;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // The PairComparator sort decides which entries survive the take limits below; lists of
        // one entry or none are left as they are.
        if (firstNamed.size() > 1) {
            CollectionsKt.sortWith(firstNamed, new PairComparator(21));
        }
        if (secondNamed.size() > 1) {
            CollectionsKt.sortWith(secondNamed, new PairComparator(22));
        }
        if (beaches.size() > 1) {
            CollectionsKt.sortWith(beaches, new PairComparator(23));
        }
        HashSet seenNames = new HashSet();
        // Drops the distances while keeping the sorted order.
        ArrayList beachList = new ArrayList(CollectionsKt.collectionSizeOrDefault(beaches, 10));
        for (Object entry : beaches) {
            beachList.add((PlaceBeach) ((Pair) entry).getFirst());
        }
        // Named beaches are kept once per name, unnamed ones all stay.
        ArrayList distinctBeaches = new ArrayList();
        for (Object entry : beachList) {
            String beachName = ((PlaceBeach) entry).name;
            // HashSet.add returns false for a name seen before, so the first occurrence in sorted
            // order wins.
            if (beachName != null && !seenNames.add(beachName)) {
                continue;
            }
            distinctBeaches.add(entry);
        }
        ArrayList namedBeaches = new ArrayList();
        for (Object entry : distinctBeaches) {
            if (((PlaceBeach) entry).name != null) {
                namedBeaches.add(entry);
            }
        }
        List topNamedBeaches = CollectionsKt.take(namedBeaches, 5);
        ArrayList unnamedBeaches = new ArrayList();
        for (Object entry : distinctBeaches) {
            if (((PlaceBeach) entry).name == null) {
                unnamedBeaches.add(entry);
            }
        }
        // Named beaches come first, capped at 5, followed by up to 9 unnamed ones, so at most 14
        // are returned.
        List beachResult = CollectionsKt.plus(topNamedBeaches, CollectionsKt.take(unnamedBeaches, 9));
        ArrayList firstNames = new ArrayList();
        for (Object entry : firstNamed) {
            String entryName = (String) ((Pair) entry).getFirst();
            if (entryName != null) {
                firstNames.add(entryName);
            }
        }
        // At most 6 names are kept, but firstCount counts every entry: 8 entries, 2 of them
        // unnamed, give 6 names and a count of 8.
        List topFirstNames = CollectionsKt.take(firstNames, 6);
        int firstCount = firstNamed.size();
        ArrayList secondNames = new ArrayList();
        for (Object entry : secondNamed) {
            String entryName = (String) ((Pair) entry).getFirst();
            if (entryName != null) {
                secondNames.add(entryName);
            }
        }
        // Same pattern as above, with a cap of 4 names.
        List topSecondNames = CollectionsKt.take(secondNames, 4);
        int secondCount = secondNamed.size();
        String harbourName = nearestHarbour != null ? (String) nearestHarbour.getFirst() : null;
        // Arguments are positional: the flags go in the order 119, 116, 104, 102, 108, then the
        // harbour name, then flag111 last.
        return new PlaceFacilities(topFirstNames, firstCount, topSecondNames, secondCount, beachResult, closeCount, flag119, flag116, flag104, flag102, flag108, harbourName, flag111);
    }

    /**
     * Returns true for null or blank input; otherwise true only when the trimmed, lowercased name
     * equals one of the PLACE_TITLE_KEYS texts in some supported language.
     */
    public static boolean matchesKnownName(String s) {
        String trimmed;
        if (s == null || (trimmed = StringViews.trim(s).toString()) == null) {
            return true;
        }
        // Locale.ROOT keeps lowercasing independent of the device language, on both sides of the
        // comparison.
        String lowerName = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
        if (lowerName.length() == 0) {
            return true;
        }
        List list = PLACE_TITLE_KEYS;
        // An empty key list means nothing can match.
        if (list != null && list.isEmpty()) {
            return false;
        }
        for (String titleKey : (List<String>) list) {
            List languages = Localizer.supportedLanguages;
            // With no supported languages a key is skipped; a null lookup never equals the
            // non-empty lowercase name.
            if (languages != null && languages.isEmpty()) {
                continue;
            }
            for (Object language : languages) {
                String lookupIn = Localizer.lookupIn((String) language, titleKey);
                String lowerCase;
                if (lookupIn != null) {
                    lowerCase = lookupIn.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                } else {
                    lowerCase = null;
                }
                if (Intrinsics.areEqual(lowerCase, lowerName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* Reads the "value" of a metadata field, drops HTML tags and entities and collapses the words. */
    public static final String stripHtmlField(JSONObject json, String field) {
        // optJSONObject yields null when the field is missing or is not an object, and the method
        // then returns null.
        JSONObject fieldObject = json.optJSONObject(field);
        if (fieldObject == null) {
            return null;
        }
        String value = fieldObject.optString("value");
        if (value == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Everything from < through the next > is dropped, brackets included, and an unclosed <
        // drops the rest of the string. For example <b>Bay</b> view becomes Bay view.
        boolean insideTag = false;
        int length = value.length();
        int index = 0;
        while (index < length) {
            char charAt = value.charAt(index);
            if (charAt == '<') {
                insideTag = true;
            } else if (charAt == '>') {
                insideTag = false;
            } else if (!insideTag) {
                builder.append(charAt);
            }
            index++;
        }
        String text = builder.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        // Entities are replaced only after the tags are gone, so characters produced here are
        // never taken as markup.
        for (Pair entity : (List<Pair>) Lists.listOf(new Pair[]{new Pair("", "&"), new Pair("&quot;", "\""), new Pair("&#39;", "'"), new Pair("&apos;", "'"), new Pair("", "<"), new Pair("", ">"), new Pair("", " ")})) {
            text = StringEdits.replace(text, (String) entity.getFirst(), (String) entity.getSecond());
        }
        Iterable parts = StringViews.split(text, new char[]{});
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        // A negative limit means no truncation, so every remaining word is joined with single
        // spaces.
        String joined = CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
        // Text that held only tags or whitespace ends as null rather than an empty string.
        if (joined == null || joined.length() == 0) {
            return null;
        }
        return joined;
    }

    /**
     * Maps language code to article title, read from query.pages[0].langlinks of a Wikipedia
     * reply.
     */
    public static Map parseLangLinks(String s) {
        Object result;
        try {
            result = new JSONObject(s).getJSONObject("query").getJSONArray("pages").getJSONObject(0).getJSONArray("langlinks");
        } catch (Throwable thrown) {
            // Any parse failure, including a missing key, is captured as a Result failure and
            // turned into null below, which gives an empty map instead of an exception.
            result = kotlin.ResultKt.createFailure(thrown);
        }
        JSONArray links = (JSONArray) (result instanceof kotlin.Result.Failure ? null : result);
        if (links == null) {
            return MapsKt.emptyMap();
        }
        Map linkedHashMap = new LinkedHashMap();
        int length = links.length();
        for (int index = 0; index < length; index++) {
            JSONObject link = links.optJSONObject(index);
            if (link != null) {
                String lang = link.optString("lang");
                Intrinsics.checkNotNullExpressionValue(lang, "optString(...)");
                // optString gives an empty string for a missing value; an empty lang or title is
                // treated as absent, and the entry is skipped.
                if (lang.length() == 0) {
                    lang = null;
                }
                if (lang != null) {
                    String title = link.optString("title");
                    Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                    if (title.length() == 0) {
                        title = null;
                    }
                    // For a repeated language the first title is kept, and LinkedHashMap keeps the
                    // reply's order.
                    if (title != null && !linkedHashMap.containsKey(lang)) {
                        linkedHashMap.put(lang, title);
                    }
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns null when the reply has no readable elements array; otherwise it returns the
     * collectNearby summary, which may cover zero points.
     */
    public static PlaceFacilities parseOverpassResponse(String s, LatLon at) {
        Intrinsics.checkNotNullParameter(at, "");
        Object result;
        try {
            result = new JSONObject(s).getJSONArray("elements");
        } catch (Throwable thrown) {
            result = kotlin.ResultKt.createFailure(thrown);
        }
        JSONArray elements = (JSONArray) (result instanceof kotlin.Result.Failure ? null : result);
        if (elements == null) {
            return null;
        }
        ArrayList points = new ArrayList();
        int length = elements.length();
        for (int index = 0; index < length; index++) {
            JSONObject element = elements.optJSONObject(index);
            if (element == null) {
                continue;
            }
            JSONObject tags = element.optJSONObject("tags");
            if (tags == null) {
                continue;
            }
            // Every tag value is copied as a string into a map, so the kind checks below can look
            // it up by key.
            Iterator<String> keys = tags.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            Sequence keySequence = SequencesKt.asSequence(keys);
            LinkedHashMap map = new LinkedHashMap();
            for (Iterator iterator = ((ConstrainedOnceSequence) keySequence).iterator(); iterator.hasNext();) {
                Object tagKey = iterator.next();
                map.put(tagKey, tags.optString((String) tagKey));
            }
            Double lat;
            // Coordinates come from the element itself or from its center object; optDouble yields
            // NaN for a missing or unreadable number, which the check below rejects.
            if (element.has("lat")) {
                lat = element.optDouble("lat");
            } else {
                JSONObject center = element.optJSONObject("center");
                if (center == null) {
                    lat = null;
                } else {
                    lat = center.optDouble("lat");
                }
            }
            // Without its own "lon" the element's "center" object is used.
            JSONObject lonSource = element;
            Double lon;
            if (!lonSource.has("lon") && (lonSource = lonSource.optJSONObject("center")) == null) {
                lon = null;
            } else {
                lon = lonSource.optDouble("lon");
            }
            // Elements without usable coordinates are dropped before any kind is worked out.
            if (lat != null && lon != null && !Double.isNaN(lat.doubleValue()) && !Double.isNaN(lon.doubleValue())) {
                String amenity = (String) map.get("amenity");
                String kind = "";
                boolean matched = false;
                // amenity is checked first, so an element tagged both amenity=cafe and
                // natural=beach gets the amenity's kind.
                if (amenity != null) {
                    switch (amenity) {
                        case "ice_cream":
                        case "restaurant":
                        case "fast_food":
                        case "bar":
                        case "pub":
                        case "cafe":
                            kind = "";
                            matched = true;
                            break;
                        case "boat_rental":
                            kind = "";
                            matched = true;
                            break;
                        case "toilets":
                            kind = "";
                            matched = true;
                            break;
                        case "shower":
                            kind = "";
                            matched = true;
                            break;
                        // fuel is accepted but leaves kind at its starting value.
                        case "fuel":
                            matched = true;
                            break;
                        case "drinking_water":
                            kind = "";
                            matched = true;
                            break;
                        default:
                            break;
                    }
                }
                if (!matched) {
                    if (CollectionsKt.contains((Iterable) SetsKt.setOf(new String[]{"supermarket", "convenience", "bakery", "greengrocer"}), map.get("shop"))) {
                        kind = "";
                    } else if (Intrinsics.areEqual(map.get("natural"), "beach")) {
                        kind = "";
                    } else if (Intrinsics.areEqual(map.get("seamark:type"), "mooring")) {
                        kind = "";
                    } else if (Intrinsics.areEqual(map.get("leisure"), "marina")) {
                        kind = "";
                    } else if (Intrinsics.areEqual(map.get("leisure"), "slipway")) {
                        kind = "";
                    } else if (!Intrinsics.areEqual(map.get("waterway"), "fuel")) {
                        kind = null;
                    }
                }
                if (kind != null) {
                    points.add(new PointOfInterest(lat.doubleValue(), lon.doubleValue(), kind, (String) map.get("name"), (String) map.get("surface")));
                }
            }
        }
        // All collected points go to collectNearby, which applies the distance cuts relative to
        // at.
        return collectNearby(points, at);
    }

    /**
     * Returns an article only when the first page has a title and an extract of at least 40
     * characters after trimming; otherwise it returns null, including on any JSON failure. lang,
     * distance, type and name pass through unchanged.
     */
    public static WikiArticle parseWikiArticle(String json, String lang, Double distance, int type, String name) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Object result;
        try {
            result = new JSONObject(json).getJSONObject("query").getJSONArray("pages").getJSONObject(0);
        } catch (Throwable thrown) {
            result = kotlin.ResultKt.createFailure(thrown);
        }
        String fullUrl = null;
        JSONObject page = (JSONObject) (result instanceof kotlin.Result.Failure ? null : result);
        if (page != null) {
            String title = page.optString("title");
            if (title.length() == 0) {
                title = null;
            }
            if (title != null) {
                String extract = page.optString("extract");
                Intrinsics.checkNotNullExpressionValue(extract, "optString(...)");
                String trimmedExtract = StringViews.trim(extract).toString();
                if (trimmedExtract.length() >= 40) {
                    String optString = page.optString("fullurl");
                    if (optString.length() != 0) {
                        fullUrl = optString;
                    }
                    // Without a fullurl, the link is built from lang and the title, with spaces
                    // turned into underscores and then encoded: Cala d'Or gives Cala_d%27Or.
                    String url = fullUrl == null ? "https://" + lang + ".wikipedia.org/wiki/" + encodeForUrl(StringEdits.replaceChar(title, ' ', '_')) : fullUrl;
                    return new WikiArticle(lang, title, url, trimmedExtract, distance, type, name);
                }
            }
        }
        return null;
    }

    /**
     * Returns the distinct normalized words that are longer than one character, not in STOP_WORDS
     * and not accepted by toNumberOrNull. If the words are cala, 2 and mondrago, only mondrago
     * remains: cala is a stop word and 2 is too short.
     */
    public static Set extractKeywords(String s) {
        Intrinsics.checkNotNullParameter(s, "");
        Iterable words = StringViews.split(PlaceFilter2.normalizeSearchText(s), new char[]{});
        ArrayList keywords = new ArrayList();
        for (Object entry : words) {
            String word = (String) entry;
            if (word.length() > 1 && !STOP_WORDS.contains(word) && StringEdits.toNumberOrNull(word) == null) {
                keywords.add(word);
            }
        }
        // toSet drops repeats while keeping first-seen order.
        return CollectionsKt.toSet(keywords);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
        // the path end there.
        throw (T) thrown;
    }
}
