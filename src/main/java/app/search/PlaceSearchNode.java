package app.search;

import app.node.SearchNode;
import app.result.SearchResult;

/** The place search's node: keeps the last result the search produced. */
public final class PlaceSearchNode extends SearchNode {
    public SearchResult result = SearchResult.DEFAULT;
}
