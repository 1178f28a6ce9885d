/*
 * Holds one shared static value built around the AisState singleton instance.
 */
package app.flow;

public abstract class Constants2 {
    public static final u0.z_2 defaultState = new u0.z_2(AisState.INSTANCE);
}
