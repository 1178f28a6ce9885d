/*
 * Base type of the parts stored in OngoingActivityStatus's map.
 */
package androidx.wear.ongoing;

import p4.e_2;

abstract class StatusPart implements e_2 {
    public StatusPart() {}
}
