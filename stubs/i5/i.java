// Stand-in for Google datatransport's CCT BatchedLogRequest, obfuscated as i5.i.
package i5;

import java.util.List;

public final class i {
    public final List<l_2> logRequests;

    public i(List<l_2> logRequests) {
        this.logRequests = logRequests;
    }
}
