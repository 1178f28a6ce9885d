package app.marine;

import java.util.Objects;

/**
 * The weather field shown on the map: the grid (null before the first fetch), whether a fetch is
 * running, the last error text and when the grid was fetched (epoch seconds).
 */
public final class WxState {
    public final boolean loading;
    public final WeatherGrid field;
    public final String error;
    public final long fetchedS;

    public WxState(boolean loading, WeatherGrid field, String error, long fetchedS) {
        this.loading = loading;
        this.field = field;
        this.error = error;
        this.fetchedS = fetchedS;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WxState)) {
            return false;
        }
        WxState o = (WxState) other;
        return loading == o.loading && fetchedS == o.fetchedS && Objects.equals(field, o.field)
                && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(loading, field, error, fetchedS);
    }

    @Override
    public String toString() {
        return "WxState(loading=" + loading + ", field=" + field + ", error=" + error + ", fetchedS=" + fetchedS + ")";
    }
}
