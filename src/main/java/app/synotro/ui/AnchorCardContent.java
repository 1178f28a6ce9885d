/*
 * Three-argument card body that renders anchor settings inside a SeaCard scope: a depth slider, a
 * chain slider, an optional tide line and a radius row. Each slider reads its current value from a
 * captured state holder. Each also gets a change callback cached through composer.P and
 * composer.j0, so the callback is rebuilt only when its inputs change. When composer.S returns
 * false, nothing is drawn and composer.V is called instead.
 */
package app.synotro.ui;

import app.synotro.R;
import app.synotro.legal.SetLambda;
import app.synotro.theme.AppColors;
import app.flow.SwitchLambda;
import app.marine.Boat3;
import app.marine.Limit;
import app.marine.Localizer;
import app.marine.MarineForecastParser;
import app.marine.SettingsRanges;
import anchor.StartPlan;
import app.support.Resources2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AnchorCardContent implements l8.f_2 {
    public final double anchorDepth;
    public final u0.b1_2 anchorInfo;
    public final u0.b1_2 anchorSpec;
    public final StartPlan at;
    public final u0.v0_2 config;
    public final int context;
    public final Boat3 flag;

    public AnchorCardContent(double anchorDepth, u0.b1_2 anchorInfo, u0.v0_2 config, Boat3 flag, u0.b1_2 anchorSpec, StartPlan at, int context) {
        this.anchorDepth = anchorDepth;
        this.anchorInfo = anchorInfo;
        this.config = config;
        this.flag = flag;
        this.anchorSpec = anchorSpec;
        this.at = at;
        this.context = context;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2) {
        z.v_2 cardScope = (z.v_2) o;
        u0.p_2 composer = (u0.p_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$SeaCard");
        // The branch depends on bit 0 of changed and on whether the bits under mask 17 equal
        // exactly 16; for example, changed 16 makes the second argument false, while 0 or 17 make
        // it true.
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            String depthLabel = Resources2.stringResource(R.string.anchor_depth, composer);
            u0.b1_2 progressHolder = this.anchorInfo;
            // The slider shows the holder's number divided by ten, so a stored 35 appears as 3.5.
            double depth = progressHolder.g() / 10.0;
            Limit limit = SettingsRanges.anchorDepth;
            List list = Localizer.supportedLanguages;
            // The depth label is formatted from the anchorDepth field, not from the slider's
            // current value.
            String localizedLocked = Localizer.getString("phone.anchor_screen.m", MarineForecastParser.formatRounded(this.anchorDepth));
            boolean depthChanged = composer.g(progressHolder);
            u0.v0_2 mutableState = this.config;
            boolean anyChanged = depthChanged | composer.g(mutableState);
            Object rememberedValue = composer.P();
            u0.r0_2 emptyMarker = u0.l_2.a;
            // The callback is rebuilt when either the depth holder or the config state has
            // changed, or when the slot still holds the u0.l_2.a marker; the new callback is then
            // stored back with composer.j0.
            if (anyChanged || rememberedValue == emptyMarker) {
                rememberedValue = new SwitchLambda(29, progressHolder, mutableState);
                composer.j0(rememberedValue);
            }
            SynotroComponents.sliderField(depthLabel, depth, limit, localizedLocked, 0.0d, (l8.c_2) rememberedValue, composer, 0);
            String chainLabel = Resources2.stringResource(R.string.anchor_chain, composer);
            Object[] args = new Object[1];
            u0.b1_2 progressHolder2 = this.anchorSpec;
            double chain = progressHolder2.g();
            // Unlike depth, the chain slider uses the holder's number unscaled, and its upper
            // limit comes from the boat's chainM.
            Limit chainMaxLimit = SettingsRanges.chainMaxLimit(this.flag.chainM);
            args[0] = progressHolder2.g();
            String localizedLocked2 = Localizer.getString("phone.anchor_screen.m", args);
            boolean chainChanged = composer.g(progressHolder2);
            Object rememberedValue2 = composer.P();
            // Only a change of the chain holder rebuilds this callback; the config state is not an
            // input here.
            if (chainChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SetLambda(progressHolder2, 1);
                composer.j0(rememberedValue2);
            }
            SynotroComponents.sliderField(chainLabel, chain, chainMaxLimit, localizedLocked2, 0.0d, (l8.c_2) rememberedValue2, composer, 0);
            String str = this.at.tideLine;
            // The null and non-null branches open under different keys, and both are closed by
            // composer.q(false) below.
            if (str == null) {
                composer.a0(1640031597);
            } else {
                composer.a0(1640031598);
                StringBuilder sb = new StringBuilder(str.length());
                int length = str.length();
                boolean afterDigit = false;
                // A space right after a digit becomes a non-breaking space
                for (int index = 0; index < length; index++) {
                    char charAt = str.charAt(index);
                    sb.append(afterDigit && charAt == ' ' ? '\u00a0' : charAt);
                    afterDigit = Character.isDigit(charAt);
                }
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                SynotroComponents.subtitle(string, AppColors.primary(), null, composer, 0, 4);
            }
            composer.q(false);
            // The radius row shows the context field through the anchor_m format.
            SynotroComponents.keyValueRow(Resources2.stringResource(R.string.anchor_radius, composer), Resources2.stringResourceFormat(R.string.anchor_m, new Object[]{this.context}, composer), AppColors.primary(), null, composer, 0, 8);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
