/*
 * Carries the region id and base address of a finished pack, compared by value over both strings.
 */
package app.marine;

/** The pack is built: region id and the base address its files are under. */
public final class LoadReady implements LoadResult {
    public final String id;
    public final String base;

    public LoadReady(String id, String base) {
        this.id = id;
        this.base = base;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadReady)) {
            return false;
        }
        LoadReady that = (LoadReady) other;
        // Calling equals or hashCode assumes id and base are non-null.
        return id.equals(that.id) && base.equals(that.base);
    }

    @Override
    public int hashCode() {
        // Equal id and base always give equal hashes, as equals requires.
        return id.hashCode() * 31 + base.hashCode();
    }

    @Override
    public String toString() {
        return "LoadReady(id=" + id + ", base=" + base + ")";
    }
}
