/*
 * Deferred task that, when invoked, passes its file and its line plus a trailing newline to k_2.a
 * and returns Unit.
 */
package app.marine;

import j8.k_2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.io.File;

public final class FileWriterTask implements Function0 {
   public final int classId;
   public final File file;
   public final String line;

   public FileWriterTask(File file, String line, int classId) {
      this.classId = classId;
      this.file = file;
      this.line = line;
   }

   @Override
   public final Object invoke() {
      // Both branches build the same text and make the same call, so classId does not change what
      // happens.
      switch (this.classId) {
         case 0:
            StringBuilder text = new StringBuilder();
            text.append(this.line);
            text.append("\n");
            k_2.a(this.file, text.toString());
            return Unit.INSTANCE;
         default:
            StringBuilder content = new StringBuilder();
            content.append(this.line);
            content.append("\n");
            k_2.a(this.file, content.toString());
            return Unit.INSTANCE;
      }
   }
}
