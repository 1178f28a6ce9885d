// Stand-in for ML Kit's RPC trace (start and stop times and the errors met), named app.json.RpcTrace.
package app.json;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public final class RpcTrace {
    public final List<RpcError> errors = new ArrayList<>();
    private long startedAt;
    private long stoppedAt;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        stoppedAt = SystemClock.elapsedRealtime();
    }

    public void addError(RpcError error) {
        errors.add(error);
    }

    @Override
    public String toString() {
        return "RpcTrace(" + (stoppedAt - startedAt) + " ms, errors=" + errors + ")";
    }
}
