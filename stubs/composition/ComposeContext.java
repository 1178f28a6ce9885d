// Stand-in for Compose runtime's Composer, named composition.ComposeContext.
package composition;

public class ComposeContext {
}
