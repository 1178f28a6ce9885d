package app.marine;

/**
 * The phone's internet link as the network callback last reported it. metered is null while
 * offline, when nothing is known about the cost.
 */
public final class ConnectionState2 {
    public final boolean online;
    public final boolean wifi;
    public final Boolean metered;

    public ConnectionState2(boolean online, boolean wifi, Boolean metered) {
        this.online = online;
        this.wifi = wifi;
        this.metered = metered;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionState2)) {
            return false;
        }
        ConnectionState2 that = (ConnectionState2) other;
        return online == that.online && wifi == that.wifi && java.util.Objects.equals(metered, that.metered);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(online, wifi, metered);
    }

    @Override
    public String toString() {
        return "ConnectionState2(online=" + online + ", wifi=" + wifi + ", metered=" + metered + ")";
    }
}
