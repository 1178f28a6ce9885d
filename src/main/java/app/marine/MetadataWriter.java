/*
 * Coroutine block that records consent in a preferences edit: it writes a legal version, the
 * acceptance time and the two consent flags. create binds the edit receiver to a fresh copy that
 * carries the same flags, and invoke builds that copy and runs its body at once.
 */
package app.marine;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import kotlin.Unit;

public final class MetadataWriter extends e8.j_2 implements l8.e_2 {
   public Object receiver;
   public final boolean flagOne;
   public final boolean flagTwo;

   public MetadataWriter(boolean flagOne, boolean flagTwo, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
   }

   public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
      MetadataWriter writer = new MetadataWriter(this.flagOne, this.flagTwo, completion);
      writer.receiver = receiver;
      return writer;
   }

   public final Object invoke(Object p1, Object p2) {
      return ((MetadataWriter)this.create((f4.b_2)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object $result) {
      f4.b_2 $this$edit = (f4.b_2)this.receiver;
      g6.ye.b($result);
      $this$edit.e(AnchorUtil.KEY_LEGAL_VERSION, "1.0");
      // Instant.toString gives ISO-8601 in UTC; truncating first drops the fraction, so the stored
      // time has whole seconds only.
      String acceptedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(acceptedAt, "toString(...)");
      $this$edit.e(AnchorUtil.KEY_LEGAL_ACCEPTED_AT, acceptedAt);
      // flagOne is stored as the AIS internet consent and flagTwo as the wiki places consent.
      $this$edit.e(AnchorUtil.KEY_CONSENT_AIS_INTERNET, this.flagOne);
      $this$edit.e(AnchorUtil.KEY_CONSENT_WIKI_PLACES, this.flagTwo);
      return Unit.INSTANCE;
   }
}
