// Stand-in for kotlin.jvm.internal.markers.KMappedMarker, obfuscated as n8.a_2.
package n8;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
