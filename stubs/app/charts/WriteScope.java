// Stand-in for AndroidX DataStore's WriteScope (the storage connection's write access), named app.charts.WriteScope.
package app.charts;

public interface WriteScope {
    /** writeData: stores the value. */
    void write(Object value);
}
