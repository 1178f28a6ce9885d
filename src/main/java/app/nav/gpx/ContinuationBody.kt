/*
 * Implements a single callback type whose behaviour is chosen by the integer kind given at
 * construction, with captured holding the one object that behaviour works on. Each call to e casts
 * captured and its argument to the types that kind expects and returns that branch's result, so a
 * kind must be paired with a captured value of the matching type or the Kotlin cast throws. Kind
 * 21 hands off to drawBorder, which turns a stroke width, a shape outline and a brush into a draw
 * job. Kind 14 builds export documents as nested maps and passes them to the export scope. The
 * other kinds are short adapters for clamped scrolling, settings persistence, formatting and state
 * updates.
 */
package app.nav.gpx

import android.content.Intent
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.f0_2

import com.soldano.renlenor.phone.MainActivity

import app.marine.AnchorLog as AppLog
import app.marine.ForecastFormatter as EventText
import core.FileNames
import app.marine.LatLon as GeoPoint
import app.marine.eventNames
import app.marine.convertForDevice
import app.marine.Notice as NightEvent
import app.marine.NightLogKt as NightReports
import core.PrefKeys
import core.ReferenceLevels
import core.SettingCodes
import core.SettingLimits
import core.SettingRules
import app.marine.BoatProfile as SettingsSnapshot
import core.Station
import core.Strings
import app.marine.TideExtreme as TideEvent
import app.marine.ReadingState as TrackPoint
import app.marine.UserPoint as Waypoint


import app.flow.m1_2
import app.flow.p2_2
import app.flow.x0_2

import e1.i0_2

import f2.e2_2

import app.data2.ArchiveManager as ExportScope
import app.data2.MapState as SavedData
import app.data2.PointsState as WaypointState

import app.support.ed
import app.support.nb

import java.io.File
import java.time.Instant
import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlin.math.ceil
import kotlin.math.min

import m8.u_2
import m8.z_2

import n1.b0_2
import n1.c0_2
import n1.d0_2
import n1.g0_2
import n1.l_2
import n1.m0_2
import n1.r_2
import n1.x_2

import app.marine.e1_2

import planner.Planner

import app.animation.l1_2

import app.anchor.WatchHub as Repository
import store.Services

import u.h1_2
import u.m_2
import u.o
import u.p_2
import u.w_2

import u0.o1_2
import u0.r1_2
import u0.v_2

import app.synotro.ui.ExportRequest
import ui.LayoutTracker
import ui.TileState

import y8.s0_2

/**
 * kind is fixed for the life of an instance, so one object always runs the same branch of e.
 */
class ContinuationBody(
	val kind: Int,
	val captured: Any?
) : l8.c_2 {

	// the third argument is not kept
	constructor(kind: Int, captured: Any?, extra: Any?) : this(kind, captured)

	/**
	 * Binds a TileState to kind 16, whose branch in e updates alerts for that tile.
	 */
	constructor(activity: MainActivity, tile: TileState) : this(16, tile)

	/**
	 * Used only by kind 21: captured must be a p_2 and value a k1.c_2, and the result is whatever
	 * scope.a returns for the draw job chosen from the outline type.
	 */
	private fun drawBorder(value: Any?): Any? {
		val node = captured as p_2
		val scope = value as k1.c_2
		val width = node.u
		// A negative scaled width, or a non-positive m1.e_2.b value for the packed size, skips all
		// border work and falls through to the l1_2(24) job at the end.
		if (scope.c() * width >= 0f && m1.e_2.b(scope.d.e()) > 0f) {
			// The stroke is node.u times scope.c(), rounded up. It is 1 in the case selected by
			// c3.f_2.a, and is then capped at half of m1.e_2.b rounded up: width 2 at factor 1.5
			// gives 3, and a cap value of 4 limits it to 2.
			val strokeWidth = if (c3.f_2.a(node.u, 0f)) 1f else ceil(scope.c() * node.u)
			val minSide = m1.e_2.b(scope.d.e())
			val two = 2f
			val stroke = min(strokeWidth, ceil(minSide / two))
			val halfStroke = stroke / two
			// The same half-stroke float bits go into both the high and low 32 bits, which gives
			// an equal x and y offset in the packed pair format the size uses.
			val halfOffset = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
			// The packed size keeps width in the high 32 bits and height in the low 32 bits.
			// innerSize repacks both after subtracting one full stroke.
			val innerWidth = Float.fromBits((scope.d.e() shr 32).toInt()) - stroke
			val innerHeight = Float.fromBits((scope.d.e() and 0xffffffffL).toInt()) - stroke
			val innerSize = (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidth.toRawBits().toLong() shl 32)
			val doubledStroke = stroke * two
			// a stroke wider than the shape covers it completely, so the shape is filled instead
			val fill = doubledStroke > m1.e_2.b(scope.d.e())
			// The outline is asked for with the current size and layout direction. The branches
			// below handle b0_2, d0_2 and c0_2, and anything else throws f0_2.
			val outline = node.w.a(scope.d.e(), scope.d.layoutDirection, scope)
			if (outline is b0_2) {
				val brush = node.v
				val shapePath = outline.e
				// When fill is set, the outline and brush go straight into an m1_2 job with no
				// offscreen bitmap.
				if (fill) {
					return scope.a(m1_2(19, outline, brush))
				}
				val config: Int
				val colorFilter: l_2?
				if (brush != null) {
					colorFilter = l_2(r_2.b(1f, brush.a), 5)
					config = 1
				} else {
					colorFilter = null
					config = 0
				}
				val bounds = shapePath.d()
				val top = bounds.b
				val left = bounds.a
				// The m_2 cache is created lazily and stored on the node, so the path, bitmap,
				// canvas and draw cache carry over from one call to the next.
				if (node.t == null) {
					node.t = m_2()
				}
				val cache = node.t!!
				var borderPath = cache.d
				if (borderPath == null) {
					borderPath = n1.k_2.a()
					cache.d = borderPath
				}
				borderPath.h()
				val rectLeft = bounds.a
				val rectBottom = bounds.d
				val rectRight = bounds.c
				val rectTop = bounds.b
				if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
					n1.k_2.b("Invalid rectangle, make sure no value is NaN")
				}
				if (borderPath.b == null) {
					borderPath.b = RectF()
				}
				borderPath.b!!.set(rectLeft, rectTop, rectRight, rectBottom)
				// The bounds rectangle is added counter-clockwise to the underlying Android Path
				// and then combined with the shape path through g with mode 0.
				borderPath.a.addRect(borderPath.b!!, Path.Direction.CCW)
				borderPath.g(borderPath, shapePath, 0)
				val bitmapRef = z_2()
				// The bitmap size is the bounds width and height rounded up to whole pixels:
				// bounds from 0.5 to 10.2 give a width of ceil(9.7) = 10.
				val size = (ceil(bounds.c - left).toInt().toLong() shl 32) or
					(ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
				val imageCache = node.t!!
				var image = imageCache.a
				var canvas = imageCache.b
				val cachedConfig = if (image != null) x_2(image.a()) else null
				// With no cached bitmap this is false. A cached x_2 value of 0 accepts any config,
				// and any other value must equal config.
				val compatible = if (cachedConfig == null || cachedConfig.a != 0) {
					val currentConfig = if (image != null) x_2(image.a()) else null
					currentConfig != null && config == currentConfig.a
				} else {
					true
				}
				// the cached bitmap is reused only while it is large enough and has the right config
				val reusable = image != null && canvas != null &&
					!(Float.fromBits((scope.d.e() shr 32).toInt()) > image.a.width) &&
					!(Float.fromBits((scope.d.e() and 0xffffffffL).toInt()) > image.a.height) &&
					compatible
				// A new bitmap of the packed size and config, and a canvas over it, replace the
				// cached pair together so they always match.
				if (!reusable) {
					image = g0_2.g((size shr 32).toInt(), (size and 0xffffffffL).toInt(), config)
					imageCache.a = image
					canvas = g0_2.a(image)
					imageCache.b = canvas
				}
				var drawCache = imageCache.c
				if (drawCache == null) {
					drawCache = p1.b_2()
					imageCache.c = drawCache
				}
				val drawContext = drawCache.e
				val drawParams = drawCache.d
				val drawSize = g6.m0_2.a(size)
				val layoutDirection = scope.d.layoutDirection
				val drawScope: p1.d_2 = drawCache
				// The four draw-parameter fields are saved here and written back after drawing, so
				// the shared draw cache returns to its earlier state after this offscreen pass.
				val previousDensity = drawParams.a
				val previousDirection = drawParams.b
				val previousCanvas = drawParams.c
				val previousSize = drawParams.d
				drawParams.a = scope
				drawParams.b = layoutDirection
				drawParams.c = canvas
				drawParams.d = drawSize
				// canvas.n() here is matched by canvas.m() once drawing has finished.
				canvas.n()
				p1.d_2.V(drawScope, r_2.b, 0L, drawSize, null, 58)
				// Drawing is shifted by the negative bounds origin so the shape's top-left lands
				// at the bitmap's origin. The finally block undoes the shift even if a draw
				// throws.
				val dx = -left
				val dy = -top
				(drawContext.e as k0.h_2).t(dx, dy)
				try {
					// The outline is stroked at twice the stroke width before the path pass below.
					p1.d_2.H(drawScope, outline.e, brush, 0f, p1.h_2(doubledStroke, 0f, 0, 0, null, 30), 52)
					val one = 1f
					// Each scale factor is (size + 1) / size, for example 101/100 = 1.01 for a
					// width of 100. This grows the path pass by one pixel about the pivot, and the
					// inner finally restores the transform and the saved size.
					val scaleX = (Float.fromBits((drawScope.e() shr 32).toInt()) + one) /
						Float.fromBits((drawScope.e() shr 32).toInt())
					val scaleY = (Float.fromBits((drawScope.e() and 0xffffffffL).toInt()) + one) /
						Float.fromBits((drawScope.e() and 0xffffffffL).toInt())
					val pivot = drawScope.W()
					val savedSize = drawContext.D()
					drawContext.x().n()
					try {
						(drawContext.e as k0.h_2).q(scaleX, scaleY, pivot)
						p1.d_2.H(drawScope, borderPath, brush, 0f, null, 28)
					} finally {
						drawContext.x().m()
						drawContext.Y(savedSize)
					}
				} finally {
					(drawContext.e as k0.h_2).t(-dx, -dy)
				}
				canvas.m()
				drawParams.a = previousDensity
				drawParams.b = previousDirection
				drawParams.c = previousCanvas
				drawParams.d = previousSize
				// Bitmap.prepareToDraw is called only after all drawing into the bitmap is done.
				// The bitmap then goes into the z_2 holder passed to the e1_2 job.
				image.a.prepareToDraw()
				bitmapRef.d = image
				return scope.a(e1_2(bounds, bitmapRef, size, colorFilter, 2))
			}
			if (outline is d0_2) {
				val brush = node.v
				val roundRect = outline.e
				// When nb.b accepts the round rect, the border is drawn directly from the first
				// corner radius, the half offset and the inner size, with a stroke style of width
				// stroke and no path.
				if (nb.b(roundRect)) {
					val cornerRadius = roundRect.e
					val style = p1.h_2(stroke, 0f, 0, 0, null, 30)
					return scope.a(o(fill, brush, cornerRadius, halfStroke, stroke, halfOffset, innerSize, style))
				}
				if (node.t == null) {
					node.t = m_2()
				}
				val cache = node.t!!
				var borderPath = cache.d
				if (borderPath == null) {
					borderPath = n1.k_2.a()
					cache.d = borderPath
				}
				borderPath.h()
				n1.h_2.b(borderPath, roundRect)
				// In the non-fill case an inner round rect is built from stroke, stroke, width
				// minus stroke and height minus stroke. Each corner radius is passed through ed.b
				// with the stroke, and the result is combined into borderPath through g.
				if (!fill) {
					val innerPath = n1.k_2.a()
					val innerRectWidth = roundRect.b() - stroke
					val innerRectHeight = roundRect.a() - stroke
					val topLeftRadius = ed.b(stroke, roundRect.e)
					val topRightRadius = ed.b(stroke, roundRect.f)
					val bottomRightRadius = ed.b(stroke, roundRect.h)
					val bottomLeftRadius = ed.b(stroke, roundRect.g)
					n1.h_2.b(
						innerPath,
						m1.d_2(stroke, stroke, innerRectWidth, innerRectHeight, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)
					)
					borderPath.g(borderPath, innerPath, 0)
				}
				return scope.a(m1_2(18, borderPath, brush))
			}
			if (outline !is c0_2) {
				throw f0_2()
			}
			val brush = node.v
			// For a plain rectangle, fill covers the whole size from the origin. Otherwise the
			// stroke is centred half a stroke inside the edge: 100 by 50 with stroke 4 gives
			// top-left (2, 2) and size 96 by 46.
			val topLeft = if (fill) 0L else halfOffset
			val rectSize = if (fill) scope.d.e() else innerSize
			val style: p1.e_2 = if (fill) p1.g_2.a else p1.h_2(stroke, 0f, 0, 0, null, 30)
			return scope.a(u.n_2(brush, topLeft, rectSize, style))
		}
		return scope.a(l1_2(24))
	}

	/**
	 * Any kind not listed, including negative values and values above 28, falls to the else
	 * branch, which expects a LayoutTracker.
	 */
	override fun e(value: Any?): Any? {
		return when (kind) {
			0 -> {
				(captured as kotlinx.coroutines.sync.Mutex).unlock(null)
				Unit
			}
			1 -> {
				val handle = captured as p0.m_2
				(value as n2.i).e(p0.d0_2.c, p0.c0_2(x0_2.Cursor, handle.a(), p0.b0_2.Middle, true))
				Unit
			}
			2 -> {
				val position = captured as p2_2
				var delta = value as Float
				// The delta is cut so the offset stays within 0 and the maximum, and the amount
				// actually applied is returned. At offset 90 with maximum 100, a delta of 15
				// becomes 10; at offset 5, a delta of -8 becomes -5.
				val offset = position.a
				val target = offset.g() + delta
				val maximum = position.b
				if (target > maximum.g()) {
					delta = maximum.g() - offset.g()
				} else if (target < 0f) {
					delta = -offset.g()
				}
				offset.h(offset.g() + delta)
				delta
			}
			3 -> {
				val owner = captured as e1.c0_2
				// Runs under the lock on owner.g. owner.i and entry.b must be non-null, and
				// entry.c is created and registered in entry.f under the key the first time it is
				// needed.
				synchronized(owner.g) {
					val entry = owner.i!!
					val key = entry.b!!
					val token = entry.d
					var scopes = entry.c
					if (scopes == null) {
						scopes = p.c0_2()
						entry.c = scopes
						entry.f.m(key, scopes)
					}
					entry.c(value, token, key, scopes)
				}
				Unit
			}
			4 -> {
				val drawable = captured as Drawable
				val scope = value as p1.d_2
				val canvas = scope.G().x()
				// Bounds come from the packed size with fractions dropped, so 120.7 by 48.2
				// becomes 120 by 48.
				drawable.setBounds(
					0,
					0,
					Float.fromBits((scope.e() shr 32).toInt()).toInt(),
					Float.fromBits((scope.e() and 0xffffffffL).toInt()).toInt()
				)
				drawable.draw(n1.c_2.a(canvas))
				Unit
			}
			5 -> {
				val node = captured as k0.b_2
				val builder = value as g0.a_2
				node.t.invoke(builder, f2.f_2.h(node, AndroidCompositionLocals_androidKt.b))
				Unit
			}
			6 -> {
				val builder = captured as g0.a_2
				(value as l8.c_2).e(builder)
				Unit
			}
			7 -> {
				val block = captured as ContinuationBody
				val node = value as e2_2
				// Only k0.a_2 nodes are accepted. After the captured callback runs on node.r, the
				// branch returns true.
				if (node !is k0.a_2) {
					throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
				}
				block.e(node.r)
				true
			}
			8 -> {
				val state = captured as l0.c_2
				d.e_2(6, state)
			}
			9 -> {
				(captured as n0.p_2).a(value as v2.g_2)
				Unit
			}
			10 -> {
				val current = captured as Station
				val other = value as Station
				// Returns false when the ids differ, or when other is unpinned and has a higher
				// rank. With the same id, an unpinned other of rank 5 against current rank 3 gives
				// false.
				if (other.id != current.id || !other.pinned && other.rank > current.rank) false else true
			}
			11 -> {
				val levels = captured as ReferenceLevels
				val level = value as Double
				// Shifts level by the span between the two levels: upper 4.2, lower 0.5 and level
				// 1.0 give 4.7.
				levels.upper() - levels.lower() + level
			}
			12 -> {
				val settings = captured as SettingsSnapshot
				val prefs = value as f4.b_2
				val warnings = ArrayList<String>()
				// Each measure is clamped through its SettingLimits rule, and any warnings are
				// collected to be logged under "settings". Null optional values stay null and are
				// never clamped.
				val primary = SettingLimits.clamp(warnings, SettingLimits.primaryRule, settings.primaryMeasure)
				val secondary = SettingLimits.clamp(warnings, SettingLimits.secondaryRule, settings.secondaryMeasure)
				val optional = settings.optionalMeasure?.let {
					SettingLimits.clamp(warnings, SettingLimits.optionalRule, it.toDouble())
				}
				val whole = SettingLimits.clamp(warnings, SettingLimits.wholeRule, settings.wholeMeasure.toDouble()).toInt()
				val capped = settings.cappedMeasure?.takeIf { it.toDouble().isFinite() }?.let {
					SettingLimits.clamp(warnings, SettingLimits.cappedRule, it.toDouble())
				}
				val count = settings.smallCount?.let {
					SettingLimits.clamp(warnings, SettingLimits.countRule, it.toInt().toDouble()).toInt()
				}
				// The copy is built from positional arguments, so this order must follow the order
				// of copy's parameters.
				val updated = settings.copy(
					primary,
					secondary,
					optional,
					whole,
					capped,
					count
				)
				val name = updated.name
				for (warning in warnings) {
					AppLog.log("settings", warning)
				}
				// An empty name removes both name keys. Any other name writes both the derived
				// form and the raw name.
				if (name.length == 0) {
					prefs.d(PrefKeys.nameDerivedKey)
					prefs.d(PrefKeys.nameKey)
				} else {
					prefs.e(PrefKeys.nameDerivedKey, PrefKeys.deriveName(name))
					prefs.e(PrefKeys.nameKey, name)
				}
				prefs.e(PrefKeys.hullKey, if (updated.catamaran) "cat" else "mono")
				val precision = 10.0
				// Measures are stored through o4.a_2.i with precision 10.0. Each optional value is
				// written only when non-null, and any key that is skipped keeps its earlier stored
				// value.
				prefs.e(PrefKeys.primaryMeasureKey, o4.a_2.i(updated.primaryMeasure, precision))
				prefs.e(PrefKeys.secondaryMeasureKey, o4.a_2.i(updated.secondaryMeasure, precision))
				updated.optionalMeasure?.let {
					prefs.e(PrefKeys.optionalMeasureKey, o4.a_2.i(it.toDouble(), precision))
				}
				prefs.e(PrefKeys.wholeMeasureKey, updated.wholeMeasure)
				prefs.e(PrefKeys.identifierKey, updated.identifier.toString())
				updated.cappedMeasure?.takeIf { it.toDouble().isFinite() }?.let {
					// The capped measure is written only when finite, and then forced into 0 to
					// 40. The count, range and percent are forced into 1 to 50, 6 to 20 and 30 to
					// 100.
					prefs.e(PrefKeys.cappedMeasureKey, o4.a_2.i(it.toDouble().coerceIn(0.0, 40.0), precision))
				}
				updated.smallCount?.let {
					prefs.e(PrefKeys.smallCountKey, it.toInt().coerceIn(1, 50))
				}
				updated.rangeSetting?.let {
					prefs.e(PrefKeys.rangeSettingKey, it.toInt().coerceIn(6, 20))
				}
				updated.checkedSetting?.let {
					// The checked setting is written only when its rule accepts it. An invalid
					// value is dropped rather than coerced.
					if (SettingRules.checkedRule.isValid(it.toInt())) {
						prefs.e(PrefKeys.checkedSettingKey, it.toInt())
					}
				}
				updated.percentSetting?.let {
					prefs.e(PrefKeys.percentSettingKey, it.toInt().coerceIn(30, 100))
				}
				updated.mappedSetting?.let {
					prefs.e(PrefKeys.mappedSettingKey, SettingCodes.codeFor(it.toInt()))
				}
				Unit
			}
			13 -> {
				val zone = captured as TimeZone
				val event = value as TideEvent
				val label = Strings.text(if (event.high) "core.tide.hw" else "core.tide.lw")
				// Seconds are scaled to milliseconds and floored: 3600.7 becomes 3600700 ms, which
				// shows as 01:00 in UTC, zero-padded to two digits for both fields.
				val time = Instant.ofEpochMilli(Math.floor(event.timeSeconds * 1000).toLong()).atZone(zone.toZoneId())
				"$label ${String.format("%02d:%02d", time.hour, time.minute)}"
			}
			14 -> {
				val request = captured as ExportRequest
				val scope = value as ExportScope
				val repository = scope.repository
				val state = repository.state
				val exportKind = request.kind
				val fileName = request.fileName
				val format = request.format
				// Dispatches on request.kind. Any value other than the four named kinds exports
				// just request.fileName, which must then be non-null.
				when (exportKind) {
					"archive" -> {
						// Timestamps here are whole epoch seconds and are used both in the file
						// name and in the document.
						val now = System.currentTimeMillis() / 1000
						val archiveName = FileNames.build("synotro", listOf("SynoTro", scope.stamp(now)))
						scope.shareFile(scope.archiveBytes(now), archiveName, "application/octet-stream")
					}
					"csv" -> scope.exportFiles(format, null)
					"gpx" -> {
						val includeSaved = request.includeSaved
						val now = System.currentTimeMillis() / 1000
						val waypoints = ArrayList<Map<String, Any?>>()
						// Live waypoints are always exported, each tagged with the symbol
						// "Waypoint". Saved waypoints are added afterwards, field by field, only
						// when includeSaved is set.
						for (item in ((state.waypoints.c as s0_2).value as WaypointState).content.items) {
							val waypoint = item as Waypoint
							waypoints.add(
								mutableMapOf(
									"id" to waypoint.id.toLong(),
									"name" to waypoint.name,
									"lat" to waypoint.lat,
									"lon" to waypoint.lon,
									"time" to waypoint.time,
									"sym" to "Waypoint"
								)
							)
						}
						val saved = state.saved.c.value as SavedData
						if (includeSaved) {
							for (item in saved.waypoints) {
								val entry = item as Map<*, *>
								waypoints.add(
									mutableMapOf(
										"id" to entry["id"],
										"name" to entry["name"],
										"lat" to entry["lat"],
										"lon" to entry["lon"],
										"time" to entry["time"],
										"cmt" to entry["cmt"],
										"desc" to entry["desc"],
										"sym" to entry["sym"]
									)
								)
							}
						}
						val routes = ArrayList<Map<String, Any?>>()
						// The active route, when present, is exported before the saved routes,
						// with each point taken from a pair of position and label.
						val route = repository.activeRoute()
						if (route != null) {
							val routePoints = route.points.map {
								val pair = it as Pair<*, *>
								val point = pair.first as GeoPoint
								val label = pair.second as String
								mutableMapOf("lat" to point.lat, "lon" to point.lon, "name" to label)
							}
							routes.add(mutableMapOf("name" to route.name, "pts" to routePoints))
						}
						for (item in saved.routes) {
							val entry = item as Map<*, *>
							routes.add(mutableMapOf("name" to entry["name"], "id" to entry["id"], "pts" to entry["pts"]))
						}
						val tracks = ArrayList<Map<String, Any?>>()
						val recent = state.recentTrack.value as List<*>
						// A track is written only with at least two recent points, and all of them
						// go into a single segment.
						if (recent.size >= 2) {
							val trackName = Strings.text("core.data.track6h")
							val segment = recent.map {
								val point = it as GeoPoint
								mutableMapOf("lat" to point.lat, "lon" to point.lon)
							}
							tracks.add(mutableMapOf("name" to trackName, "segs" to listOf(segment)))
						}
						val document = mutableMapOf(
							"creator" to "SynoTro 0.13.0",
							"time" to now,
							"wpts" to waypoints,
							"rtes" to routes,
							"trks" to tracks
						)
						// The map keeps its insertion order through LinkedHashMap before
						// convertForDevice formats it for the requested format.
						val content = convertForDevice(LinkedHashMap(document), format)
						val gpxName = FileNames.build("gpx", listOf("SynoTro", Strings.text("core.data.fn_points"), scope.stamp(now)))
						scope.shareGpx(now, gpxName, content)
					}
					"night_gpx" -> {
						// The night file is read from the repository directory, so fileName must
						// be non-null for this kind.
						val night = NightReports.parse(File(repository.directory(), fileName!!).readText())
						val zone = Repository.zone()
						val nightZone = NightReports.zoneFor(zone, night)
						// The start time falls back from startTime to the first point's time and
						// then to 0. Its formatted string is cut to the first 10 characters for
						// the date.
						val start = night.startTime ?: (night.points.firstOrNull() as TrackPoint?)?.time ?: 0L
						val date = NightReports.formatTime(start, nightZone, false).substring(0, 10)
						val label = scope.nightLabel(night)
						val now = System.currentTimeMillis() / 1000
						// Empty parts are dropped before joining, so an empty label leaves only
						// the date in the track name.
						val trackName = Strings.format(
							"core.data.night_track",
							listOf(date, label).filter { it.length > 0 }.joinToString(" ")
						)
						val anchorName = Strings.text("core.data.anchor_wpt")
						val language = Strings.language()
						val summary = NightReports.summarize(zone, night)
						val eventZone = NightReports.zoneFor(zone, night)
						val track = NightReports.trackWithTop(night)
						val points = track.first as List<*>
						val topIndex = (track.second as Number).toInt()
						val segments = ArrayList<List<Map<String, Any?>>>()
						var segment = ArrayList<Map<String, Any?>>()
						for (i in 0 until points.size) {
							val point = points[i] as TrackPoint
							// a gap of more than a minute starts a new segment
							if (i > 0 && point.time - (points[i - 1] as TrackPoint).time > 60L) {
								segments.add(segment)
								segment = ArrayList()
							}
							val entry = mutableMapOf<String, Any?>(
								"t" to point.time,
								"lat" to point.lat,
								"lon" to point.lon,
								"dist" to point.dist,
								"acc" to point.acc,
								"tws" to point.tws,
								"twd" to point.twd,
								"dep" to point.dep
							)
							// A point whose mode differs from the previous one is flagged with
							// keep, and the point at topIndex is flagged with top.
							if (i > 0 && point.mode != (points[i - 1] as TrackPoint).mode) {
								entry["keep"] = true
							}
							if (i == topIndex) {
								entry["top"] = true
							}
							segment.add(entry)
						}
						if (!segment.isEmpty()) {
							segments.add(segment)
						}
						val marks = ArrayList<Map<String, Any?>>()
						val anchor = summary.anchor
						if (anchor != null) {
							marks.add(
								mutableMapOf(
									"name" to anchorName,
									"lat" to anchor.first,
									"lon" to anchor.second,
									"time" to summary.anchorTime,
									"sym" to "Anchor"
								)
							)
						}
						// Events become marks only for the "apps" format and only when the track
						// has points. Only types listed in eventNames are kept, and events after
						// summary.endTime are skipped.
						if (format == "apps" && !points.isEmpty()) {
							for (item in night.events) {
								val event = item as NightEvent
								val details = event.details
								val type = event.type
								val time = event.time
								if (eventNames.contains(type)) {
									if (time > summary.endTime) {
										continue
									}
									// the event is placed at the last track point not later than it
									var nearest = points[0] as TrackPoint
									for (candidate in points) {
										val point = candidate as TrackPoint
										if (point.time > time) {
											break
										}
										nearest = point
									}
									val description = EventText.eventDetails(language, type, ".", eventZone, details)
									val title = EventText.eventTitle(language, type, details)
									marks.add(
										mutableMapOf(
											"name" to title,
											"lat" to nearest.lat,
											"lon" to nearest.lon,
											"time" to time,
											"desc" to (if (description.length == 0) null else description),
											"sym" to "Waypoint",
											"type" to "synotro-event"
										)
									)
								}
							}
						}
						val document = mutableMapOf(
							"creator" to "SynoTro 0.13.0",
							"time" to now,
							"wpts" to marks,
							"rtes" to emptyList<Any>(),
							"trks" to listOf(mutableMapOf("name" to trackName, "segs" to segments))
						)
						val gpxName = FileNames.build("gpx", listOf("SynoTro", Strings.text("core.data.fn_night"), date, label))
						scope.shareGpx(now, gpxName, convertForDevice(LinkedHashMap(document), format))
					}
					else -> scope.exportFiles(format, listOf(fileName!!))
				}
			}
			15 -> {
				val activity = captured as MainActivity
				val url = value as String
				// The URL is parsed into a VIEW intent and started through the activity's
				// startActivitySafely.
				activity.startActivitySafely(Intent("android.intent.action.VIEW", Uri.parse(url)))
				Unit
			}
			16 -> {
				val tile = captured as TileState
				val enabled = value as Boolean
				val alerts = Services.instance().alerts
				val stations = Services.instance().stations
				val position = tile.position
				val options = tile.options
				val station = stations.nearest(position)
				// The nearest station is passed only when one is found and the tile's options are
				// enabled, otherwise null. The branch returns alerts.update's result.
				alerts.update(enabled, if (station != null && options.enabled) station else null, options.mode)
			}
			17 -> {
				val styles = captured as q2.m0_2
				var range = value as q2.e_2
				val annotation = range.a as q2.b_2
				// Styles are attached only to m_2 or l_2 annotations whose b is null. Every other
				// range is returned unchanged.
				if (annotation is q2.m_2 && annotation.b == null) {
					return q2.e_2.a(range, q2.m_2(annotation.a, styles, annotation.c), 0, 14)
				}
				if (annotation is q2.l_2 && annotation.b == null) {
					range = q2.e_2.a(range, q2.l_2(annotation.a, styles, annotation.c), 0, 14)
				}
				range
			}
			18 -> {
				val planner = captured as Planner
				val time = value as Long
				// Uses the non-short-circuit or, so both checks run for every time value.
				planner.isMarked(time) or planner.extra().matches(time)
			}
			19 -> {
				val callback = captured as e0.b0_2
				val animation = value as s.i
				callback.invoke(animation.e.value, s.d_2.j.b.e(animation.f))
				Unit
			}
			20 -> (captured as d.g_2).a()
			21 -> drawBorder(value)
			22 -> {
				val found = captured as u_2
				val node = value as e2_2
				var hit = false
				// found.d is sticky: once a hit is recorded, every later node also counts as a
				// hit. The node must be a w.c1_2 while no hit has been recorded yet.
				if (!found.d) {
					if ((node as w.c1_2).r) {
						hit = true
					}
				} else {
					hit = true
				}
				found.d = hit
				// Returns the negation, so the caller gets false from the first hit onward.
				!hit
			}
			23 -> {
				val node = captured as w_2
				if (node.y) {
					node.z.a()
				}
				Unit
			}
			24 -> {
				val state = captured as h1_2
				val delta = value as Float
				val offset = state.a
				// The leftover fraction from earlier calls, kept in state.e, is added before
				// clamping to 0 through state.d.g(). Offset 10 with delta 0.6 moves to 11 and
				// leaves -0.4. A further 0.3 then targets 10.9, moves 0, and leaves -0.1.
				val target = offset.g() + delta + state.e
				val clamped = target.coerceIn(0f, state.d.g().toFloat())
				val inRange = target == clamped
				val consumed = clamped - offset.g()
				val rounded = Math.round(consumed)
				offset.h(offset.g() + rounded)
				state.e = consumed - rounded
				// The full delta is reported while in range. When clamping cut the move, only the
				// consumed amount is reported.
				if (!inRange) consumed else delta
			}
			25 -> {
				(captured as v_2).y(value)
				Unit
			}
			26 -> {
				val recomposer = captured as r1_2
				val cause = value as Throwable?
				val cancellation = CancellationException("Recomposer effect job completed")
				cancellation.initCause(cause)
				synchronized(recomposer.b) {
					val job = recomposer.c
					// With a job present, the state moves to ShuttingDown, the job receives the
					// cancellation, q is cleared and m1_2(22, recomposer, cause) is passed to
					// job.z. With no job, the cancellation is stored in d and the state becomes
					// ShutDown.
					if (job != null) {
						recomposer.t.k(null, o1_2.ShuttingDown)
						job.c(cancellation)
						recomposer.q = null
						job.z(m1_2(22, recomposer, cause))
					} else {
						recomposer.d = cancellation
						recomposer.t.k(null, o1_2.ShutDown)
					}
				}
				Unit
			}
			27 -> {
				val set = captured as p.l0_2
				// i0_2 values get f(4) before they are passed to set.a, and other values are
				// passed on as they are.
				if (value is i0_2) {
					value.f(4)
				}
				set.a(value)
				Unit
			}
			28 -> {
				val resolver = captured as u2.e_2
				val request = value as u2.r_2
				// Resubmits the request with its first field set to null and the others kept, then
				// returns d of the result.
				resolver.a(u2.r_2(null, request.b, request.c, request.d, request.e)).d
			}
			else -> {
				val tracker = captured as LayoutTracker
				val coordinates = value as d2.w_2
				// Both values come from the low 32 bits, the second half of each packed pair. The
				// height is read as an int and the top as float bits.
				tracker.heightState.h((coordinates.L() and 0xffffffffL).toInt())
				tracker.topState.h(Float.fromBits((coordinates.k(0L) and 0xffffffffL).toInt()))
				Unit
			}
		}
	}
}
