package app.marine;

/**
 * What the watch link last heard from the other phone sharing the anchor watch. The publisher
 * keeps a slot for it; nothing fills it in this version.
 */
public final class PeerStatus {
    private PeerStatus() {
    }
}
