// Stand-in for Compose runtime's Composer.Empty marker type, named app.runtime.EmptyValue.
package app.runtime;

public interface EmptyValue {
}
