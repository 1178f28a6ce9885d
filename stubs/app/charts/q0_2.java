// Stand-in for AndroidX DataStore's Final state (the store is closed for good), obfuscated as app.charts.q0_2.
package app.charts;

public final class q0_2 implements c4.z0_2 {
}
