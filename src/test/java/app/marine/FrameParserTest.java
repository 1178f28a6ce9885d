package app.marine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Actisense BST frames from an NMEA 2000 gateway, as the link reads them off the socket. */
public class FrameParserTest {
    /**
     * DLE STX, then: command 0x93, length 14, priority 3, PGN 128267 (0x01F50B little-endian), destination
     * 255, source 0x23, timestamp 0, 3 data bytes 0x10 0x20 0x30 (the DLE doubled on the wire), checksum
     * 0xD6 (the bytes add up to 810 = 42 mod 256, and 42 + 214 = 256), DLE ETX.
     */
    private static final int[] DEPTH_FRAME = {
            0x10, 0x02, 0x93, 0x0E, 0x03, 0x0B, 0xF5, 0x01, 0xFF, 0x23, 0x00, 0x00, 0x00, 0x00, 0x03,
            0x10, 0x10, 0x20, 0x30, 0xD6, 0x10, 0x03};

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void aReceivedMessageFrameGivesItsPgnSourceAndUnescapedData() {
        int[] withNoise = new int[DEPTH_FRAME.length + 2];
        withNoise[0] = 0x41;
        withNoise[1] = 0x03;
        System.arraycopy(DEPTH_FRAME, 0, withNoise, 2, DEPTH_FRAME.length);
        List<ProtocolMessage> messages = new FrameParser().parseFrames(bytes(withNoise));
        assertEquals(1, messages.size());
        ProtocolMessage m = messages.get(0);
        assertEquals(3, m.messageType);
        assertEquals(128267L, m.tsMs);
        assertEquals(0x23, m.seq);
        assertEquals(255, m.flags);
        assertArrayEquals(bytes(0x10, 0x20, 0x30), m.data);
    }

    @Test
    public void aFrameCutBetweenTwoReadsIsKeptForTheNext() {
        FrameParser parser = new FrameParser();
        byte[] all = bytes(DEPTH_FRAME);
        // Cut between the two DLEs of the doubled data byte.
        assertTrue(parser.parseFrames(Arrays.copyOfRange(all, 0, 16)).isEmpty());
        List<ProtocolMessage> messages = parser.parseFrames(Arrays.copyOfRange(all, 16, all.length));
        assertEquals(1, messages.size());
        assertArrayEquals(bytes(0x10, 0x20, 0x30), messages.get(0).data);
    }

    @Test
    public void aBadChecksumOrAnotherCommandGivesNoMessage() {
        int[] badSum = DEPTH_FRAME.clone();
        badSum[19] = 0xD7;
        assertTrue(new FrameParser().parseFrames(bytes(badSum)).isEmpty());
        // Command 0x94 (a message sent by the gateway) with the checksum adjusted by one: still skipped.
        int[] otherCommand = DEPTH_FRAME.clone();
        otherCommand[2] = 0x94;
        otherCommand[19] = 0xD5;
        assertTrue(new FrameParser().parseFrames(bytes(otherCommand)).isEmpty());
        // A length byte that disagrees with the data length.
        int[] badLength = DEPTH_FRAME.clone();
        badLength[3] = 0x0F;
        badLength[19] = 0xD5;
        assertTrue(new FrameParser().parseFrames(bytes(badLength)).isEmpty());
    }
}
