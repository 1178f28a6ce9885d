// Stand-in for Google datatransport's CCT LogRequest, obfuscated as i5.l_2.
package i5;

import java.util.List;

/**
 * Equality is identity here; the library's value class compares field values.
 */
public final class l_2 {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final j_2 clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List<k_2> logEvents;

    public l_2(long requestTimeMs, long requestUptimeMs, j_2 clientInfo, Integer logSource, String logSourceName,
               List<k_2> logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }
}
