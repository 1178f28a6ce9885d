// Stand-in for Compose runtime's Recomposer.State, obfuscated as u0.o1_2.
package u0;

public enum o1_2 {
    ShutDown,
    ShuttingDown
}
