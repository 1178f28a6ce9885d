// Stand-in for AndroidX DataStore's UnInitialized state (nothing read yet), obfuscated as app.charts.a1_2.
package app.charts;

public final class a1_2 implements c4.z0_2 {
}
