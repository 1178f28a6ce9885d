package anchor;

/**
 * The results stored in AnchorState.result; its mask constructor produces only NONE or RUNNING.
 */
public enum WatchResult {
    NONE,
    RUNNING,
    WATCH_OK,
    WATCH_SILENT,
    ASK,
    ASK_YES,
    ASK_NO,
}
