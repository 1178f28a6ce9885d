package app.synotro.ui;

/** What a tap on the map hit: a place, a ship, or nothing. */
public interface MapEvent {
}
