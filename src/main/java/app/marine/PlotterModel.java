package app.marine;

import java.util.List;

/** A device of the plotter catalog, looked up by its slug (the source id). */
public final class PlotterModel extends Source2 {
    public final String slug;

    public PlotterModel(String slug, String group, SourceKind kind, String title, String groupTitle, String models,
                        boolean isDirect, List tcpPorts, List udpPorts, List httpPorts, String wsUrl, List hosts,
                        int stepCount, boolean hasNote, List gateways, String verifiedTag) {
        super(slug, group, kind, title, groupTitle, models, isDirect, tcpPorts, udpPorts, httpPorts, wsUrl, hosts,
                stepCount, hasNote, gateways, verifiedTag);
        this.slug = slug;
    }
}
