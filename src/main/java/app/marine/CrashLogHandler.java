/*
 * Uncaught-exception handler that first passes a crash record for a per-day journal file to k_2.a,
 * then hands the same thread and error to the handler it wraps.
 */
package app.marine;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import j8.k_2;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.Date;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
   public final Thread.UncaughtExceptionHandler previous;

   public CrashLogHandler(Thread.UncaughtExceptionHandler previous) {
      this.previous = previous;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      Thread.UncaughtExceptionHandler previous = this.previous;
      File dir = DiagnosticLog.logFile;
      // Appends the crash to the day's journal before the previous handler runs.
      if (dir != null) {
         try {
            Date date = new Date();
            // The file is named journal-yyyy-MM-dd.log inside the DiagnosticLog.logFile directory.
            // The record holds a millisecond timestamp, the thread name and the stack trace cut to
            // 8000 characters, then sanitized.
            File file = new File(dir, "journal-" + DiagnosticLog.dateFormat("yyyy-MM-dd").format(date) + ".log");
            String time = DiagnosticLog.dateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(date);
            String name = thread.getName();
            k_2.a(file, time + " crash thread=" + name + " " + DiagnosticLog.sanitize(StringsKt.take(ExceptionsKt.stackTraceToString(error), 8000)) + "\n");
         } catch (Throwable failure) {
            ResultKt.createFailure(failure);
         }
      }

      if (previous != null) {
         previous.uncaughtException(thread, error);
      }

   }
}
