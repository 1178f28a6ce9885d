package app.marine;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads Actisense BST binary input: DLE STX ... DLE ETX frames, a doubled DLE standing for one data
 * byte. A frame whose command is 0x93 (a received NMEA 2000 message) and whose checksum adds up
 * gives one message. Bytes of a frame cut off at the end of one call are kept for the next.
 */
public final class FrameParser {
    private static final int DLE = 0x10;
    private static final int STX = 0x02;
    private static final int ETX = 0x03;
    private static final int N2K_RECEIVED = 0x93;

    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private boolean inFrame;
    private boolean escape;

    public List<ProtocolMessage> parseFrames(byte[] bytes) {
        List<ProtocolMessage> messages = new ArrayList<>();
        for (byte raw : bytes) {
            int b = raw & 0xFF;
            if (escape) {
                escape = false;
                if (b == STX) {
                    frame.reset();
                    inFrame = true;
                } else if (b == ETX) {
                    if (inFrame) {
                        ProtocolMessage message = decode(frame.toByteArray());
                        if (message != null) {
                            messages.add(message);
                        }
                    }
                    inFrame = false;
                } else if (b == DLE && inFrame) {
                    frame.write(b);
                } else {
                    inFrame = false;
                }
            } else if (b == DLE) {
                escape = true;
            } else if (inFrame) {
                frame.write(b);
            }
        }
        return messages;
    }

    /**
     * Command, length, priority, PGN (3 bytes, little-endian), destination, source, timestamp (4 bytes),
     * data length, data, checksum; all bytes from the command on add up to 0 modulo 256.
     */
    private static ProtocolMessage decode(byte[] f) {
        if (f.length < 14 || (f[0] & 0xFF) != N2K_RECEIVED) {
            return null;
        }
        int sum = 0;
        for (byte b : f) {
            sum += b & 0xFF;
        }
        int length = f[1] & 0xFF;
        int dataLength = f[12] & 0xFF;
        if ((sum & 0xFF) != 0 || length != 11 + dataLength || f.length != length + 3) {
            return null;
        }
        int priority = f[2] & 0x07;
        long pgn = (f[3] & 0xFF) | (f[4] & 0xFF) << 8 | (long) (f[5] & 0x03) << 16;
        int destination = f[6] & 0xFF;
        int source = f[7] & 0xFF;
        byte[] data = new byte[dataLength];
        System.arraycopy(f, 13, data, 0, dataLength);
        return new ProtocolMessage(priority, pgn, source, destination, data);
    }
}
