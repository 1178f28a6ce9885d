// Stand-in for ML Kit's installation-id event logger, named events.EventLogger.
package events;

import app.json.DownloadEvent;
import app.json.RpcTrace;

public interface EventLogger {
    /** Logs the event with the trace of its calls. */
    void log(DownloadEvent event, RpcTrace trace);
}
