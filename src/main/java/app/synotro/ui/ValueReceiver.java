package app.synotro.ui;

/** Takes a value as it changes, e.g. a slider's position rounded to a whole number. */
public interface ValueReceiver {
    void accept(double value);
}
