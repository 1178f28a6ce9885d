// Stand-in for Compose runtime's ComposableLambda, named composelambda.ComposableLambda.
package composelambda;

public interface ComposableLambda {
}
