/*
 * Sorts a point into LetterCode A or B using two lists of BoundingBox areas built once in the
 * static initializer. altZoneBoxes is checked first and wins over zoneBoxes, so a point inside
 * both gets A, and a point in neither gets A as well.
 */
package app.marine;

import java.util.Iterator;
import java.util.List;

import g6.ff;

public abstract class RegionClassifier {
    public static final List zoneBoxes;
    public static final List altZoneBoxes;

    static {
        // Order inside this list does not change the result, because any hit returns B.
        BoundingBox[] boxArr = {
                new BoundingBox(-169.0, 15.0, -35.0, 84.0), new BoundingBox(-120.0, -60.0, -28.0, 15.0), new BoundingBox(-180.0, 50.0, -169.0, 58.0),
                new BoundingBox(170.0, 50.0, 180.0, 55.0), new BoundingBox(-173.5, 58.0, -169.0, 64.0), new BoundingBox(128.0, 30.0, 146.5, 38.7),
                new BoundingBox(137.5, 38.7, 146.5, 41.3), new BoundingBox(139.0, 41.3, 146.5, 45.8), new BoundingBox(122.8, 24.0, 131.5, 30.0),
                new BoundingBox(139.0, 24.0, 143.0, 30.0), new BoundingBox(124.5, 33.0, 131.0, 38.6), new BoundingBox(119.3, 4.5, 127.0, 21.5),
                new BoundingBox(116.8, 7.8, 119.3, 11.5), new BoundingBox(119.2, 21.8, 122.2, 25.0), new BoundingBox(120.9, 25.0, 122.2, 25.4),
                new BoundingBox(118.2, 24.36, 118.52, 24.535)
        };
        zoneBoxes = ff.g(boxArr);
        // The first alt box lies inside the first zone box, so alt boxes act as exceptions: a
        // point there gets A although a zone box also contains it.
        altZoneBoxes = ff.g(new BoundingBox[]{new BoundingBox(-60.0, 59.0, -35.0, 84.0), new BoundingBox(-75.0, 75.0, -60.0, 84.0)});
    }

    /** Returns A for a point inside an altZoneBoxes box, B for one inside a zoneBoxes box, otherwise A. */
    public static LetterCode zoneOf(LatLon point) {
        LetterCode letterCode = LetterCode.A;
        List list = altZoneBoxes;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((BoundingBox) it.next()).contains(point)) {
                    return letterCode;
                }
            }
        }
        List list2 = zoneBoxes;
        if (list2 == null || !list2.isEmpty()) {
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                if (((BoundingBox) it2.next()).contains(point)) {
                    return LetterCode.B;
                }
            }
        }
        return letterCode;
    }
}
