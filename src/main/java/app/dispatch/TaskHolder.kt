/*
 * Runs one of many small jobs through the single no-argument method a(), picking the job by the
 * integer kind fixed at construction and casting the stored target to the type that job expects.
 * Kinds 0 to 28 each have their own branch, and any other value falls through to reading private
 * preferences. Some branches compute and return a value, others act on the target and return Unit
 * or true. The kind and target must be passed together correctly: a target of the wrong type fails
 * with a ClassCastException only when a() is called.
 */
package app.dispatch

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.w_2 as LifecycleOwner
import androidx.lifecycle.g1_2
import androidx.lifecycle.t0_2
import app.action.Action
import app.anchor.AnchorEvent
import app.anchor.AnchorScope
import app.synotro.R
import app.chart.ChartState
import app.context.TaskContext
import app.data2.ChartRepository
import app.dial.DialDefaults
import app.dial.DialProgress
import app.entry.SetEntry
import app.format.TaskFormat
import app.geometry.PackedPoint
import app.geometry.Rectangle
import app.input.InputSession
import app.input.InputTarget
import app.label.PlainTextNode
import app.label.StyledTextNode
import app.layout.LayoutSpec
import app.marine.CategoryParser
import app.marine.NightWatchEngine
import app.marine.ServiceCategories
// import app.marine.SettingsScreen (unused; stands nowhere)
import app.flow.DialState
import app.motion.Progress
import app.node.SearchNode
import app.notify.NotificationText
import app.plugin.Plugin
import app.result.SearchResult
import app.synotro.legal.ScreenModel
import app.search.PlaceSearchNode
import app.state.StateObserver
import app.state.StateOwner
import app.storage.StorageHandle
import app.storage.StorageReader
import app.support.Interpolation
import app.support.PlaceSearchState
import app.tasks.TaskScope
import app.tasks.TaskSupport
import app.text.ActionOptions
import app.units.BackupFile
import app.units.BackupStamp
import app.units.Measure
// import app.watch.WatchSettings (unused; stands nowhere)
import com.soldano.renlenor.phone.PhoneApp
import anchor.GcNotifController
import app.anchor.AnchorController

/**
 * Both fields are fixed at construction, so repeated calls to a() always run the same branch on
 * the same target.
 */
class TaskHolder(@JvmField val kind: Int, @JvmField val target: Any?) : l8.a_2 {
  override fun a(): Any? {
    when (kind) {
      0        -> {
        val controller = target as ChartLayer
        val size = controller.size
        // A shader is built only when the packed size differs from this fixed constant and is not
        // empty, otherwise the result is null.
        return if (size.value.packed != 9205357640488583168L && !PackedPoint.isEmpty(size.value.packed))
          controller.brush.createShader(size.value.packed) else null
      }

      1        -> return t0_2.h(target as g1_2)
      2        -> return target as Rectangle
      3        -> {
        val state = target as ChartState
        // Writes the negation of the current expanded flag, so each call flips the state once.
        state.expandedState.set(!state.expanded)
        return Unit
      }

      4        -> {
        val entry = target as SetEntry
        // A null value throws IllegalArgumentException with this message before the converter
        // runs.
        return entry.converter.apply(entry, requireNotNull(entry.value) { "Value should be initialized" })
      }

      5        -> return target as LayoutSpec
      6        -> {
        val s = target as Action
        return Progress(s, 0f)
      }

      7        -> return (target as DialState).layoutInfo.value
      8        -> {
        val file = target as BackupFile
        return BackupStamp(file.timestamp())
      }

      9        -> {
        val state = target as AnchorEvent
        while (true) {
          // The sending flag, read and set under the lock, lets only one caller walk the scopes at
          // a time, and a caller that finds it set skips straight to drainChanges.
          synchronized(state.lock) {
            if (!state.sending) {
              state.sending = true
              try {
                val scopes = state.scopes
                val content = scopes.content
                val count = scopes.size
                for (index in 0 until count) {
                  val scope = content[index] as AnchorScope
                  val invalidated = scope.invalidated
                  val onChanged = scope.onChanged
                  val elements = invalidated.elements
                  val metadata = invalidated.metadata
                  val lastGroup = metadata.size - 2
                  // With fewer than two metadata words there are no groups and the scope is only
                  // cleared.
                  if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                      var slots = metadata[group]
                      // Each group packs eight one-byte slots; a clear high bit marks a filled slot
                      if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group before the last scans all 8 slots, and the last scans 7:
                        // with lastGroup 3, group 1 gives (1-3).inv() = 1 and ushr 31 = 0, so 8,
                        // while group 3 gives 0.inv() = -1 and ushr 31 = 1, so 7.
                        val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                          if ((slots and 0xffL) < 0x80L) {
                            // The element index is group times eight plus the slot, so group 2,
                            // slot 3 reads element 19.
                            onChanged(elements[(group shl 3) + slot])
                          }
                          slots = slots shr 8
                        }
                        if (slotCount != 8) break
                      }
                      if (group == lastGroup) break
                      group++
                    }
                  }
                  invalidated.clear()
                }
              } finally {
                // Resetting in finally keeps the flag from staying set if onChanged throws.
                state.sending = false
              }
            }
          }
          // The outer loop runs again for as long as drainChanges returns true and ends with Unit
          // once it returns false.
          if (!state.drainChanges()) return Unit
        }
      }

      10       -> return (target as StorageReader).read()
      11       -> {
        (target as StorageHandle).close()
        return Unit
      }

      12       -> {
        val pendingIntent = (target as RemoteAction).actionIntent
        // On API 34 and later the intent is sent with options and a cancelled intent is only
        // logged, but on older versions the plain send() is used with no catch, so a
        // CanceledException propagates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) try {
            val options =
                ActionOptions.prepare(ActivityOptions.makeBasic()).toBundle()
            pendingIntent.send(options)
        } catch (e: PendingIntent.CanceledException) {
            Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
        }
        else pendingIntent.send()
        return Unit
      }

      13       -> {
        val node: SearchNode = target as PlaceSearchNode
        // A detached node yields SearchResult.DEFAULT instead of a state built from the node.
        return if (node.isAttached) PlaceSearchState.from(node) else SearchResult.DEFAULT
      }

      14       -> return (target as InputSession).view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      15       -> {
        val input = target as InputTarget
        return BaseInputConnection(input.view, false)
      }

      16       -> {
        val text = target as StyledTextNode
        // The cached layout is dropped before the three invalidations, so the next layout pass
        // cannot reuse it.
        text.cachedLayout = null
        NotificationText.invalidateSemantics(text)
        NotificationText.invalidateLayout(text)
        NotificationText.invalidateDraw(text)
        return true
      }

      17       -> {
        val text = target as PlainTextNode
        text.cachedLayout = null
        NotificationText.invalidateSemantics(text)
        NotificationText.invalidateLayout(text)
        NotificationText.invalidateDraw(text)
        return true
      }

      18       -> return (target as AnchorController).settings.z().antennaBowM()
      19       -> {
        val categories = target as ServiceCategories
        // Any parse failure yields an empty list paired with an empty string instead of throwing.
        return runCatching { CategoryParser.parse(categories.loader.a() as String) }
          .getOrElse { y7.f_2(emptyList<Any?>(), "") }
      }

      // The whole raw resource is read into one string, and use closes the reader even if reading
      // fails.
      20       -> return (target as PhoneApp).resources.openRawResource(R.raw.harbours).bufferedReader()
        .use { it.readText() }

      21       -> {
        val decoder = target as NightWatchEngine
        decoder.fixSource.invoke("shallow_end", null, null)
        return Unit
      }

      22       -> return TaskSupport.scopeOf(target as TaskContext)

      23       -> {
        val plugin = target as Plugin
        NotificationText.invalidateDraw(plugin)
        return Unit
      }

      24       -> {
        val state = target as DialProgress
        // The dial fraction picks a point between the default minimum and maximum, and the result
        // is wrapped as a Measure.
        return Measure(Interpolation.lerp(DialDefaults.minimum, DialDefaults.maximum, state.fraction()))
      }

      25       -> {
        val queue = target as ScreenModel
        queue.visible.value
        return Unit
      }

      26       -> {
        val activePanel: LifecycleOwner = target as StateOwner
        // Registers a new observer of kind 0 wrapping this same owner on the owner's own
        // lifecycle.
        activePanel.lifecycle.a(StateObserver(0, activePanel))
        return Unit
      }

      27       -> return TaskFormat.describe((target as TaskScope).current())
      28       -> return (target as ChartRepository).let { chart ->
        runCatching {
            val a = chart.app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Any exception, including a failed service cast, becomes false through getOrDefault.
            a.deviceConfigurationInfo.reqGlEsVersion >= 0x00030000
        }.getOrDefault(false)
      }

      else     -> return (target as GcNotifController).app.getSharedPreferences("watch", Context.MODE_PRIVATE)
    }
  }
}
