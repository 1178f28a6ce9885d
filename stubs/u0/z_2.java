// Stand-in for Compose runtime's DynamicProvidableCompositionLocal (compositionLocalOf), obfuscated as u0.z_2.
package u0;

import kotlin.jvm.functions.Function0;

public final class z_2 extends l1_2 {
    public z_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
