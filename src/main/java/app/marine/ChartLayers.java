/*
 * Immutable pair of flags for which chart layers are on, with value equality over both flags so
 * equal settings compare and hash alike.
 */
package app.marine;

/** Слои карты: локальный пакет и онлайн-слой. */
public final class ChartLayers {
    public final boolean pack, online;
    public ChartLayers(boolean pack, boolean online) { this.pack=pack; this.online=online; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartLayers)) {
            return false;
        }
        ChartLayers chartLayers = (ChartLayers) other;
        return this.pack == chartLayers.pack && this.online == chartLayers.online;
    }

    @Override
    public final int hashCode() {
        // Example: pack true and online false give 1231 * 31 + 1237 = 39398, using the
        // Boolean.hashCode values 1231 for true and 1237 for false.
        return Boolean.hashCode(this.online) + (Boolean.hashCode(this.pack) * 31);
    }

    @Override
    public final String toString() {
        return "ChartLayers(pack=" + this.pack + ", online=" + this.online + ")";
    }
}
