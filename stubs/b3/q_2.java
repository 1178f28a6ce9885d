// Stand-in for Compose UI text's TextIndent (first line, rest lines: packed TextUnits), obfuscated as b3.q_2.
package b3;

public final class q_2 {
    public q_2(long firstLine, long restLine) {
    }
}
