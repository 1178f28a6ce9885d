package app.support;

import app.node.SearchNode;
import app.result.SearchResult;
import app.search.PlaceSearchNode;

/** Reads the search state an attached node holds. */
public final class PlaceSearchState {
    private PlaceSearchState() {
    }

    /** The node's result; a node that is not the place search's holds the default one. */
    public static SearchResult from(SearchNode node) {
        return node instanceof PlaceSearchNode ? ((PlaceSearchNode) node).result : SearchResult.DEFAULT;
    }
}
