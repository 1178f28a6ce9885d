// Stand-in for a Compose UI/foundation class, obfuscated as app.search.PlaceSearchNode.
package app.search;

public class PlaceSearchNode {
}
