/*
 * Wraps SizedContent in a z.c_2.a container that uses the androidx.compose.foundation.layout.c_2.c
 * modifier. All eleven captured values are passed to SizedContent unchanged and in constructor
 * order, and this class reads none of them itself.
 */
package app.synotro.ui;

import app.anchor.MainActions;
import kotlin.Unit;

public final class SeaCardContent7 implements l8.e_2 {
    public final Fold $route;
    public final WindowSize $speed;
    public final boolean $opened;
    public final boolean $compact;
    public final AnchorKey $vis;
    public final boolean $expanded;
    public final PhoneUiState $weather;
    public final MainActions $window;
    public final MapScreenState $zoom;
    public final MapLayerSettings $layers;
    public final boolean $dark;

    public SeaCardContent7(Fold fold, WindowSize windowSize, boolean opened, boolean compact, AnchorKey anchorKey, boolean expanded, PhoneUiState phoneUiState, MainActions mainActions, MapScreenState mapScreenState, MapLayerSettings mapLayerSettings, boolean dark) {
        this.$route = fold;
        this.$speed = windowSize;
        this.$opened = opened;
        this.$compact = compact;
        this.$vis = anchorKey;
        this.$expanded = expanded;
        this.$weather = phoneUiState;
        this.$window = mainActions;
        this.$zoom = mapScreenState;
        this.$layers = mapLayerSettings;
        this.$dark = dark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u0.p_2 composer = (u0.p_2) obj;
        int intValue = (Integer) obj2;
        // The container is emitted only when composer.S returns true; otherwise only composer.V is
        // called.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // SizedContent is wrapped through c1.m_2.d with a fixed key, so the same key has to be
            // used on every pass.
            z.c_2.a(androidx.compose.foundation.layout.c_2.c, null,
                    c1.m_2.d(-724629273, new SizedContent(this.$route, this.$speed, this.$opened, this.$compact, this.$vis, this.$expanded, this.$weather, this.$window, this.$zoom, this.$layers, this.$dark), composer),
                    composer, 3078, 6);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
