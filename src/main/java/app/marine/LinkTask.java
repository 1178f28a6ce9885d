/*
 * Runs as a task that asks DiagnosticLog.nullSink.filterRepeat for lines built from the radius,
 * query and region, then writes each returned line through DiagnosticLog.writeLine under the tag
 * "link". Any Throwable raised while fetching or writing is caught and passed to g6.ye.a instead
 * of leaving run.
 */
package app.marine;

import java.util.Iterator;

public final class LinkTask implements Runnable {

    public final String query;

    public final String region;

    public final double radius;

    /**
     * The radius comes first here, although the fields list it last.
     */
    public LinkTask(double radius, String query, String region) {
        this.query = query;
        this.region = region;
        this.radius = radius;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
        try {
            Iterator iterator = DiagnosticLog.nullSink.filterRepeat(this.radius, this.query, this.region).iterator();
            while (iterator.hasNext()) {
                DiagnosticLog.writeLine("link", (String) iterator.next());
            }
        } catch (Throwable error) {
            g6.ye.a(error);
        }
    }
}
