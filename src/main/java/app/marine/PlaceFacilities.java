package app.marine;

import java.util.List;
import java.util.Objects;

/**
 * What lies near a place, from the map's points of interest: the nearest restaurant and shop
 * names with their counts, the beaches (PlaceBeach), how many mooring buoys, which services
 * exist, and the name of the nearest harbour as a note.
 */
public final class PlaceFacilities {
    public final List restaurantNames;
    public final int restaurants;
    public final List shopNames;
    public final int shops;
    public final List beaches;
    public final int buoys;
    public final boolean hasWater;
    public final boolean hasToilet;
    public final boolean hasShower;
    public final boolean hasFuel;
    public final boolean hasSlip;
    public final String note;
    public final boolean hasBoatRental;

    public PlaceFacilities(List restaurantNames, int restaurants, List shopNames, int shops, List beaches, int buoys, boolean hasWater,
            boolean hasToilet, boolean hasShower, boolean hasFuel, boolean hasSlip, String note, boolean hasBoatRental) {
        this.restaurantNames = restaurantNames;
        this.restaurants = restaurants;
        this.shopNames = shopNames;
        this.shops = shops;
        this.beaches = beaches;
        this.buoys = buoys;
        this.hasWater = hasWater;
        this.hasToilet = hasToilet;
        this.hasShower = hasShower;
        this.hasFuel = hasFuel;
        this.hasSlip = hasSlip;
        this.note = note;
        this.hasBoatRental = hasBoatRental;
    }

    /** True when anything at all was found. */
    public final boolean hasAny() {
        return restaurants > 0 || shops > 0 || !beaches.isEmpty() || buoys > 0 || hasWater || hasToilet || hasShower || hasFuel || hasSlip
                || note != null || hasBoatRental;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceFacilities)) {
            return false;
        }
        PlaceFacilities that = (PlaceFacilities) other;
        return restaurantNames.equals(that.restaurantNames) && restaurants == that.restaurants && shopNames.equals(that.shopNames)
                && shops == that.shops && beaches.equals(that.beaches) && buoys == that.buoys && hasWater == that.hasWater
                && hasToilet == that.hasToilet && hasShower == that.hasShower && hasFuel == that.hasFuel && hasSlip == that.hasSlip
                && Objects.equals(note, that.note) && hasBoatRental == that.hasBoatRental;
    }

    @Override
    public int hashCode() {
        return Objects.hash(restaurantNames, restaurants, shopNames, shops, beaches, buoys, hasWater, hasToilet, hasShower, hasFuel, hasSlip,
                note, hasBoatRental);
    }

    @Override
    public String toString() {
        return "PlaceFacilities(restaurantNames=" + restaurantNames + ", restaurants=" + restaurants + ", shopNames=" + shopNames + ", shops="
                + shops + ", beaches=" + beaches + ", buoys=" + buoys + ", hasWater=" + hasWater + ", hasToilet=" + hasToilet + ", hasShower="
                + hasShower + ", hasFuel=" + hasFuel + ", hasSlip=" + hasSlip + ", note=" + note + ", hasBoatRental=" + hasBoatRental + ")";
    }
}
