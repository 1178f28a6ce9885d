// Stand-in for Firebase datatransport's SQLiteEventStore.Function (a cursor reader), obfuscated as app.store.RowMapper.
package app.store;

public interface RowMapper {

    Object apply(Object input);
}
