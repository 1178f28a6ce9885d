package core;

import android.content.res.Configuration;

import app.synotro.ui.WindowSize;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow mapped from another, merged by R8; kind picks the mapping. Kind 1 turns each window
 * layout change of MainActivity into the window's size in dp, read from the activity's current
 * configuration.
 */
public final class LayoutFlow implements Flow<Object> {
    public final Flow upstream;
    public final MainActivity activity;
    public final int kind;

    public LayoutFlow(Flow upstream, MainActivity activity, int kind) {
        this.upstream = upstream;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        if (kind != 1) {
            throw new IllegalStateException("no mapping for kind " + kind);
        }
        return upstream.collect((value, next) -> collector.emit(windowSize(), next), continuation);
    }

    private WindowSize windowSize() {
        Configuration configuration = activity.getResources().getConfiguration();
        return new WindowSize(configuration.screenWidthDp, configuration.screenHeightDp);
    }
}
