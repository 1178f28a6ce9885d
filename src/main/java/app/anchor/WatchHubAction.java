package app.anchor;

/**
 * The hub's answer to whether a watch is connected, as the archive asks it before replacing data.
 */
public final class WatchHubAction {
    public final WatchHub hub;

    public WatchHubAction(WatchHub hub) {
        this.hub = hub;
    }

    public final boolean isConnected() {
        // WatchHubTask kind 13 is the hub's any-watch-connected check.
        return (Boolean) new WatchHubTask(hub, 13).invoke();
    }
}
