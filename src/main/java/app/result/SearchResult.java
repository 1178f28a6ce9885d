package app.result;

import java.util.Collections;
import java.util.List;

/** What a place search found: the query and its matches. */
public final class SearchResult {
    /** No query and no matches: what a detached search node reads as. */
    public static final SearchResult DEFAULT = new SearchResult("", Collections.emptyList());

    public final String query;
    public final List<?> matches;

    public SearchResult(String query, List<?> matches) {
        this.query = query;
        this.matches = matches;
    }
}
