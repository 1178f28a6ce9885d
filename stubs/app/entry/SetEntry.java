// Stand-in for Compose runtime-saveable's SaveableHolder (a rememberSaveable value and its saver), named app.entry.SetEntry.
package app.entry;

import java.util.function.BiFunction;

public final class SetEntry {
    /** The saver: turns the value into what the registry stores. */
    public BiFunction<SetEntry, Object, Object> converter;
    /** The remembered value, null before it is made. */
    public Object value;
}
