/*
 * Holds one protocol message as a type code, a timestamp tsMs, a sequence number, a flags value
 * and the payload array; the constructor keeps the array by reference without copying it.
 */
package app.marine;

import z7.l_2;

public final class ProtocolMessage {
   public final byte[] data;
   public final int flags;
   public final int messageType;
   public final int seq;
   public final long tsMs;

   public ProtocolMessage(int messageType, long tsMs, int seq, int flags, byte[] data) {
      this.messageType = messageType;
      this.tsMs = tsMs;
      this.seq = seq;
      this.flags = flags;
      this.data = data;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Msg(");
      builder.append(this.messageType);
      builder.append(",");
      builder.append(this.tsMs);
      builder.append(",");
      builder.append(this.seq);
      builder.append(",");
      builder.append(this.flags);
      builder.append(",");
      byte[] bytes = this.data;
      // The payload becomes one string through l_2.u with an empty separator and is placed last,
      // after the four comma-separated header fields.
      String joined = l_2.u(bytes, "", (kotlin.jvm.functions.Function1) new MapFunction(4), 30);
      builder.append(joined);
      builder.append(")");
      return builder.toString();
   }
}
