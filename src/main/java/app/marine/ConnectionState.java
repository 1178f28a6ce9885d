/*
 * Seven states, from OFF through LISTENING, with no fields or behaviour.
 */
package app.marine;

public enum ConnectionState {
    OFF,
    WAITING_WIFI,
    SEARCHING,
    CONNECTING,
    CONNECTED,
    NO_DATA,
    LISTENING;
}
