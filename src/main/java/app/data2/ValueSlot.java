/*
 * Mutable slot holding a volatile value, visible across threads, and a plain long stamp.
 */
package app.data2;

public final class ValueSlot {
    public volatile Object value;
    public long stamp;
}
