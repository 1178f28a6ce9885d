// Stand-in for AndroidX DataStore's Preferences.Key, named app.prefs.ConfigKey: a preference's name.
package app.prefs;

public final class ConfigKey<T> {
    public final String name;

    public ConfigKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && ((ConfigKey<?>) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
