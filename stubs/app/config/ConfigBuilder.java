// Stand-in for AndroidX DataStore's Preferences, named app.config.ConfigBuilder (the mutable form is
// app.prefs.ConfigBuilder).
package app.config;

public abstract class ConfigBuilder {
}
