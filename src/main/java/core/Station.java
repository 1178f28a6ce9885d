package core;

/**
 * A station a tile can follow (its readings and alerts): its id, where it is, whether the user
 * pinned it, and its rank in the list (lower first).
 */
public final class Station {
    public final String id;
    public final double lat;
    public final double lon;
    public final boolean pinned;
    public final int rank;

    public Station(String id, double lat, double lon, boolean pinned, int rank) {
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.pinned = pinned;
        this.rank = rank;
    }
}
