/*
 * Encodes a bit buffer as AIS NMEA sentences, and also acts as a slot policy driven by the same
 * seqNo counter. encodeAis pads the bits to whole six-bit groups and turns each group into one
 * payload character. It then picks the sentence type and channel from the numSentences code and
 * emits either one sentence or a run of 60-character fragments. Each split message takes seqNo as
 * its id and advances it modulo 10, so select's time threshold moves with it.
 */
package app.marine;

import java.util.ArrayList;
import java.util.List;

import app.animation.Slot;
import app.animation.SlotPolicy;
import app.bits.BitWriter;
import kotlin.collections.CollectionsKt;
import app.support.ListFactory;
import app.support.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class AisEncoder implements SlotPolicy {
    /**
     * Next sequential message id, kept in 0..9 by encodeAis; select also reads it as a threshold
     * in milliseconds.
     */
    public int seqNo;
    @Override
    public int getSeqNo() {
        return this.seqNo;
    }
    @Override
    public int getMode() {
        return 0;
    }
    @Override
    public Slot select(
        long elapsedNs,
        Slot t,
        Slot t1,
        Slot t2
    ) {
        // seqNo counts milliseconds here, so seqNo 3 picks t for the first 3,000,000 ns and t1
        // after that; the long literal makes the product long, so it cannot overflow int.
        return elapsedNs < this.seqNo * 1000000L
            ? t
            : t1;
    }
    @Override
    public Slot fallback(
        long elapsedNs,
        Slot t,
        Slot t1,
        Slot t2
    ) {
        return t2;
    }
    /**
     * Pads the bits to a multiple of six, armours them as 6-bit ASCII and wraps
     * them in AIVDM or AIVDO sentences, split into 60-character fragments when
     * the payload is longer than that.
     */
    public List<String> encodeAis(BitWriter bits, Integer numSentences) {
        ArrayList bitList = bits.bits;
        // Bits needed to reach a multiple of six: 170 bits gives 170 % 6 = 2, so fill 4; with 168
        // bits the outer % 6 turns 6 into 0.
        int fill = (6 - bitList.size() % 6) % 6;
        ArrayList padding = new ArrayList(fill);
        for (int i = 0; i < fill; ++i) {
            padding.add(0);
        }
        List padded = CollectionsKt.plus(bitList, padding);
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = padded.size(); i < size; i += 6) {
            int six = 0;
            for (int j = 0; j < 6; ++j) {
                int bit = ((Number) padded.get(i + j)).intValue();
                six = six << 1 | bit;
            }
            // Values 0..39 map to characters 48..87, and 40..63 jump to 96..119, so 0 becomes '0'
            // and 40 becomes '`'.
            int ch = six < 40
                ? six + 48
                : six + 56;
            sb.append((char) ch);
        }
        String armoured = sb.toString();
        Intrinsics.checkNotNullExpressionValue(armoured, "toString(...)");
        // Codes 2, 3 and 4 give AIVDO; null and every other value give AIVDM.
        String sentenceType = numSentences != null
            && numSentences == 2
            || numSentences != null
            && numSentences == 3
            || numSentences != null
            && numSentences == 4
            ? "AIVDO"
            : "AIVDM";
        // Codes 0 and 2 use channel A and 1 and 3 use B; anything else, including null and 4,
        // leaves the channel field empty.
        String channelLetter = numSentences != null
            && numSentences == 0
            || numSentences != null
            && numSentences == 2
            ? "A"
            : (
                numSentences != null
                    && numSentences == 1
                    || numSentences != null
                    && numSentences == 3
                    ? "B"
                    : ""
            );
        // A payload of up to 60 characters fits one sentence with fragment count and number both
        // 1, an empty sequential id and seqNo left unchanged.
        if (armoured.length() <= 60) {
            String[] fields = new String[]{
                "1",
                "1",
                "",
                channelLetter,
                armoured,
                String.valueOf(fill),
            };
            return ListFactory.listOf(
                NmeaEncoder.buildSentence(
                    sentenceType,
                    "!",
                    ListFactory.asList(fields)
                )
            );
        }
        // The id is read before the counter advances, so every fragment of this message shares it;
        // 9 wraps to 0 for the next split message.
        String seq = String.valueOf(this.seqNo);
        this.seqNo = (this.seqNo + 1) % 10;
        int chunks = 60;
        Preconditions.checkChunk(60, chunks);
        int totalLength = armoured.length();
        int fragmentCount = totalLength / chunks + (totalLength % chunks == 0 ? 0 : 1);
        ArrayList fragments = new ArrayList(fragmentCount);
        // The i >= 0 and endIndex >= 0 tests end the loop if the index overflows int; 130
        // characters give slices of 60, 60 and 10.
        for (int i = 0; i >= 0 && i < totalLength; i += chunks) {
            int endIndex = i + chunks;
            int end = (endIndex >= 0 && endIndex <= totalLength)
                ? endIndex
                : totalLength;
            CharSequence it = armoured.subSequence(i, end);
            Intrinsics.checkNotNullParameter(it, "it");
            fragments.add(it.toString());
        }
        ArrayList out = new ArrayList(CollectionsKt.collectionSizeOrDefault(fragments, 10));
        int count = fragments.size();
        int nextIndex = 0;
        for (int k = 0; k < count; k++) {
            Object element = fragments.get(k);
            int index = nextIndex;
            ++nextIndex;
            if (index < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            String chunk = (String) element;
            String totalStr = String.valueOf(fragments.size());
            String thisStr = String.valueOf(index + 1);
            // Only the last fragment reports the real fill; earlier fragments hold whole six-bit
            // groups and report 0.
            int fragmentFill = index == fragments.size() - 1
                ? fill
                : 0;
            String[] fields = new String[]{totalStr, thisStr, seq, channelLetter, chunk, String.valueOf(fragmentFill)};
            out.add(
                NmeaEncoder.buildSentence(
                    sentenceType,
                    "!",
                    ListFactory.asList(fields)
                )
            );
        }
        return out;
    }
}
