// Stand-in for Compose runtime's StaticProvidableCompositionLocal (staticCompositionLocalOf), named runtime.StaticLocal.
package runtime;

public class StaticLocal extends u0.l2_2 {
    public StaticLocal(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
