package app.synotro.ui;

import app.data2.Sample;
import kotlin.jvm.functions.Function1;

/**
 * Reading selectors of the wind card's history, merged by R8: kind 11 picks the true wind speed,
 * 12 the apparent wind speed and 13 the true wind direction of a sample (null when it has none).
 */
public final class ContentFunctionWrapper implements Function1<Object, Object> {
    public final int kind;

    public ContentFunctionWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        Sample sample = (Sample) obj;
        switch (this.kind) {
            case 11:
                return sample.tws;
            case 12:
                return sample.aws;
            default:
                return sample.twd;
        }
    }
}
