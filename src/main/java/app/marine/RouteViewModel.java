/*
 * Keeps the route plan in one shared state object and moves it through its life: planRoute records
 * the requested stops and starts a RouteBuilderJob with a version number, setStops installs
 * passage options for a matching version, and selectMode or startRoute make a passage active.
 * updateProgress then matches a position against that passage, advances the current leg and
 * vibrates for turns and arrival. Every state change reads the current plan, builds a changed copy
 * and retries while compareAndSet returns false. The active passage, destination, stops, leg index
 * and route id are written by save and read back by restore during construction.
 */
package app.marine;

import app.device.DeviceTask;
import app.flow.BackgroundJob;
import app.map.render.DefaultValueProvider;
import app.support.CoroutineResults;
import app.support.MathUtils;
import com.soldano.renlenor.phone.PhoneApp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Triple;
import kotlin.collections.EmptyList;

/** Holds the route planning state and tracks progress along the active route. */
public final class RouteViewModel {
   /**
    * Incremented by planRoute and startRoute; setStops ignores any call whose version differs, so
    * options from a superseded request never reach the state.
    */
   public int routeVersion;
   public final y8.s0_2 state;
   public final y8.s0_2 uiState;
   /**
    * Segment index the position was last matched to; restored from key leg, saved with the route,
    * reset to 0 when a passage becomes active and updated by updateProgress.
    */
   public int currentIndex;
   /**
    * Set once the arrival vibration has fired so it fires only once per activated passage;
    * selectMode and startRoute clear it.
    */
   public boolean alerted;
   /**
    * Leg whose turn vibration has already fired, or -1 for none; keeps the same turn alert from
    * repeating on every position update.
    */
   public int lastAlertIndex;
   public final a9.c_2 scope;
   public final NavigationViewModel tracker;
   public final androidx.lifecycle.z0_2 prefs;
   public final DeviceTask haptics;
   public final DeviceTask storage;
   public final ChartRegions locator;
   public final WeatherRepository router;
   /**
    * pendingSave runs after the plan is cleared or a passage is activated, pendingThrottle after
    * setStops; both are volatile so a callback replaced from another thread is seen, and a
    * throwing callback is reported rather than propagated.
    */
   public volatile Function0 pendingSave;
   public volatile Function0 pendingThrottle;

   public RouteViewModel(a9.c_2 scope, PhoneApp app, NavigationViewModel tracker, androidx.lifecycle.z0_2 prefs, DeviceTask haptics, DeviceTask storage, DeviceTask routerStorage, ChartRegions locator) {
      super();
      this.scope = scope;
      this.tracker = tracker;
      this.prefs = prefs;
      this.haptics = haptics;
      this.storage = storage;
      this.locator = locator;
      // routerStorage is used only by the WeatherRepository; storage holds this model's own saved
      // route.
      this.router = new WeatherRepository(scope, routerStorage);
      // The initial plan has nothing planned or active, empty lists, zero ids and PassageMode.MIX
      // as its mode.
      this.state = y8.h0_2.MutableStateFlow(new PlanState((Destination)null, false, (List)EmptyList.INSTANCE, (String)null, (String)null, (Passage)null, (Destination)null, (RouteProgress)null, (List)EmptyList.INSTANCE, (List)EmptyList.INSTANCE, 0, 0, PassageMode.MIX));
      // uiState is the same object as state, not a copy.
      this.uiState = this.state;
      this.pendingSave = new DefaultValueProvider(16);
      this.pendingThrottle = new DefaultValueProvider(16);
      this.lastAlertIndex = -1;
      // A saved file that cannot be read or parsed throws inside this block and is reported here,
      // leaving the initial plan in place.
      try {
         JSONObject saved = this.storage.readJsonFile();
         if (saved != null) {
            this.restore(saved);
         }
      } catch (Throwable error) {
         CoroutineResults.reportError(error);
      }

      v8.a0_2.u(this.scope, null, null, new BackgroundJob(this, null, 6), 3);
   }

   /**
    * Installs options, message and detail, but only while version still equals routeVersion; a
    * later planRoute or startRoute turns older calls into no-ops.
    */
   public static final void setStops(RouteViewModel model, int version, List options, String message, String detail) {
      if (version != model.routeVersion) {
         return;
      }

      y8.s0_2 state = model.state;

      while (true) {
         Object current = state.getValue();
         PlanState plan = (PlanState)current;
         // firstOk is recomputed on every retry as the first option whose ok flag is set.
         Iterator iterator = options.iterator();

         Passage firstOk = null;
         while (iterator.hasNext()) {
            Passage candidate = (Passage)iterator.next();
            if (candidate.ok) {
               firstOk = candidate;
               break;
            }
         }

         // Keep the chosen mode while it still has a usable passage, else switch to the first usable one
         PassageMode chosen = plan.chosen;
         if (firstOk != null) {
            Passage sameMode = null;
            Iterator modeIterator = options.iterator();

            while (modeIterator.hasNext()) {
               Passage candidate = (Passage)modeIterator.next();
               if (candidate.mode == plan.chosen) {
                  sameMode = candidate;
                  break;
               }
            }

            // Only the first option with the chosen mode is checked: with options [MIX not ok,
            // MOTOR ok] and MIX chosen, the mode becomes MOTOR; if no option is ok the chosen mode
            // stays as it was.
            if (sameMode == null || !sameMode.ok) {
               chosen = firstOk.mode;
            }
         }

         PlanState updated = PlanState.copy$default(plan, (Destination)null, false, options, message, detail, (Passage)null, (Destination)null, (RouteProgress)null, (List)null, (List)null, 0, 0, chosen, 4065);
         if (state.compareAndSet(current, updated)) {
            break;
         }
      }

      // Runs only after the new plan is in place; an exception from the callback is reported and
      // does not undo the update.
      try {
         model.pendingThrottle.invoke();
      } catch (Throwable error) {
         CoroutineResults.reportError(error);
      }
   }

   /**
    * Turns the stored app settings into passage settings; the Dm and X10 settings are divided by
    * 10, and a null settings object makes checkNotNullParameter throw.
    */
   public static PassageSettings buildSailParams(RouteViewModel model) {
      AppSettings settings = model.prefs.z();
      Intrinsics.checkNotNullParameter(settings, "s");
      double boatLength = settings.boatLengthDm / 10.0;
      Boolean catamaran = settings.boatCat;
      boolean isCatamaran;
      if (catamaran != null) {
         isCatamaran = catamaran;
      } else {
         isCatamaran = false;
      }

      // shoreMargin is at least 80, so marginLimit below comes out as 80.0 for any ordinary
      // number.
      double shoreMargin = Math.max(80.0, settings.shoreMarginM);
      int draftDm = settings.boatDraftDm;
      Double draft;
      if (draftDm > 0) {
         draft = draftDm / 10.0;
      } else {
         draft = null;
      }

      double keelClear = settings.keelClearDm / 10.0;
      double minDepth;
      // Example: boatDraftDm 18 and keelClearDm 5 give 1.8 + 0.5 = 2.3; draft 9 with clearance 3
      // gives 1.2, raised to the 1.5 floor; a draft of 0 or less skips the sum and uses 3.0.
      if (draft != null && !(draft <= 0.0)) {
         minDepth = Math.max(1.5, draft + keelClear);
      } else {
         minDepth = 3.0;
      }

      double marginLimit = Math.min(80.0, shoreMargin);
      // motorKnX10 35 gives 3.5; any value below 20 is raised to 2.0.
      double motorSpeed = Math.max(2.0, settings.motorKnX10 / 10.0);
      Polar polar;
      // A null boatCat counts as false and selects Polar.secondary; the chosen polar is then
      // scaled with the length from boatLengthDm / 10.
      if (isCatamaran) {
         polar = Polar.primary;
      } else {
         polar = Polar.secondary;
      }

      polar = polar.scaleByWind(boatLength);
      return new PassageSettings(minDepth, shoreMargin, marginLimit, motorSpeed, polar);
   }

   /**
    * Deletes the saved file and runs pendingSave only after compareAndSet accepts the new copy, so
    * those side effects happen once however many retries occur.
    */
   public final void clear() {
      y8.s0_2 state = this.state;

      while (true) {
         Object current = state.getValue();
         PlanState plan = (PlanState)current;
         PlanState updated = PlanState.copy$default(plan, (Destination)null, false, (List)null, (String)null, (String)null, (Passage)null, (Destination)null, (RouteProgress)null, (List)null, (List)EmptyList.INSTANCE, 0, 0, (PassageMode)null, 7455);
         if (state.compareAndSet(current, updated)) {
            this.storage.deleteFile();

            try {
               this.pendingSave.invoke();
            } catch (Throwable error) {
               CoroutineResults.reportError(error);
            }

            return;
         }
      }
   }

   /**
    * Reads the layout written by save: p holds the passage with its legs array, mode, ok, note and
    * dep, and d the destination; leg, id and stops are optional and default to 0, 0 and an empty
    * list. A missing required key throws JSONException to the caller.
    */
   public final void restore(JSONObject saved) throws JSONException {
      JSONObject passageJson = saved.getJSONObject("p");
      Intrinsics.checkNotNullExpressionValue(passageJson, "getJSONObject(...)");
      JSONArray legsJson = passageJson.getJSONArray("legs");
      r8.b_2 legRange = MathUtils.rangeUntil(0, legsJson.length());
      ArrayList legs = new ArrayList<>(z7.n_2.collectionSizeOrDefault(legRange, 10));
      Iterator iterator = legRange.iterator();

      while (iterator.hasNext()) {
         JSONObject legJson = legsJson.getJSONObject(((r8.c_2)iterator).nextInt());
         // Each leg stores its start as fa/fo and its end as ta/to, each pair passed to LatLon in
         // that order; s, a, t, d, m, c, w, g and k are required, while tws, twa, twd, gu, wv and
         // cu go through optDoubleOrNull.
         LatLon from = new LatLon(legJson.getDouble("fa"), legJson.getDouble("fo"));
         LatLon to = new LatLon(legJson.getDouble("ta"), legJson.getDouble("to"));
         boolean sail = legJson.getBoolean("s");
         boolean adjusted = legJson.getBoolean("a");
         double t = legJson.getDouble("t");
         double d = legJson.getDouble("d");
         double m = legJson.getDouble("m");
         double c = legJson.getDouble("c");
         double w = legJson.getDouble("w");
         double g = legJson.getDouble("g");
         int k = legJson.getInt("k");
         Double tws = MarineUtils.optDoubleOrNull(legJson, "tws");
         Double twa = MarineUtils.optDoubleOrNull(legJson, "twa");
         Double twd = MarineUtils.optDoubleOrNull(legJson, "twd");
         Double gust = MarineUtils.optDoubleOrNull(legJson, "gu");
         Double wave = MarineUtils.optDoubleOrNull(legJson, "wv");
         Double current = MarineUtils.optDoubleOrNull(legJson, "cu");
         legs.add(new PassageLeg2(from, to, sail, adjusted, t, d, m, c, w, g, k, tws, twa, twd, gust, wave, current));
      }

      String modeName = passageJson.getString("mode");
      Intrinsics.checkNotNullExpressionValue(modeName, "getString(...)");
      // valueOf throws IllegalArgumentException for a name that is not a PassageMode constant.
      PassageMode mode = PassageMode.valueOf(modeName);
      boolean ok = passageJson.getBoolean("ok");
      String note;
      // isNull is true both for a missing note and for a JSON null, so either restores as a null
      // note.
      if (passageJson.isNull("note")) {
         note = null;
      } else {
         note = passageJson.getString("note");
      }

      Passage passage = new Passage(mode, ok, note, legs, passageJson.getDouble("dep"), null, null, null, 224);
      JSONObject destinationJson = saved.getJSONObject("d");
      Intrinsics.checkNotNullExpressionValue(destinationJson, "getJSONObject(...)");
      Destination destination = MarineUtils.parseLocation(destinationJson);
      // Set before stops are parsed, so a failure while reading stops still leaves this saved leg
      // index in the field.
      this.currentIndex = saved.optInt("leg", 0);
      JSONArray stopsJson = saved.optJSONArray("stops");
      List stops;
      if (stopsJson != null) {
         r8.b_2 stopRange = MathUtils.rangeUntil(0, stopsJson.length());
         ArrayList parsedStops = new ArrayList<>(z7.n_2.collectionSizeOrDefault(stopRange, 10));
         iterator = stopRange.iterator();

         while (iterator.hasNext()) {
            JSONObject stopJson = stopsJson.getJSONObject(((r8.c_2)iterator).nextInt());
            Intrinsics.checkNotNullExpressionValue(stopJson, "getJSONObject(...)");
            parsedStops.add(MarineUtils.parseLocation(stopJson));
         }

         stops = parsedStops;
      } else {
         stops = EmptyList.INSTANCE;
      }

      y8.s0_2 state = this.state;

      while (true) {
         Object currentValue = state.getValue();
         PlanState plan = (PlanState)currentValue;
         int routeId = saved.optInt("id", 0);
         // Puts the restored passage, destination, stops and route id into the plan; currentIndex
         // lives in the field, not in the state.
         PlanState updated = PlanState.copy$default(plan, (Destination)null, false, (List)null, (String)null, (String)null, passage, destination, (RouteProgress)null, (List)null, stops, 0, routeId, (PassageMode)null, 5535);
         if (state.compareAndSet(currentValue, updated)) {
            return;
         }
      }
   }

   /**
    * Writes only when the plan has both an active passage and an active destination, otherwise
    * storage is left alone. The JSON mirrors restore: p, d, leg from currentIndex, id from routeId
    * and stops from activeStops.
    */
   public final void save() {
      PlanState plan = (PlanState)this.state.getValue();
      Passage active = plan.active;
      if (active != null) {
         Destination destination = plan.activeDest;
         if (destination != null) {
            label23: {
               // Any failure while building or writing the JSON is reported and swallowed, so
               // callers such as updateProgress keep running.
               try {
                  DeviceTask storage = this.storage;
                  JSONObject json = new JSONObject();
                  json = json.put("p", MarineUtils.toJson(active));
                  json = json.put("d", MarineUtils.locationToJson(destination));
                  json = json.put("leg", this.currentIndex);
                  json = json.put("id", plan.routeId);
                  JSONArray stops = new JSONArray();
                  Iterator iterator = plan.activeStops.iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        JSONObject result = json.put("stops", stops);
                        Intrinsics.checkNotNullExpressionValue(result, "put(...)");
                        storage.writeJsonFile(result);
                        // The loop ends only here, after the file is written, by leaving the
                        // labelled block.
                        break label23;
                     }

                     stops.put(MarineUtils.locationToJson((Destination)iterator.next()));
                  }
               } catch (Throwable error) {
                  CoroutineResults.reportError(error);
               }
            }
         }
      }
   }

   /**
    * Activates the first option that has the given mode and is ok; if none matches, nothing
    * changes, not even the alert state.
    */
   public final void selectMode(PassageMode mode) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      PlanState plan = (PlanState)this.state.getValue();
      Iterator iterator = plan.options.iterator();

      Object found;
      do {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
      } while (!(((Passage)found).mode == mode) || !((Passage)found).ok);

      Passage selected = (Passage)found;
      if (selected != null) {
         this.lastAlertIndex = -1;
         this.alerted = false;
         this.currentIndex = 0;
         y8.s0_2 state = this.state;

         while (true) {
            Object current = state.getValue();
            PlanState currentPlan = (PlanState)current;
            // Destination and stops come from the plan read before the loop, not from the latest
            // copy, so every retry activates the same values.
            Destination destination = plan.dest;
            List stops = plan.stops;
            // routeId wraps modulo 1,000,000, so 999999 is followed by 0.
            PlanState updated = PlanState.copy$default(currentPlan, (Destination)null, false, (List)EmptyList.INSTANCE, (String)null, (String)null, selected, destination, (RouteProgress)null, (List)null, stops, 0, (currentPlan.routeId + 1) % 1000000, (PassageMode)null, 5403);
            if (state.compareAndSet(current, updated)) {
               // Order matters: save persists the new route id with leg 0, then updateProgress
               // matches the tracker's latest navigation state against the new passage, then
               // pendingSave runs.
               this.save();
               this.updateProgress((NavState)this.tracker.stateView.getValue());

               try {
                  this.pendingSave.invoke();
               } catch (Throwable error) {
                  CoroutineResults.reportError(error);
               }

               return;
            }
         }
      }
   }

   /**
    * Bumps routeVersion first so setStops ignores anything still carrying an earlier version, then
    * records the stops in the plan and starts a RouteBuilderJob with this version.
    */
   public final void planRoute(List stops) {
      int version = ++this.routeVersion;
      y8.s0_2 state = this.state;
      PlanState plan = (PlanState)state.getValue();
      // planId wraps modulo 100,000, so 99999 is followed by 0; it is computed once, from the plan
      // read before the retry loop.
      int planId = (plan.planId + 1) % 100000;

      while (true) {
         Object current = state.getValue();
         PlanState currentPlan = (PlanState)current;
         if (state.compareAndSet(current, PlanState.copy$default(currentPlan, (Destination)z7.m_2.G(stops), true, (List)EmptyList.INSTANCE, (String)null, (String)null, (Passage)null, (Destination)null, (RouteProgress)null, stops, (List)null, planId, 0, (PassageMode)null, 6880))) {
            // The job is created only after the state change is accepted, so exactly one job
            // starts per call.
            RouteBuilderJob job = new RouteBuilderJob(this, stops, version);
            v8.a0_2.u(this.scope, null, null, job, 3);
            return;
         }
      }
   }

   /**
    * Fetches the weather along the active passage again, skipping the cache, in the background
    * (as a route build asks for it). Without an active passage nothing happens.
    */
   public final void refreshWeather() {
      // The active passage is read once; the request uses the waypoints taken here, whatever
      // passage is active when the body runs.
      Passage active = ((PlanState)this.state.getValue()).active;
      if (active == null) {
         return;
      }
      List points = active.waypoints();
      kotlin.jvm.functions.Function2 body = (receiver, continuation) -> this.router.requestForecast(points, 0.1, true, 150, (kotlin.coroutines.Continuation)continuation);
      v8.a0_2.u(this.scope, null, null, body, 3);
   }

   /**
    * Builds a motor-only passage straight from the given points and activates it without a planned
    * build; fewer than two points make no leg, so the call is ignored.
    */
   public final void startRoute(String name, ArrayList points) {
      if (points.size() < 2) {
         return;
      }
      // Every leg uses the stored motor speed motorKnX10 / 10 and departs when the previous leg
      // ends, starting at the current time in seconds.
      double speedKn = this.prefs.z().motorKnX10 / 10.0;
      double now = System.currentTimeMillis() / 1000.0;
      ArrayList legs = new ArrayList<>();
      int lastIndex = points.size() - 1;
      int index = 0;

      for (double departure = now; index < lastIndex; ++index) {
         LatLon from = ((Destination)points.get(index)).pos;
         LatLon to = ((Destination)points.get(index + 1)).pos;
         double distanceM = AnchorUtil.haversineDistance(from, to);
         double durationS = 0.0;
         // Example: at 5 kn a leg of 1852 m lasts 1852 / 2.572 ≈ 720 s. A speed of 0 or less
         // leaves every duration at 0, so all legs depart now.
         if (speedKn > 0.0) {
            // knots to metres per second
            durationS = distanceM / (speedKn / 1.943844492);
         }

         double bearing = AnchorUtil.bearing(from, to);
         // Legs are marked as not sail and not adjusted, with speedKn passed for both w and g and
         // no wind, wave or current values.
         legs.add(new PassageLeg2(from, to, false, false, departure, durationS, distanceM, bearing, speedKn, speedKn, 0, (Double)null, (Double)null, (Double)null, (Double)null, (Double)null, (Double)null));
         departure += durationS;
      }

      Iterable remaining = z7.m_2.x(z7.m_2.w(points, 1));
      ArrayList positions = new ArrayList<>(z7.n_2.collectionSizeOrDefault(remaining, 10));

      for (Destination point : (Iterable<Destination>) remaining) {
         positions.add(point.pos);
      }

      PassageMode mode = PassageMode.MOTOR;
      ArrayList via;
      // An empty positions list is passed on as null rather than as an empty list.
      if (positions.isEmpty()) {
         via = null;
      } else {
         via = positions;
      }

      Passage passage = new Passage(mode, true, (String)null, legs, now, null, null, via, 96);
      // Bumping routeVersion turns any setStops call still carrying an earlier planRoute version
      // into a no-op.
      ++this.routeVersion;
      this.lastAlertIndex = -1;
      this.alerted = false;
      this.currentIndex = 0;
      y8.s0_2 state = this.state;

      while (true) {
         Object current = state.getValue();
         PlanState plan = (PlanState)current;
         // The destination gets the given name and an empty second string.
         Destination destination = new Destination(name, "", ((Destination)z7.m_2.F(points)).pos);
         // As in selectMode, the route id wraps at 1,000,000, and save, updateProgress and
         // pendingSave follow in the same order.
         PlanState updated = PlanState.copy$default(plan, (Destination)null, false, (List)EmptyList.INSTANCE, (String)null, (String)null, passage, destination, (RouteProgress)null, (List)null, (List)points, 0, (plan.routeId + 1) % 1000000, (PassageMode)null, 5392);
         if (state.compareAndSet(current, updated)) {
            this.save();
            this.updateProgress((NavState)this.tracker.stateView.getValue());

            try {
               this.pendingSave.invoke();
            } catch (Throwable error) {
               CoroutineResults.reportError(error);
            }

            return;
         }
      }
   }

   /** Computes progress against the active route and raises arrival and turn alerts. */
   public final void updateProgress(NavState navState) {
      // Nothing happens without an active passage and a known position, or when the passage has
      // fewer than two waypoints; the state then keeps its old progress.
      y8.s0_2 state = this.state;
      PlanState plan = (PlanState)state.getValue();
      Passage active = plan.active;
      if (active != null) {
         LatLon position = navState.position;
         if (position != null) {
            List waypoints = active.waypoints();
            Iterable legs = active.legs;
            ArrayList legDurations = new ArrayList<>(z7.n_2.collectionSizeOrDefault(legs, 10));

            // Planned leg durations in seconds, used for the time estimate when navState.sogKn is
            // missing or below 0.8.
            for (PassageLeg2 passageLeg : (Iterable<PassageLeg2>) legs) {
               legDurations.add(Double.valueOf(passageLeg.durS));
            }

            Double speedKn = navState.sogKn;
            int startIndex = this.currentIndex;
            RouteProgress progress;
            if (waypoints.size() >= 2) {
               int size = waypoints.size();
               int lastIndex = size - 1;
               int lastSegment = size - 2;
               // currentIndex is clamped into 0..size-2: with 4 waypoints an index of 7 becomes 2
               // and -1 becomes 0.
               int segment = Math.max(0, Math.min(startIndex, lastSegment));
               // The triple is used as along-track distance, cross-track distance and segment
               // length for the given segment.
               Triple projection = MarineUtils.projectOntoSegment(waypoints, position, segment);
               Object crossTrack;
               Object alongTrack;
               Object segmentLength;

               // Move on while the current segment is nearly done or the next one fits better
               while (true) {
                  crossTrack = projection.getSecond();
                  alongTrack = projection.getFirst();
                  segmentLength = projection.getThird();
                  if (segment >= lastSegment) {
                     break;
                  }

                  int next = segment + 1;
                  // The next segment's projection is computed here and, if the loop advances,
                  // reused as the current one at the top of the next pass; after a break the
                  // values read above still belong to the current segment.
                  projection = MarineUtils.projectOntoSegment(waypoints, position, next);
                  double toNextM = AnchorUtil.haversineDistance(position, (LatLon)waypoints.get(next));
                  Number along = (Number)alongTrack;
                  double alongM = along.doubleValue();
                  Number length = (Number)segmentLength;
                  // nearEnd means within 60 of the segment's end along track, or within 60 of the
                  // next waypoint; for example length 1000 with along 950 advances.
                  int nearEnd = !(alongM >= length.doubleValue() - 60.0) && !(toNextM < 60.0) ? 0 : 1;
                  // closerToNext means past the next segment's start, nearer to it sideways than
                  // to the current one, and beyond halfway along the current one; along 600 of
                  // 1000 with cross-track 150 here and 40 on the next advances.
                  int closerToNext = ((Number)projection.getFirst()).doubleValue() >= 0.0
                        && Math.abs(((Number)projection.getSecond()).doubleValue()) < Math.abs(((Number)crossTrack).doubleValue())
                        && along.doubleValue() > length.doubleValue() * 0.5 ? 1 : 0;
                  if (nearEnd == 0 && closerToNext == 0) {
                     break;
                  }

                  segment = next;
               }

               LatLon segmentStart = (LatLon)waypoints.get(segment);
               int nextIndex = segment + 1;
               LatLon segmentEnd = (LatLon)waypoints.get(nextIndex);
               Number length = (Number)segmentLength;
               double lengthM = length.doubleValue();
               Number along = (Number)alongTrack;
               // Distance to the turn ignores a negative along value and never drops below 0:
               // along -30 on a 1000 segment gives 1000, along 1200 gives 0.
               double toTurnM = Math.max(0.0, lengthM - Math.max(0.0, along.doubleValue()));
               double remainingM = toTurnM;
               int index = nextIndex;

               // Adds the full length of every later segment, giving the distance to the final
               // waypoint.
               while (index < lastIndex) {
                  LatLon from = (LatLon)waypoints.get(index);
                  index++;
                  remainingM = AnchorUtil.haversineDistance(from, (LatLon)waypoints.get(index)) + remainingM;
               }

               Double remainingS;
               // Without a speed, or below 0.8 kn, the estimate falls back to planned durations.
               // Example: 3704 m at 4 kn is 3704 / 2.058 ≈ 1800 s.
               if (speedKn != null && speedKn >= 0.8) {
                  remainingS = remainingM / (speedKn / 1.943844492);
               } else if (legDurations.size() == lastIndex) {
                  double currentLegS = ((Number)legDurations.get(segment)).doubleValue();
                  // The share is capped at 1, and a length under 1 counts as 1 so a zero-length
                  // segment cannot divide by 0.
                  double totalS = Math.min(1.0, toTurnM / Math.max(length.doubleValue(), 1.0)) * currentLegS;

                  for (int legIndex = nextIndex; legIndex < lastIndex; legIndex++) {
                     totalS = ((Number)legDurations.get(legIndex)).doubleValue() + totalS;
                  }

                  remainingS = totalS;
               } else {
                  remainingS = null;
               }

               double bearing = AnchorUtil.bearing(segmentStart, segmentEnd);
               int afterNext = segment + 2;
               Double nextBearing;
               Double turnAngle;
               // A following bearing and turn angle exist only when there is a waypoint after the
               // segment's end; on the last segment both stay null.
               if (afterNext <= lastIndex) {
                  double followingBearing = AnchorUtil.bearing((LatLon)waypoints.get(nextIndex), (LatLon)waypoints.get(afterNext));
                  nextBearing = followingBearing;
                  turnAngle = AnchorUtil.angleDifference(bearing, followingBearing);
               } else {
                  nextBearing = null;
                  turnAngle = null;
               }

               boolean isLast;
               if (segment == lastSegment) {
                  isLast = true;
               } else {
                  isLast = false;
               }

               boolean arrived;
               // Arrival counts only on the last segment: within 60 of its end, or at or past its
               // full length along track.
               if (isLast && (AnchorUtil.haversineDistance(position, segmentEnd) < 60.0 || along.doubleValue() >= length.doubleValue())) {
                  arrived = true;
               } else {
                  arrived = false;
               }

               Number crossTrackM = (Number)crossTrack;
               // The off-course flag is set when the cross-track distance exceeds 463 on either
               // side, except once arrived.
               progress = new RouteProgress(segment, toTurnM, AnchorUtil.bearing(position, segmentEnd), bearing, crossTrackM.doubleValue(),
                                            remainingM, remainingS, nextBearing, turnAngle, isLast,
                                            Math.abs(crossTrackM.doubleValue()) > 463.0 && !arrived,
                                            arrived);
            } else {
               progress = null;
            }

            if (progress != null) {
               int leg = progress.leg;
               // currentIndex and the saved file change only when the matched leg changes, not on
               // every position fix.
               if (leg != this.currentIndex) {
                  this.currentIndex = leg;
                  this.save();
               }

               boolean arrived = progress.arrived;
               DeviceTask haptics = this.haptics;
               // The arrival alert fires once until alerted is cleared; the turn alert fires once
               // per leg, within 200 of the turn and never on the last segment.
               if (arrived && !this.alerted) {
                  this.alerted = true;
                  DeviceTask.vibrateWaveform(haptics, new long[] {0L, 700L, 200L, 150L, 120L, 150L}, 6);
               } else if (!progress.isLast && progress.toTurnM <= 200.0 && this.lastAlertIndex != leg) {
                  this.lastAlertIndex = leg;
                  DeviceTask.vibrateWaveform(haptics, new long[] {0L, 300L, 160L, 300L}, 6);
               }

               // The state is rewritten only when the new progress differs by equals from the one
               // in the plan read at the start of this call.
               if (!Intrinsics.areEqual(progress, plan.progress)) {
                  while (true) {
                     Object current = state.getValue();
                     PlanState currentPlan = (PlanState)current;
                     PlanState updated = PlanState.copy$default(currentPlan, (Destination)null, false, (List)null, (String)null,
                                                              (String)null, (Passage)null, (Destination)null,
                                                              progress, (List)null, (List)null, 0, 0, (PassageMode)null, 8063);
                     if (state.compareAndSet(current, updated)) {
                        return;
                     }
                  }
               }
            }
         }
      }
   }
}
