// Stand-in for Compose runtime's Composer, named app.runtime.Composer.
package app.runtime;

public interface Composer {
    boolean changed(Object value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    /**
     * Takes flags before parametersChanged, the reverse of Compose's
     * shouldExecute(parametersChanged, flags).
     */
    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();

    Object consume(u0.l1_2 local);
}
