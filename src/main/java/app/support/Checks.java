package app.support;

/** The innermost entry of a LevelChain registration: its field number. */
public final class Checks {
    public final int number;

    public Checks(int number) {
        this.number = number;
    }
}
