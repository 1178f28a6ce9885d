// Stand-in for kotlin.jvm.internal.markers.KMutableSet under the name app.contract.SetContract.
package app.contract;

public interface SetContract extends kotlin.jvm.internal.markers.KMutableSet {
}
