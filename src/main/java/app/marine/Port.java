/*
 * Immutable description of one location: id and name strings, a latitude and longitude, four
 * source and attribution strings, and a list of Extremum entries held by reference. equals
 * compares all nine fields, the list element by element in order, and hashCode folds the same
 * fields in the same order.
 */
package app.marine;

import androidx.fragment.app.y_2;
import java.util.ArrayList;

public final class Port {
    public final ArrayList<Extremum> extrema;
    public final String id;
    public final String name;
    public final double lat;
    public final double lon;
    public final String src;
    public final String license;
    public final String attr;
    public final String datum;

    public Port(String id, String name, double lat, double lon,
         String src, String license, String attr, String datum,
         ArrayList extrema) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.src = src;
        this.license = license;
        this.attr = attr;
        this.datum = datum;
        this.extrema = extrema;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Port)) {
            return false;
        }
        Port port = (Port) obj;
        // Calls equals on this instance's strings, so every String field must be non-null here;
        // lat and lon go through Double.compare, so NaN matches NaN.
        return this.id.equals(port.id) && this.name.equals(port.name) && Double.compare(this.lat, port.lat) == 0
                && Double.compare(this.lon, port.lon) == 0 && this.src.equals(port.src) && this.license.equals(port.license)
                && this.attr.equals(port.attr) && this.datum.equals(port.datum) && this.extrema.equals(port.extrema);
    }

    @Override
    public int hashCode() {
        int hash = y_2.c(this.id.hashCode() * 31, 31, this.name);
        hash = y_2.b(this.lat, hash, 31);
        hash = y_2.c(y_2.c(y_2.c(y_2.c(y_2.b(this.lon, hash, 31), 31, this.src), 31, this.license), 31, this.attr), 31, this.datum);
        // The list's hash follows its current contents, so changing the shared list after a Port
        // is used as a map key changes its hash.
        return this.extrema.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Port(id=" + this.id + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", src=" + this.src + ", license=" + this.license + ", attr=" + this.attr + ", datum=" + this.datum + ", extrema=" + this.extrema + ")";
    }
}
