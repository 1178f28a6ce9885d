// Stand-in for Compose runtime's Composer, named runtime.GroupComposer.
package runtime;

public class GroupComposer {
}
