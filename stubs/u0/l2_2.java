// Stand-in for Compose runtime's StaticProvidableCompositionLocal (staticCompositionLocalOf), obfuscated as u0.l2_2.
package u0;

import kotlin.jvm.functions.Function0;

public class l2_2 extends l1_2 {
    public l2_2(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
