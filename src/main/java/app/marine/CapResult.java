/*
 * Immutable result of one warning fetch: a status, an optional area, own entries, nearby entries,
 * sources and the fetch time. equals, hashCode and toString all use the six fields in the same
 * order. area is the only field treated as nullable.
 */
package app.marine;

import java.util.List;

/**
 * Результат выборки предупреждений: статус, область, свои и соседние
 * записи, источники и время получения.
 */
public final class CapResult {
    public final AnchorUtil status;
    public final WarnArea area;
    public final List own;
    /**
     * Declared as Object, but only ever assigned from the List constructor parameter.
     */
    public final Object near;
    public final List sources;
    public final long fetched;

    public CapResult(AnchorUtil status, WarnArea area, List own, List near, List sources, long fetched) {
        this.status = status;
        this.area = area;
        this.own = own;
        this.near = near;
        this.sources = sources;
        this.fetched = fetched;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CapResult) {
                CapResult capResult = (CapResult) obj;
                // area is compared null-safely. The other object fields are compared with their
                // own equals, and fetched is compared as a number.
                if (this.status.equals(capResult.status) && kotlin.jvm.internal.Intrinsics.areEqual(this.area, capResult.area) && this.own.equals(capResult.own) && this.near.equals(capResult.near) && this.sources.equals(capResult.sources) && this.fetched == capResult.fetched) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        WarnArea warnArea = this.area;
        // Combines status, area (0 when null), own, near, sources and fetched with the multiplier
        // 31, so two results that are equal also hash the same.
        return Long.hashCode(this.fetched) + o4.a_2.f(this.sources, (this.near.hashCode() + o4.a_2.f(this.own, (hashCode + (warnArea == null ? 0 : warnArea.hashCode())) * 31, 31)) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CapResult(status=");
        sb.append(this.status);
        sb.append(", area=");
        sb.append(this.area);
        sb.append(", own=");
        sb.append(this.own);
        sb.append(", near=");
        sb.append(this.near);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", fetched=");
        sb.append(this.fetched);
        sb.append(")");
        return sb.toString();
    }
}
