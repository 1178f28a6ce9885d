/*
 * Suspension frame for readTcpStream in NmeaLinkManager: its fields keep that function's config,
 * streams, buffer, reader, channel and output across suspensions, and invokeSuspend re-enters the
 * function with this frame.
 */
package app.marine;

import app.json.JsonOutput;
import app.json.TranslatorHub;
import app.motion.MotionReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation frame for NmeaLinkManager.readTcpStream. */
public final class ReadContinuation extends ContinuationImpl {
    public LinkConfig config;
    public InputStream stream;
    public Closeable source;
    public byte[] buffer;
    public int index;
    public MotionReader reader;
    public TranslatorHub channel;
    public Object result;
    public int state;
    public JsonOutput output;
    public final NmeaLinkManager owner;

    public ReadContinuation(NmeaLinkManager nmeaLinkManager, ContinuationImpl continuation) { this.owner = nmeaLinkManager; super(continuation); }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // Setting the sign bit of state marks the frame as being resumed, the Kotlin convention
        // that lets readTcpStream reuse it.
        this.state |= Integer.MIN_VALUE;
        return this.owner.readTcpStream(null, null, this);
    }
}
