// Stand-in for Compose runtime's Composer, named app.runtime.UiComposer.
package app.runtime;

public interface UiComposer extends Composer {
    boolean changedLong(long value);

    void startReplaceGroup(int key);

    void endGroup(boolean isNode);
}
