/*
 * Bundles many small UI callbacks into one class: the constructor stores a kind selector and four
 * untyped slots, and a() casts the slots to the types that kind expects and runs one action. The
 * actions delete a recording, remove or save map points, add route points, plan a route and show
 * it on the map tab, send updated boat profiles, list watches and save connection settings.
 * Several cases clear a state flag held in a slot before acting and pop the screen's last item
 * afterwards. Slot objects must match the types their kind expects, or the casts throw
 * ClassCastException.
 */
package app.marine;

import app.anchor.AppBootstrap;
import app.anchor.MainActions;
import com.soldano.renlenor.phone.MainActivity;
import app.sync.State;
import app.sync.Watch;
import app.data2.MapState;
import app.data2.PlaceRef;
import kotlin.Unit;
import store.Recording;
import store.RecordingStore;
import app.data2.TripStore;
import app.map.render.MultiLambda;
import app.synotro.ui.MapScreenKt;
import app.synotro.ui.MapScreenState;
import app.synotro.ui.PhoneUiState;
import app.synotro.ui.PlaceScreens;
import app.synotro.ui.ChartType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTask implements l8.a_2 {
   /**
    * Selects the branch in a(): values 0 to 12 have their own cases, and any other value runs the
    * settings-saving default.
    */
   public final int kind;
   /**
    * The four slots hold captured values whose meaning and type differ per kind; for example, kind
    * 3 reads second as a file name and never reads first.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ActionTask(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Runs the action chosen by kind and always returns Unit.INSTANCE, so callers get no success
    * signal; results show only through side effects on stores and screen state.
    */
   public final Object a() {
      switch(this.kind) {
         case 0:
            ((NightWatchEngine)this.first).fixSource.invoke((String)this.second, (Double)this.third, (Double)this.fourth);
            break;
         case 1: {
            Float targetX = (Float)this.first;
            s.b0_2 animation = (s.b0_2)this.second;
            Float targetY = (Float)this.third;
            s.a0_2 scope = (s.a0_2)this.fourth;
            // Nothing changes when both targets already equal the stored ones, so repeated calls
            // with the same values leave the animation fields untouched.
            if (!targetX.equals(animation.d) || !targetY.equals(animation.e)) {
               animation.d = targetX;
               animation.e = targetY;
               animation.g = new s.x0_2(scope, s.d_2.j, targetX, targetY, null);
               animation.k.b.setValue(Boolean.TRUE);
               animation.h = false;
               animation.i = true;
            }
            break;
         }
         case 2:
            ((l8.a_2)this.first).a();
            MapScreenKt.addRoutePoint((PhoneUiState)this.second, (MapScreenState)this.third, (Destination)this.fourth);
            break;
         case 3: {
            String fileName = (String)this.second;
            MapScreenState screen = (MapScreenState)this.third;
            ((u0.v0_2)this.fourth).setValue(Boolean.FALSE);
            RecordingStore recordings = AppBootstrap.getComponent().recordings();
            boolean deleted = AnchorUtil.deleteInDir(recordings.dir, new File(recordings.dir, fileName), recordings.settings.useTrash);
            if (deleted) {
               Recording selected = (Recording)recordings.selected.getValue();
               // The selection is cleared only when the deleted file is the selected recording, so
               // the store does not keep pointing at a removed name; refresh is called only after
               // a successful delete.
               if (Intrinsics.areEqual(selected != null ? selected.name : null, fileName)) {
                  recordings.selected.j(null);
               }
               recordings.refresh();
            }
            // The screen pops only when the file was actually deleted; on failure it stays open.
            if (deleted) {
               screen.removeLastItem();
            }
            break;
         }
         case 4:
            MapScreenKt.openMapWithPoint((PhoneUiState)this.first, (MainActions)this.second, (MapScreenState)this.third, (Destination)this.fourth);
            break;
         case 5: {
            PhoneUiState state = (PhoneUiState)this.first;
            PlaceRef place = (PlaceRef)this.second;
            l8.c_2 onFound = (l8.c_2)this.third;
            MainActions actions = (MainActions)this.fourth;
            PointBook index = state.points.book;
            LatLon pos = place.pos;
            // Points found near the place's position are removed one by one by id, and the whole
            // list is then passed to onFound; when none are found, the place is saved as a new
            // route point under its display name.
            List found = index.findNearbyPoints(pos, place.pointId);
            if (!found.isEmpty()) {
               Iterator pointIterator = found.iterator();

               while(pointIterator.hasNext()) {
                  actions.removePoint(((UserPoint)pointIterator.next()).pointId);
               }

               onFound.e(found);
            } else {
               String name = PlaceScreens.pointName(place);
               MainActivity.viewModelOf(actions.activity).routes.saveRoutePoint(name, pos);
            }
            break;
         }
         case 6: {
            PlaceRef place = (PlaceRef)this.first;
            MainActions actions = (MainActions)this.second;
            MapScreenState screen = (MapScreenState)this.third;
            ((u0.v0_2)this.fourth).setValue(Boolean.FALSE);
            Number pointId = place.pointId;
            // A place without a point id removes nothing, but the screen still pops.
            if (pointId != null) {
               actions.removePoint(pointId.intValue());
            }

            screen.removeLastItem();
            break;
         }
         case 7: {
            PhoneUiState state = (PhoneUiState)this.first;
            MapScreenState screen = (MapScreenState)this.second;
            Destination destination = (Destination)this.third;
            app.synotro.ui.AnchorCards.setStateValue((u0.v0_2)this.fourth, false);
            MapScreenKt.addRoutePoint(state, screen, destination);
            break;
         }
         case 8: {
            Map removePoint = (Map)this.second;
            MapScreenState screen = (MapScreenState)this.third;
            ((u0.v0_2)this.fourth).setValue(Boolean.FALSE);
            Intrinsics.checkNotNullParameter(removePoint, "p");
            TripStore tripStore = AppBootstrap.getComponent().tripStore;
            // Locking on tripStore makes the read, search and save one step with respect to other
            // code that synchronizes on the same store.
            synchronized (tripStore) {
               MapState current = (MapState)tripStore.state.getValue();
               // Prefer the identical map instance, then fall back to an entry with the same id
               int idx = -1;
               int position = 0;
               Iterator pointIterator = current.points.iterator();
               while (pointIterator.hasNext()) {
                  if ((Map)pointIterator.next() == removePoint) {
                     idx = position;
                     break;
                  }
                  position++;
               }

               // The fallback needs both an equal "id" entry and AnchorGeometry.samePoint, and
               // only the first match is removed, so duplicates stay. Example: for points [A, B,
               // C] and a separate copy of B, no identity match is found, the id match gives idx
               // 1, and kept becomes [A, C].
               if (idx < 0) {
                  int candidateIndex = 0;
                  for (Map candidate : (List<Map>)current.points) {
                     if (Intrinsics.areEqual(candidate.get("id"), removePoint.get("id")) && AnchorGeometry.samePoint(candidate, removePoint)) {
                        idx = candidateIndex;
                        break;
                     }
                     candidateIndex++;
                  }
               }

               // When nothing matches, the store is not saved, but the screen below still pops.
               if (idx >= 0) {
                  ArrayList kept = new ArrayList<>();
                  int itemIndex = 0;
                  for (Object item : (Iterable)current.points) {
                     int nextIndex = itemIndex + 1;
                     if (itemIndex < 0) {
                        g6.ff.l();
                        throw null;
                     }
                     if (itemIndex != idx) {
                        kept.add(item);
                     }
                     itemIndex = nextIndex;
                  }
                  // Saves a new MapState with the filtered point list and the current routes
                  // unchanged.
                  tripStore.save(new MapState(kept, current.routes));
               }
            }

            screen.removeLastItem();
            break;
         }
         case 9: {
            ArrayList items = (ArrayList)this.second;
            MapScreenState screen = (MapScreenState)this.third;
            LatLon here = (LatLon)this.fourth;
            // Route planning receives the full item list before positions are gathered for
            // display.
            AppBootstrap.getComponent().routeEngine.planRoute(items);
            ArrayList positions = new ArrayList<>();
            int size = items.size();
            int i = 0;
            while (i < size) {
               Object item = items.get(i);
               i++;
               Destination destination = (Destination)item;
               LatLon pos;
               // A destination marked as here takes the caller's current position; any null
               // position, including a null here, is skipped, so positions can be shorter than
               // items.
               if (destination.isHere()) {
                  pos = here;
               } else {
                  pos = destination.pos;
               }
               if (pos != null) {
                  positions.add(pos);
               }
            }

            MapScreenState.showItems$default(screen, positions, null, 6);
            screen.clearItems();
            screen.setTab(ChartType.MAP);
            break;
         }
         case 10: {
            MainActions actions = (MainActions)this.first;
            BoatProfile boat = (BoatProfile)this.second;
            PhoneUiState state = (PhoneUiState)this.third;
            MapScreenState screen = (MapScreenState)this.fourth;
            // Sends a copy of the boat profile with an empty first text argument and a time
            // computed by minSecondsAfter from the profile's at value; the last int is the
            // copy$default bitmask that marks which arguments keep boat's own values. The screen
            // pops afterwards.
            actions.sendMessage(BoatProfile.copy$default(boat, "", false, 0.0, 0.0, null, 0, app.synotro.ui.AnchorCards.minSecondsAfter(state, boat.at), null, null, null, null, null, null, 8126));
            screen.removeLastItem();
            break;
         }
         case 11: {
            MainActions actions = (MainActions)this.first;
            BoatProfile p = (BoatProfile)this.second;
            Boat3 dims = (Boat3)this.third;
            PhoneUiState state = (PhoneUiState)this.fourth;
            // Copies length, bow and chain values from dims into the profile and renews its time
            // through minSecondsAfter; unlike kind 10, the screen is not popped here.
            actions.sendMessage(BoatProfile.copy$default(p, null, false, dims.lengthM, dims.bowM, null, dims.chainM, app.synotro.ui.AnchorCards.minSecondsAfter(state, p.at), null, null, null, null, null, null, 8083));
            break;
         }
         case 12: {
            State watchState = (State)this.first;
            MainActions actions = (MainActions)this.second;
            u0.v0_2 namesState = (u0.v0_2)this.third;
            u0.v0_2 busyState = (u0.v0_2)this.fourth;
            Iterable watches = watchState.watches;
            // Maps each watch to its display name in iteration order, then publishes the list and
            // clears the busy flag before the final call on actions.
            ArrayList names = new ArrayList<>(z7.n_2.m(watches, 10));
            for (Watch watch : (Iterable<Watch>)watches) {
               names.add(watch.displayName());
            }

            namesState.setValue(names);
            busyState.setValue(Boolean.FALSE);
            actions.openGarminApp();
            break;
         }
         default: {
            u0.k2_2 hostState = (u0.v0_2)this.second;
            u0.k2_2 marineState = (u0.v0_2)this.third;
            u0.k2_2 keyState = (u0.v0_2)this.fourth;
            // Reads the current host, marine and key strings; each must be non-null, or
            // checkNotNullParameter throws before anything is stored.
            String host = (String)hostState.getValue();
            String marine = (String)marineState.getValue();
            String key = (String)keyState.getValue();
            Intrinsics.checkNotNullParameter(host, "host");
            Intrinsics.checkNotNullParameter(marine, "marine");
            Intrinsics.checkNotNullParameter(key, "key");
            androidx.lifecycle.z0_2 bridge = AppBootstrap.getComponent().settingsStore;
            // Hands all three values to the settings store in one update, built as a MultiLambda
            // of kind 11.
            bridge.u(new MultiLambda(host, marine, key, 11));
         }
      }

      return Unit.INSTANCE;
   }
}
