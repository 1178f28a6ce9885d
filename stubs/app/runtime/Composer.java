// Stand-in for Compose runtime's Composer, named app.runtime.Composer.
package app.runtime;

public class Composer {
}
