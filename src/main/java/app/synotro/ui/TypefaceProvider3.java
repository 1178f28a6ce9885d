package app.synotro.ui;

import app.marine.AppSettings;
import app.marine.Boat3;
import app.marine.BoatProfile;
import kotlin.jvm.functions.Function2;

/**
 * Composable slots merged by R8 over the screen, the settings, the boat's limits and profile. Kind 1
 * is the anchoring card's header: the boat and chain summary lines, the same lines the sea card draws
 * as SeaCardContent2 kind 2 (there in a column scope, here on its own).
 */
public final class TypefaceProvider3 implements Function2<Object, Object, Object> {
    public final MapScreenState mapState;
    public final AppSettings settings;
    public final Boat3 limits;
    public final BoatProfile profile;
    public final int kind;

    public TypefaceProvider3(MapScreenState mapState, AppSettings settings, Boat3 limits, BoatProfile profile, int kind) {
        this.mapState = mapState;
        this.settings = settings;
        this.limits = limits;
        this.profile = profile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                return new SeaCardContent2(this.settings, this.limits, this.mapState, this.profile).c(z.v_2.a, composer, changed);
            default:
                throw new IllegalStateException("no body for kind " + this.kind);
        }
    }
}
