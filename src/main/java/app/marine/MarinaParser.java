/*
 * Turns one Overpass reply into a MarinaContact in two passes over its elements. The first pass
 * picks a single marina, preferring one whose name matches the given place name and, among equals,
 * the nearest to point. It then copies that marina's contact tags and onsite services. The second
 * pass measures each water, fuel or laundry element from that marina, or from point when none was
 * chosen, and keeps the shortest distance per service in near.
 */
package app.marine;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the Overpass answer of a marina lookup (marinas and harbours within 400 m, water, fuel
 * and laundry within 500 m) into the marina's contacts: those of the marina named like the place,
 * else of the nearest one; services the marina itself lists in onsite; and the distance in metres
 * to the nearest water, fuel and laundry in near.
 */
public final class MarinaParser {
    private MarinaParser() {
    }

    /** The contacts, empty when no marina was found; throws JSONException on a broken answer. */
    public static MarinaContact parse(byte[] bytes, LatLon point, String name) throws JSONException {
        JSONArray elements = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optJSONArray("elements");
        MarinaContact contact = new MarinaContact();
        // Returns before near is assigned, so near keeps whatever MarinaContact starts with.
        if (elements == null) {
            return contact;
        }
        // A null or blank name leaves wanted empty, which disables name matching so only distance
        // decides.
        String wanted = name != null ? name.trim().toLowerCase(Locale.ROOT) : "";
        JSONObject marina = null;
        LatLon marinaAt = null;
        boolean marinaNamed = false;
        double marinaDist = Double.MAX_VALUE;
        for (int i = 0; i < elements.length(); i++) {
            JSONObject element = elements.optJSONObject(i);
            JSONObject tags = element != null ? element.optJSONObject("tags") : null;
            LatLon at = element != null ? positionOf(element) : null;
            if (tags == null || at == null || !isMarina(tags)) {
                continue;
            }
            // Comparison ignores case and surrounding spaces: place "Port Marina " matches tag
            // "port marina".
            boolean named = !wanted.isEmpty() && tags.optString("name").trim().toLowerCase(Locale.ROOT).equals(wanted);
            double dist = metres(point, at);
            // A named match beats any unnamed one regardless of distance, and ties in named-ness
            // go to the nearer. Example: an unnamed marina at 50 m, then a named one at 300 m: the
            // named one replaces it, and a later unnamed one at 10 m does not.
            if (marina == null || (named && !marinaNamed) || (named == marinaNamed && dist < marinaDist)) {
                marina = tags;
                marinaAt = at;
                marinaNamed = named;
                marinaDist = dist;
            }
        }
        if (marina != null) {
            contact.phone = first(marina, "contact:phone", "phone");
            contact.vhf = first(marina, "vhf", "contact:vhf", "seamark:radio_station:channel");
            contact.website = first(marina, "contact:website", "website", "url");
            contact.email = first(marina, "contact:email", "email");
            contact.booking = first(marina, "reservation", "booking");
            // Capacity comes from either tag; text that isn't a plain integer, like "about 40",
            // leaves capacity null.
            String capacity = first(marina, "capacity", "seamark:harbour:berths");
            if (capacity != null) {
                try {
                    contact.capacity = Integer.valueOf(capacity.trim());
                } catch (NumberFormatException notANumber) {
                    contact.capacity = null;
                }
            }
            contact.country = first(marina, "addr:country");
            // yes() also accepts "customers", so a customers-only tap counts as onsite water.
            if (yes(marina, "drinking_water") || yes(marina, "water_point")) {
                contact.onsite.add("water");
            }
            // Any seamark category value containing "fuel" counts, not just an exact match.
            if (yes(marina, "fuel") || marina.optString("seamark:small_craft_facility:category").contains("fuel")) {
                contact.onsite.add("fuel");
            }
            if (yes(marina, "laundry")) {
                contact.onsite.add("laundry");
            }
        }
        LatLon from = marinaAt != null ? marinaAt : point;
        Map<String, Integer> near = new LinkedHashMap<>();
        for (int i = 0; i < elements.length(); i++) {
            JSONObject element = elements.optJSONObject(i);
            JSONObject tags = element != null ? element.optJSONObject("tags") : null;
            LatLon at = element != null ? positionOf(element) : null;
            // Marinas themselves pass here too; they only count if their tags also name a service.
            if (tags == null || at == null) {
                continue;
            }
            String service = serviceOf(tags);
            if (service == null) {
                continue;
            }
            // Rounded to whole metres; e.g. 123.6 m becomes 124.
            int dist = (int) Math.round(metres(from, at));
            Integer known = near.get(service);
            // Only the nearest element per service is kept; a tie keeps the earlier one.
            if (known == null || dist < known) {
                near.put(service, dist);
            }
        }
        contact.near = near;
        return contact;
    }

    private static boolean isMarina(JSONObject tags) {
        String seamark = tags.optString("seamark:type");
        return "marina".equals(tags.optString("leisure")) || "harbour".equals(seamark) || "small_craft_facility".equals(seamark);
    }

    /** The service a point of interest offers: "water", "fuel" or "laundry", else null. */
    private static String serviceOf(JSONObject tags) {
        String amenity = tags.optString("amenity");
        String shop = tags.optString("shop");
        // Checked in order, so an element with amenity=drinking_water and shop=gas reports only
        // water.
        if ("drinking_water".equals(amenity)) {
            return "water";
        }
        if ("fuel".equals(amenity) || "fuel".equals(tags.optString("waterway")) || "gas".equals(shop)) {
            return "fuel";
        }
        if ("laundry".equals(amenity) || "laundry".equals(shop)) {
            return "laundry";
        }
        return null;
    }

    /** A node's own position, or the centre Overpass gives ways and relations. */
    private static LatLon positionOf(JSONObject element) {
        // Both keys must exist; a node with only lat falls through to center.
        if (element.has("lat") && element.has("lon")) {
            return new LatLon(element.optDouble("lat"), element.optDouble("lon"));
        }
        JSONObject center = element.optJSONObject("center");
        return center != null ? new LatLon(center.optDouble("lat"), center.optDouble("lon")) : null;
    }

    private static String first(JSONObject tags, String... keys) {
        for (String key : keys) {
            // Keys are tried in order and blank values are skipped: contact:phone " " falls
            // through to phone.
            String value = tags.optString(key, "").trim();
            if (!value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    private static boolean yes(JSONObject tags, String key) {
        String value = tags.optString(key);
        // Any other value, such as "no" or an empty tag, reads as false.
        return "yes".equals(value) || "customers".equals(value);
    }

    /** Haversine distance in metres (mean earth radius 6371008.8 m). */
    private static double metres(LatLon a, LatLon b) {
        double sinLat = Math.sin(Math.toRadians(b.lat - a.lat) / 2);
        double sinLon = Math.sin(Math.toRadians(b.lon - a.lon) / 2);
        // h is clamped to 1 before asin because rounding can push it just above 1, which would
        // give NaN.
        double h = sinLat * sinLat + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * sinLon * sinLon;
        return 2 * GeoMath.EARTH_RADIUS_M * Math.asin(Math.sqrt(Math.min(1.0, h)));
    }
}
