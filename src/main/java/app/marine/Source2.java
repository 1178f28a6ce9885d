/*
 * Immutable description of a source. It holds identity and grouping text, a kind, display titles,
 * a models text, a direct flag, three port lists, an optional wsUrl, hosts, a step count, a note
 * flag, gateways and an optional verifiedTag. equals, hashCode and toString each walk the sixteen
 * fields in declaration order.
 */
package app.marine;

import java.util.List;

import app.common.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public class Source2 {

    public final String sourceId;

    public final String group;

    public final SourceKind kind;

    public final String title;

    public final String groupTitle;

    public final String models;

    public final boolean isDirect;

    /**
     * Lists compare with List.equals, so the same ports in another order make two sources unequal.
     */
    public final List tcpPorts;

    public final List udpPorts;

    public final List httpPorts;

    /**
     * wsUrl and verifiedTag are compared with areEqual and may be null; every other reference
     * field is compared with a direct equals or hashCode call, so those must not be null.
     */
    public final String wsUrl;

    public final List hosts;

    public final int stepCount;

    public final boolean hasNote;

    public final List gateways;

    public final String verifiedTag;

    /**
     * Stores the lists as given, so later changes to a list passed in show through equals and
     * hashCode.
     */
    public Source2(String sourceId, String group, SourceKind kind, String title, String groupTitle, String models, boolean isDirect, List tcpPorts, List udpPorts, List httpPorts, String wsUrl, List hosts, int stepCount, boolean hasNote, List gateways, String verifiedTag) {
        this.sourceId = sourceId;
        this.group = group;
        this.kind = kind;
        this.title = title;
        this.groupTitle = groupTitle;
        this.models = models;
        this.isDirect = isDirect;
        this.tcpPorts = tcpPorts;
        this.udpPorts = udpPorts;
        this.httpPorts = httpPorts;
        this.wsUrl = wsUrl;
        this.hosts = hosts;
        this.stepCount = stepCount;
        this.hasNote = hasNote;
        this.gateways = gateways;
        this.verifiedTag = verifiedTag;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance short-circuits to true; any object that is not a Source2 gives false.
        if (this != obj) {
            if (obj instanceof Source2) {
                Source2 source2 = (Source2) obj;
                // One && chain stops at the first field that differs; kind is compared by
                // reference.
                if (this.sourceId.equals(source2.sourceId) && this.group.equals(source2.group) && this.kind == source2.kind && this.title.equals(source2.title) && this.groupTitle.equals(source2.groupTitle) && this.models.equals(source2.models) && this.isDirect == source2.isDirect && this.tcpPorts.equals(source2.tcpPorts) && this.udpPorts.equals(source2.udpPorts) && this.httpPorts.equals(source2.httpPorts) && Intrinsics.areEqual(this.wsUrl, source2.wsUrl) && this.hosts.equals(source2.hosts) && this.stepCount == source2.stepCount && this.hasNote == source2.hasNote && this.gateways.equals(source2.gateways) && Intrinsics.areEqual(this.verifiedTag, source2.verifiedTag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from sourceId times 31 and folds in each field in declaration order,
        // passing 31 at each step; a null wsUrl or verifiedTag adds 0, so equal sources hash
        // alike.
        int groupHash = androidx.fragment.app.y_2.c(this.sourceId.hashCode() * 31, 31, this.group);
        int directHash = HashHelper.hashBoolean(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c(androidx.fragment.app.y_2.c((this.kind.hashCode() + groupHash) * 31, 31, this.title), 31, this.groupTitle), 31, this.models), this.isDirect, 31);
        int portsHash = HashHelper.hashList(this.httpPorts, HashHelper.hashList(this.udpPorts, HashHelper.hashList(this.tcpPorts, directHash, 31), 31), 31);
        int wsHash = (portsHash + (this.wsUrl == null ? 0 : this.wsUrl.hashCode())) * 31;
        int gatewaysHash = HashHelper.hashList(this.gateways, HashHelper.hashBoolean(HashHelper.hashInt(this.stepCount, HashHelper.hashList(this.hosts, wsHash, 31), 31), this.hasNote, 31), 31);
        // verifiedTag is added last without a further factor of 31.
        return gatewaysHash + (this.verifiedTag != null ? this.verifiedTag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.sourceId;
        String group = this.group;
        SourceKind kind = this.kind;
        String title = this.title;
        String groupTitle = this.groupTitle;
        String models = this.models;
        boolean direct = this.isDirect;
        List tcp = this.tcpPorts;
        List udp = this.udpPorts;
        List http = this.httpPorts;
        String ws = this.wsUrl;
        List hosts = this.hosts;
        int steps = this.stepCount;
        boolean hasNote = this.hasNote;
        List gateways = this.gateways;
        String verified = this.verifiedTag;
        // Labels differ from some field names: the text starts with Source and uses id, direct,
        // tcp, udp, http, ws, steps and verified.
        StringBuilder sb = androidx.fragment.app.y_2.q("Source(id=", id, ", group=", group, ", kind=");
        sb.append(kind);
        sb.append(", title=");
        sb.append(title);
        sb.append(", groupTitle=");
        HashHelper.appendFields(sb, groupTitle, ", models=", models, ", direct=");
        sb.append(direct);
        sb.append(", tcp=");
        sb.append(tcp);
        sb.append(", udp=");
        sb.append(udp);
        sb.append(", http=");
        sb.append(http);
        sb.append(", ws=");
        sb.append(ws);
        sb.append(", hosts=");
        sb.append(hosts);
        sb.append(", steps=");
        sb.append(steps);
        sb.append(", hasNote=");
        sb.append(hasNote);
        sb.append(", gateways=");
        sb.append(gateways);
        sb.append(", verified=");
        sb.append(verified);
        sb.append(")");
        return sb.toString();
    }
}
