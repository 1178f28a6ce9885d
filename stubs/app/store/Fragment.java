// Stand-in for Google datatransport's SQLiteEventStore.Metadata under the name app.store.Fragment: one name/value
// pair of an event's metadata row.
package app.store;

public final class Fragment {
    public final String name;
    public final String value;

    public Fragment(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
