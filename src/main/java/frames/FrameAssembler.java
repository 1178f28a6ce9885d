package frames;

import java.util.HashMap;

import app.marine.ProtocolMessage;
import app.store.AisMessageDecoder;

/**
 * Joins NMEA 2000 fast-packet frames into whole messages for the text-gateway parser; the
 * reassembly is AisMessageDecoder's, keyed by source and PGN. Single-frame PGNs pass through.
 */
public final class FrameAssembler {
    private final AisMessageDecoder decoder = new AisMessageDecoder(new HashMap());

    /** The argument is the constructor-defaults mask of the original class; every assembler starts empty. */
    public FrameAssembler(int defaults) {
    }

    /** The whole message once its last frame came, else null; time is in seconds. */
    public ProtocolMessage assemble(int priority, long pgn, int source, int destination, byte[] data, double time) {
        return decoder.reassemble(priority, pgn, source, destination, data, time);
    }
}
