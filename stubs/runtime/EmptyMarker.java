// Stand-in for Compose runtime's Composer.Empty marker type, named runtime.EmptyMarker.
package runtime;

public interface EmptyMarker {
}
