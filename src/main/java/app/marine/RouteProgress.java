/*
 * Value holder for one route-progress reading: an int leg, five doubles (toTurnM, bearingToTurn,
 * legCourse, xteM, remainM), three optional doubles (etaS, nextCourse, turnDeg) and three flags
 * (isLast, offRoute, arrived). Its equals, hashCode and toString all cover the twelve fields in
 * declaration order.
 */
package app.marine;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class RouteProgress {

    public final int leg;

    public final double toTurnM;

    public final double bearingToTurn;

    public final double legCourse;

    public final double xteM;

    public final double remainM;

    /**
     * etaS, nextCourse and turnDeg may be null; equals treats two nulls as equal and hashCode
     * counts a null as 0.
     */
    public final Double etaS;

    public final Double nextCourse;

    public final Double turnDeg;

    public final boolean isLast;

    public final boolean offRoute;

    public final boolean arrived;

    /**
     * The arguments follow field order exactly, and several adjacent ones are plain doubles, such
     * as xteM and remainM. A caller that swaps two of them gets no type error.
     */
    public RouteProgress(int leg, double toTurnM, double bearingToTurn, double legCourse, double xteM, double remainM,
                         Double etaS, Double nextCourse, Double turnDeg, boolean isLast, boolean offRoute, boolean arrived) {
        super();
        this.leg = leg;
        this.toTurnM = toTurnM;
        this.bearingToTurn = bearingToTurn;
        this.legCourse = legCourse;
        this.xteM = xteM;
        this.remainM = remainM;
        this.etaS = etaS;
        this.nextCourse = nextCourse;
        this.turnDeg = turnDeg;
        this.isLast = isLast;
        this.offRoute = offRoute;
        this.arrived = arrived;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteProgress)) {
            return false;
        }
        RouteProgress other = (RouteProgress) o;
        if (leg != other.leg) {
            return false;
        }
        // The five doubles use Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Double.compare(toTurnM, other.toTurnM) != 0) {
            return false;
        }
        if (Double.compare(bearingToTurn, other.bearingToTurn) != 0) {
            return false;
        }
        if (Double.compare(legCourse, other.legCourse) != 0) {
            return false;
        }
        if (Double.compare(xteM, other.xteM) != 0) {
            return false;
        }
        if (Double.compare(remainM, other.remainM) != 0) {
            return false;
        }
        // Boxed Double.equals compares bit patterns, so the optional fields follow the same NaN
        // and signed-zero rules as the primitive ones.
        if (!Intrinsics.areEqual((Object) etaS, other.etaS)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) nextCourse, other.nextCourse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) turnDeg, other.turnDeg)) {
            return false;
        }
        // The three flags are compared last, after every double and optional field.
        if (isLast != other.isLast) {
            return false;
        }
        if (offRoute != other.offRoute) {
            return false;
        }
        // This is the final check: if every earlier field matched, arrived alone decides the
        // result.
        return arrived == other.arrived;
    }

    @Override
    public final int hashCode() {
        // The hash starts from leg, and each following field is folded in order. Nulls add 0, and
        // arrived is added last without a further multiply.
        int result = Integer.hashCode(leg) * 31;
        int withToTurn = androidx.fragment.app.y_2.b(this.toTurnM, result, 31);
        int withBearing = androidx.fragment.app.y_2.b(bearingToTurn, withToTurn, 31);
        int withCourse = androidx.fragment.app.y_2.b(legCourse, withBearing, 31);
        int withXte = androidx.fragment.app.y_2.b(this.xteM, withCourse, 31);
        int withRemain = androidx.fragment.app.y_2.b(remainM, withXte, 31);
        Double etaS = this.etaS;
        int withEta = (withRemain + (etaS == null ? 0 : etaS.hashCode())) * 31;
        Double nextCourse = this.nextCourse;
        int withNext = (withEta + (nextCourse == null ? 0 : nextCourse.hashCode())) * 31;
        Double turnDeg = this.turnDeg;
        int combined = o4.a_2.e(o4.a_2.e((withNext + (turnDeg != null ? turnDeg.hashCode() : 0)) * 31, isLast, 31), offRoute, 31);
        return Boolean.hashCode(arrived) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RouteProgress(leg=");
        builder.append(leg);
        builder.append(", toTurnM=");
        builder.append(toTurnM);
        o4.a_2.x(builder, ", bearingToTurn=", bearingToTurn, ", legCourse=");
        builder.append(legCourse);
        o4.a_2.x(builder, ", xteM=", xteM, ", remainM=");
        builder.append(remainM);
        builder.append(", etaS=");
        // StringBuilder.append writes the text null for an absent etaS.
        builder.append(etaS);
        o4.a_2.z(builder, ", nextCourse=", nextCourse, ", turnDeg=", turnDeg);
        return builder.append(", isLast=").append(isLast).append(", offRoute=").append(offRoute).append(", arrived=").append(arrived)
                .append(")").toString();
    }

}
