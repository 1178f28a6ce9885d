// Stand-in for Compose runtime's Composer, named runtime.Composer.
package runtime;

public class Composer {
}
