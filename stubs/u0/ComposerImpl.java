// Stand-in for Compose runtime's Composer, named u0.ComposerImpl.
package u0;

public class ComposerImpl {
}
