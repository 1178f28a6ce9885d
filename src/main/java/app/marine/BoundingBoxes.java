package app.marine;

import java.util.List;

/**
 * The areas an AIS stream subscription asks for (one around the boat, maybe one around the map
 * view) and whether the map view was too wide to include.
 */
public final class BoundingBoxes {
    public final List boxes;
    public final boolean tooWide;

    public BoundingBoxes(List boxes, boolean tooWide) {
        this.boxes = boxes;
        this.tooWide = tooWide;
    }
}
