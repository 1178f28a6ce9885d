/*
 * A CancellationException that never records the thread's stack: its fillInStackTrace override
 * sets a prebuilt array picked by kind, with separate arrays for 0, for 1 and for anything else.
 */
package app.ui.compose;

import app.ui.compose.m_2;

import java.util.concurrent.CancellationException;

/** A cancellation exception that uses a shared stack trace instead of capturing one. */
public abstract class LightCancellationException extends CancellationException {
    public final int kind;

    public LightCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
        // Throwable's constructor already ran the override while kind was still 0; this second
        // call applies the array for the real kind.
        fillInStackTrace();
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 0:
                setStackTrace(m_2.a);
                return this;
            case 1:
                setStackTrace(c2.b_2.a);
                return this;
            default:
                setStackTrace(y.c_2.a);
                return this;
        }
    }
}
