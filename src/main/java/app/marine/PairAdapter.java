/*
 * Adapts two-argument calls to one of three targets chosen by kind. Kinds 0 and 1 pass two Maps to
 * AnchorGeometry's static samePoint or sameRoute and return the boolean boxed. Kind 2 handles a
 * change between a previous and a current l1.s_2 value on the u.b0_2 object held in field e. When
 * that object's q flag is set and the a() value flips, invoke notifies a callback, updates the
 * parent, and swaps the d_2 kept in v through P0.
 */
package app.marine;

import java.util.Map;
import kotlin.Unit;
import m8.l_2;
import l1.s_2;
import u.c0_2;
import f2.f_2;
import f2.h1_2;
import m8.z_2;
import x.j_2;
import x.d_2;
import x.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class PairAdapter extends l_2 implements l8.e_2 {
    /** 0 adapts samePoint, 1 adapts sameRoute, 2 reacts to a change of the node's state. */
    public final int kind;

    /**
     * Every instance built here takes the kind 2 branch, whatever arguments are passed.
     */
    public PairAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = 2;
    }

    public PairAdapter(AnchorGeometry anchorGeometry, final int i) {
        // An i of 1 names sameRoute and any other value names samePoint; each string pair is a
        // method name and its JVM descriptor, taking two Maps and returning boolean.
        super(2, anchorGeometry, AnchorGeometry.class, i == 1 ? "sameRoute" : "samePoint", i == 1 ? "sameRoute(Ljava/util/Map;Ljava/util/Map;)Z" : "samePoint(Ljava/util/Map;Ljava/util/Map;)Z", 0, 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                Map map2 = (Map) obj2;
                Intrinsics.checkNotNullParameter(map, "p0");
                Intrinsics.checkNotNullParameter(map2, "p1");
                // The static method is called directly; the AnchorGeometry passed to the
                // constructor plays no part in this call.
                return AnchorGeometry.samePoint(map, map2);
            case 1:
                Map map3 = (Map) obj;
                Map map4 = (Map) obj2;
                Intrinsics.checkNotNullParameter(map3, "p0");
                Intrinsics.checkNotNullParameter(map4, "p1");
                return AnchorGeometry.sameRoute(map3, map4);
            default:
                s_2 previousValue = (s_2) obj;
                s_2 currentValue = (s_2) obj2;
                u.b0_2 settingsHolder = (u.b0_2) this.e;
                // Nothing happens unless q is set and a() differs between the two values; Unit is
                // returned either way.
                if (settingsHolder.q) {
                    boolean isSet = currentValue.a();
                    if (isSet != previousValue.a()) {
                        l8.c_2 function1 = settingsHolder.u_3;
                        if (function1 != null) {
                            // When a callback is present in u_3, it receives the new value.
                            function1.e(Boolean.valueOf(isSet));
                        }
                        if (isSet) {
                            v8.a0_2.u(settingsHolder.A0(), null, null, new e0.y1_2(settingsHolder, null, 12), 3);
                            z_2 ref = new z_2();
                            f_2.s(settingsHolder, new e0.n_2(25, ref, settingsHolder));
                            if (ref.d != null) {
                                throw new ClassCastException();
                            }
                            h1_2 attached = settingsHolder.w;
                            // Becoming set hands the parent w only when w exists and its U0().q is
                            // set; becoming unset hands any parent null.
                            if (attached != null && attached.U0().q) {
                                c0_2 parent = settingsHolder.Q0();
                                if (parent != null) {
                                    parent.M0(settingsHolder.w);
                                }
                            }
                        } else {
                            c0_2 parent2 = settingsHolder.Q0();
                            if (parent2 != null) {
                                parent2.M0(null);
                            }
                        }
                        f_2.n(settingsHolder);
                        // Skipped entirely when t is null. Otherwise v holds at most one d_2: any
                        // d_2 already in v is first passed to P0 wrapped in e_2 and cleared. On
                        // set, a fresh d_2 is then passed and kept in v; on unset, v ends null.
                        j_2 source = settingsHolder.t;
                        if (source != null) {
                            if (isSet) {
                                d_2 previous = settingsHolder.v;
                                if (previous != null) {
                                    settingsHolder.P0(source, new e_2(previous));
                                    settingsHolder.v = null;
                                }
                                d_2 next = new d_2();
                                settingsHolder.P0(source, next);
                                settingsHolder.v = next;
                            } else {
                                d_2 previous2 = settingsHolder.v;
                                if (previous2 != null) {
                                    settingsHolder.P0(source, new e_2(previous2));
                                    settingsHolder.v = null;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
