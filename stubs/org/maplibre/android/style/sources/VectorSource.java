// Stand-in for MapLibre's VectorSource: keeps its tile URL; no tiles are fetched, so it has no features.
package org.maplibre.android.style.sources;

public class VectorSource extends Source {

    private final String uri;

    public VectorSource(String id, String uri) {
        super(id);
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "VectorSource(" + getId() + ", " + uri + ")";
    }
}
