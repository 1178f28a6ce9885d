/*
 * Coroutine body that does one of two jobs, chosen by classId: id 0 refreshes the chart-region
 * catalog from the network, and id 1 switches a map screen's compass mode. For id 0 it first
 * fetches the on-demand index when an installed region is an open-data region, then fetches the
 * main index. Each response is parsed, handed with a file under chartsDir to k_2.g, stamped with a
 * fetch time and published into the shared state flow. On-demand failures schedule a retry, and
 * catalog failures record an error in the state. For id 0 flag means background mode; for id 1 it
 * means switch to heading.
 */
package app.marine;

import app.synotro.ui.CompassMode;
import app.synotro.ui.MapScreenState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.io.TextStreamsKt;
import j8.k_2;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public final class ChartRegionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set to 0 by the ChartRegions constructor and to 1 by the MapScreenState one; every switch
    * treats anything but 0 as the screen-state job.
    */
   public final int classId;
   public final Object target;
   public final boolean flag;

   public ChartRegionsLoader(ChartRegions regions, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.classId = 0;
      this.target = regions;
      this.flag = flag;
   }

   public ChartRegionsLoader(boolean flag, MapScreenState screenState, Continuation continuation) {
      super(2, continuation);
      this.classId = 1;
      this.flag = flag;
      this.target = screenState;
   }

   /**
    * Builds a fresh instance with the same job, target and flag, bound to the given continuation;
    * the incoming value is ignored.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch (this.classId) {
         case 0:
            return new ChartRegionsLoader((ChartRegions)this.target, this.flag, continuation);
         default:
            MapScreenState screenState = (MapScreenState)this.target;
            return new ChartRegionsLoader(this.flag, screenState, continuation);
      }
   }

   /**
    * Both branches take the same path: they create a bound copy and run its body at once with Unit
    * as the resume value.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      switch (this.classId) {
         case 0:
            return ((ChartRegionsLoader)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((ChartRegionsLoader)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      String text;
      switch (this.classId) {
         case 0:
            // Rethrows if the coroutine was resumed with a failure, before any network work
            // starts.
            ResultKt.throwOnFailure(result);
            ChartRegions regions = (ChartRegions)this.target;
            boolean background = this.flag;
            List installed = ((AppState)regions.state.getValue()).installed;
            // The on-demand index is only needed when an installed region uses it.
            if (!installed.isEmpty()) {
               Iterator iterator = installed.iterator();

               while(true) {
                  boolean hasNext = iterator.hasNext();
                  if (!hasNext) {
                     break;
                  }

                  // Every path inside this branch ends in break, so only the first open-data
                  // region triggers work and at most one on-demand fetch is made.
                  if (((Region2)iterator.next()).isOpenDataRegion()) {
                     long now = System.currentTimeMillis();
                     // In background mode the on-demand index is refreshed at most once a day.
                     if (background && now - regions.ondemandIndexTimeMillis < 86400000L) {
                        break;
                     }

                     try {
                        HttpURLConnection connection = regions.openConnection2("ondemand/index.json", "https://charts.example/packs/");

                        try {
                           Integer code = connection.getResponseCode();
                           if (code == 200) {
                              InputStream input = connection.getInputStream();
                              Charset charset = Charsets.UTF_8;
                              InputStreamReader reader = new InputStreamReader(input, charset);
                              text = TextStreamsKt.readText(new BufferedReader(reader, 8192));
                           } else {
                              StringBuilder message = new StringBuilder();
                              message.append("HTTP ");
                              message.append(connection.getResponseCode());
                              throw new IOException(message.toString());
                           }
                        } finally {
                           // Runs after both a 200 read and the HTTP error throw, so the
                           // connection is released either way.
                           connection.disconnect();
                        }

                        List knownParts = ChartRegions.KNOWN_PARTS;
                        // Parsing comes before anything else, so a body that fails to parse is
                        // neither passed to k_2.g nor stamped and goes straight to the catch
                        // below.
                        List ondemand = ChartRegions.parseRegions(text);
                        regions.chartsDir.mkdirs();
                        k_2.g(new File(regions.chartsDir, "ondemand-index.json"), text);
                        // The once-a-day check above compares against this stamp.
                        regions.ondemandIndexTimeMillis = System.currentTimeMillis();

                        MutableStateFlow state;
                        AppState current;
                        // Retries against a fresh snapshot until compareAndSet succeeds, so a
                        // state change made by another writer in between is not overwritten; the
                        // parsed on-demand list goes in the copy's second argument.
                        do {
                           state = regions.state;
                           current = (AppState)state.getValue();
                        } while(!state.compareAndSet(current, AppState.copy(current, null, ondemand, null, null, null, false, null, null, null, false, 0, null, null, null, null, null, 65533)));
                        break;
                     } catch (Exception e) {
                        DiagnosticLog.log("charts", "ondemand index: " + e.getClass().getSimpleName());
                        // Marks the index as fetched an hour short of a day, so it is retried in an hour.
                        regions.ondemandIndexTimeMillis = System.currentTimeMillis() - 82800000L;
                        break;
                     }
                  }
               }
            }

            HttpURLConnection connection;
            try {
               // The main catalog is fetched whatever the on-demand step's outcome, because that
               // step's failures are caught and only end the loop.
               connection = ((ChartRegions)this.target).openConnection2("index.json", "https://charts.example/packs/");

               try {
                  Integer code = connection.getResponseCode();
                  if (code == 200) {
                     InputStream input = connection.getInputStream();
                     Charset charset = Charsets.UTF_8;
                     InputStreamReader reader = new InputStreamReader(input, charset);
                     text = TextStreamsKt.readText(new BufferedReader(reader, 8192));
                  } else {
                     StringBuilder message = new StringBuilder();
                     message.append("HTTP ");
                     message.append(connection.getResponseCode());
                     throw new IOException(message.toString());
                  }
               } finally {
                  connection.disconnect();
               }

               List knownParts = ChartRegions.KNOWN_PARTS;
               // Same order as the on-demand step: parse, create chartsDir, pass index.json to
               // k_2.g, stamp indexTimeMillis, then publish.
               List catalog = ChartRegions.parseRegions(text);
               ((ChartRegions)this.target).chartsDir.mkdirs();
               k_2.g(new File(((ChartRegions)this.target).chartsDir, "index.json"), text);
               ((ChartRegions)this.target).indexTimeMillis = System.currentTimeMillis();

               while(true) {
                  MutableStateFlow state = ((ChartRegions)this.target).state;
                  AppState current = (AppState)state.getValue();
                  if (state.compareAndSet(current, AppState.copy(current, catalog, null, null, null, null, false, null, null, null, false, 0, null, null, null, null, null, 65486))) {
                     // The follow-up update with the last position and the auto-download setting
                     // runs only in background mode and only after the new catalog is in the
                     // state.
                     if (this.flag) {
                        ((ChartRegions)this.target).update(((ChartRegions)this.target).lastPosition, ((ChartRegions)this.target).autoDownload, true);
                     }
                     break;
                  }
               }
            } catch (Exception e) {
               // The log line is a localized message built from the exception's simple class name,
               // not from the exception text.
               Object[] args = new Object[]{e.getClass().getSimpleName()};
               List languages = Localizer.supportedLanguages;
               DiagnosticLog.log("charts", Localizer.getString("core.chart_regions.katalog_rayonov_ne_zagruzilsya", args));

               while(true) {
                  MutableStateFlow state = ((ChartRegions)this.target).state;
                  AppState current = (AppState)state.getValue();
                  String error;
                  // In background mode the previous error is kept.
                  if (this.flag) {
                     error = current.error;
                  } else {
                     // In the foreground the state's error becomes the localized
                     // catalog-unavailable, no-connection message.
                     error = Localizer.getString("core.chart_regions.katalog_nedostupen_net_svyazi");
                  }

                  if (state.compareAndSet(current, AppState.copy(current, null, null, null, null, error, false, null, null, null, false, 0, null, null, null, null, null, 65487))) {
                     break;
                  }
               }
            }

            return Unit.INSTANCE;
         default:
            // Job 1: after the failure check, sets heading to CompassMode.HEADING when flag is
            // true and otherwise leaves it unchanged; this job does no I/O.
            ResultKt.throwOnFailure(result);
            if (this.flag) {
               ((MapScreenState)this.target).heading.setValue(CompassMode.HEADING);
            }

            return Unit.INSTANCE;
      }
   }
}
