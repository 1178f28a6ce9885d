// Stand-in for Compose runtime's Composer, named u0.Composer.
package u0;

public class Composer {
}
