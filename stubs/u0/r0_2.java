// Stand-in for Compose runtime's Composer.Empty marker type, obfuscated as u0.r0_2.
package u0;

public final class r0_2 implements runtime.EmptyMarker, app.runtime.EmptyValue, app.runtime.Sentinel {
    r0_2() {
    }
}
