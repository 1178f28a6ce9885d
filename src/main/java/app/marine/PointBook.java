/*
 * Keeps a user's saved points together with the ids of deleted points, and builds new books
 * instead of changing one in place. addPoint returns the next book plus the new point, after
 * drawing an id that clashes with neither list and numbering an unnamed point after the existing
 * default names. findNearbyPoints chooses one anchor point, either the selected one or the closest
 * within 8 m. It returns that anchor followed by the nearby points whose names mark them as likely
 * duplicates. Both methods read the localized default-name prefixes through Localizer.
 */
package app.marine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.random.Random;
import kotlin.Pair;
import app.support.ListFactory;
import app.text.StringChecks;
import app.text.StringSearch;
import kotlin.jvm.internal.Intrinsics;

public final class PointBook {
    /**
     * UserPoint entries in insertion order; addPoint appends at the end.
     */
    public final List points;
    /**
     * Ids of removed points; addPoint will not hand out any id found in this list.
     */
    public final List deleted;
    public PointBook(List<UserPoint> points, List<Integer> deleted) {
        Intrinsics.checkNotNullParameter(points, "points");
        Intrinsics.checkNotNullParameter(deleted, "deleted");
        this.points = points;
        this.deleted = deleted;
    }
    /**
     * Adds a point at [pos] under a random id that no point and no deleted id
     * uses. Without a [name] the point gets the default name numbered after
     * the highest existing default-named point. Points are capped at 40 and
     * deleted ids at 80.
     */
    public static Pair addPoint(PointBook book, LatLon pos, String name, long time) {
        Random random = Random.Default;
        List deleted = book.deleted;
        List points = book.points;
        Intrinsics.checkNotNullParameter(pos, "pos");
        // nextInt(bound) draws from 0 to Integer.MAX_VALUE - 1, so ids are never negative.
        int id = random.nextInt(Integer.MAX_VALUE);
        // Draws again until the id is free; each attempt scans every point and the deleted list.
        while (true) {
            boolean taken = false;
            for (UserPoint point : (List<UserPoint>) points) {
                if (point.pointId == id) {
                    taken = true;
                    break;
                }
            }
            if (!taken && !deleted.contains(id)) {
                String pointName;
                // A non-null name, even an empty one, is used exactly as given.
                if (name == null) {
                    // Two prefixes: the same template used for the final name, rendered with an
                    // empty argument, trimmed at the start and followed by a space, plus a second
                    // localized name.
                    Set prefixes = SetsKt.setOf(new String[] { StringSearch.trimStart(Localizer.getString("core.points.tochka", "")) + " ", Localizer.getString("core.points.tochka_2")
                    });
                    int maxNumber = 0;
                    for (UserPoint point : (List<UserPoint>) points) {
                        String prefix = null;
                        for (String candidate : (Iterable<String>) prefixes) {
                            // The prefix test is case-sensitive, and the first matching prefix
                            // wins.
                            if (StringChecks.startsWith(point.pointName, candidate, false)) {
                                prefix = candidate;
                                break;
                            }
                        }
                        if (prefix != null) {
                            // Leading digits after the default prefix
                            String digits = StringSearch.dropChars(prefix.length(), point.pointName);
                            int length = digits.length();
                            for (int i = 0; i < length; i++) {
                                if (!Character.isDigit(digits.charAt(i))) {
                                    digits = digits.substring(0, i);
                                    Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                                    break;
                                }
                            }
                            Number number = StringChecks.toIntOrNull(digits);
                            if (number != null) {
                                maxNumber = Math.max(maxNumber, number.intValue());
                            }
                        }
                    }
                    // The new number is larger than both the highest default number and the point
                    // count: highest 7 with 3 points gives 8, and highest 2 with 5 points gives 6.
                    pointName = Localizer.getString("core.points.tochka", Math.max(maxNumber, points.size()) + 1);
                } else {
                    pointName = name;
                }
                double lat = pos.lat;
                double lon = pos.lon;
                UserPoint point = new UserPoint(id, pointName, lat, lon, time);
                // The new point goes last, and then only the first 40 points and the first 80
                // deleted ids, in list order, are kept.
                List updated = CollectionsKt.plus(points, point);
                new PointBook(updated, deleted);
                List keptPoints = CollectionsKt.take(updated, 40);
                List keptDeleted = CollectionsKt.take(deleted, 80);
                PointBook result = new PointBook(keptPoints, keptDeleted);
                // The pair holds the trimmed book first and the created point second.
                return new Pair(result, point);
            }
            id = random.nextInt(Integer.MAX_VALUE);
        }
    }
    /**
     * Points that may be the same mark as [pos]: the point with [selectedId],
     * or else the closest point within 8 m, comes first, followed by the other
     * points within 8 m that carry a default numbered name, a known name, or
     * the same name.
     */
    public final List findNearbyPoints(LatLon pos, Integer selectedId) {
        Intrinsics.checkNotNullParameter(pos, "pos");
        ArrayList nearby = new ArrayList();
        for (Object element : this.points) {
            UserPoint point = (UserPoint) element;
            // The distance must be strictly below 8.0, so a point exactly 8 m away is left out.
            if (AnchorUtil.haversineDistance(point.toGeoPoint(), pos) < 8.0) {
                nearby.add(element);
            }
        }
        UserPoint embedded = null;
        // The selected id is looked up among all points, so a selected point farther than 8 m can
        // still be the anchor.
        for (Object element : this.points) {
            UserPoint point = (UserPoint) element;
            if (selectedId != null && point.pointId == selectedId.intValue()) {
                embedded = point;
                break;
            }
        }
        if (embedded == null) {
            Iterator iterator = nearby.iterator();
            Object closest = null;
            if (iterator.hasNext()) {
                closest = iterator.next();
                if (iterator.hasNext()) {
                    double minDistance = AnchorUtil.haversineDistance(((UserPoint) closest).toGeoPoint(), pos);
                    do {
                        Object candidate = iterator.next();
                        double distance = AnchorUtil.haversineDistance(((UserPoint) candidate).toGeoPoint(), pos);
                        // The strict comparison keeps the earlier point when two are the same
                        // distance away.
                        if (Double.compare(minDistance, distance) > 0) {
                            closest = candidate;
                            minDistance = distance;
                        }
                    } while (iterator.hasNext());
                }
            }
            embedded = (UserPoint) closest;
            if (embedded == null) {
                // With no selected point and nothing within 8 m, the result is an empty list.
                return EmptyList.INSTANCE;
            }
        }
        // Names are compared after trimming trailing whitespace and lowercasing in Locale.ROOT, so
        // "Bay " matches "bay".
        String embeddedName = StringSearch.trimEnd(embedded.pointName).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(embeddedName, "toLowerCase(...)");
        List embeddedGroup = ListFactory.listOf(embedded);
        ArrayList matches = new ArrayList();
        int size = nearby.size();
        for (int i = 0; i < size; i++) {
            Object element = nearby.get(i);
            UserPoint other = (UserPoint) element;
            // Skipping the anchor keeps it from appearing twice in the result.
            if (other.pointId == embedded.pointId) {
                continue;
            }
            String name = other.pointName;
            Intrinsics.checkNotNullParameter(name, "name");
            // Names accepted by PlaceSearch.matchesKnownName are kept without further checks.
            if (!PlaceSearch.matchesKnownName(name)) {
                String trimmed = StringSearch.trimEnd(name).toString();
                Iterable prefixes = SetsKt.setOf(new String[] { StringSearch.trimStart(Localizer.getString("core.points.tochka", "")) + " ", Localizer.getString("core.points.tochka_2")
                });
                // A default name followed only by digits counts as a match
                boolean numbered = false;
                if (!(prefixes instanceof Collection) || !((Collection) prefixes).isEmpty()) {
                    prefixLoop:
                    for (String prefix : (Iterable<String>) prefixes) {
                        // At least one character must follow the prefix, and all of them must be
                        // digits: the prefix plus "7" counts, but the prefix plus "7a" does not.
                        if (StringChecks.startsWith(trimmed, prefix, false) && trimmed.length() > prefix.length()) {
                            String tail = StringSearch.dropChars(prefix.length(), trimmed);
                            for (int j = 0; j < tail.length(); j++) {
                                if (!Character.isDigit(tail.charAt(j))) {
                                    continue prefixLoop;
                                }
                            }
                            numbered = true;
                            break;
                        }
                    }
                }
                if (!numbered) {
                    String lowered = StringSearch.trimEnd(name).toString().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                    if (!lowered.equals(embeddedName)) {
                        continue;
                    }
                }
            }
            matches.add(element);
        }
        // The anchor comes first, then the matches in the order of the points list.
        return CollectionsKt.plus(embeddedGroup, matches);
    }
    @Override
    public boolean equals(Object stopSearch) {
        if (this == stopSearch) {
            return true;
        }
        if (!(stopSearch instanceof PointBook)) {
            return false;
        }
        PointBook other = (PointBook) stopSearch;
        // Equality covers both lists, so two books that differ only in their deleted ids are not
        // equal.
        if (!Intrinsics.areEqual(this.points, other.points)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleted, other.deleted)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        return this.points.hashCode() * 31 + this.deleted.hashCode();
    }
    @Override
    public String toString() {
        return new StringBuilder().append("PointBook(points=").append(this.points).append(", deleted=").append(this.deleted).append(")").toString();
    }

    /** The export's name for points. */
    public final List getItems() {
        // Returns the points list itself, not a copy.
        return points;
    }
}
