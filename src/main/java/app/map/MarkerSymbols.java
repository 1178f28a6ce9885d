/*
 * Draws the app's map marker icons (harbours, buoys, hazards, pins, wind arrows, own boat and ship
 * markers) into square ARGB bitmaps, one bitmap per symbol name. The static initialiser builds the
 * list of valid names, including a generated set of ship names, and the fixed colour constants.
 * createSymbolBitmap chooses a size from the name, scales the canvas by screen density, and then
 * draws in unscaled units through a switch on the name. The small paint and disc helpers build a
 * fresh Paint for every call, so no drawing state is shared between symbols.
 */
package app.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;

import app.marine.ShipStyle;
import g6.ff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds only static members; the shared colours and paint helpers are public so other drawing code
 * can use them.
 */
public abstract class MarkerSymbols {

	/**
	 * Set once in the static block from the fixed names plus every generated ship name.
	 */
	public static final ArrayList<String> symbolNames;

	/**
	 * Built from "wx_arrow", the one name in the switch that draws a wind arrow.
	 */
	public static final Set windArrowSet;

	/**
	 * Palette for the drawing cases; createSymbolBitmap copies these into locals with shorter
	 * names.
	 */
	public static final int colorBlue;
	public static final int colorNavy;
	public static final int colorRed;
	public static final int colorGreen;
	public static final int colorYellow;
	public static final int colorMagenta;
	public static final int colorOrange;
	public static final int colorCrimson;

	static {
		// All symbol names. Ship symbols exist for every colour key (plain and
		// "_pale", plus "lost"), each as triangle ("t") or square ("m"), with
		// and without the detailed ("_d") outline.
		var keys = ff.g(new String[]{
				"marina", "harbour", "anchorage", "fuel", "mooring", "rock",
				"wreck", "wreck_safe", "obstruction", "reef", "farm",
				"lat_port", "lat_stbd", "lat_port_g", "lat_stbd_r", "lat_pref",
				"lat",
				"card_n", "card_e", "card_s", "card_w", "card_x",
				"danger", "safe", "special",
				"light_major", "light_minor", "landmark", "lock",
				"boat", "dest", "turn", "anchor_pt", "mypoint", "imported_pt",
				"wx_arrow", "ship_none", "ship_hull"
		});

		// Ship names collect here before they are merged with the fixed names.
		var shipNames = new ArrayList();
		var colorKeys = new ArrayList();
		// Walks every ShipStyle to collect its key, then the same key with "_pale" appended.
		Iterator iterator = ShipStyle.ALL.iterator();
		while (iterator.hasNext()) {
			var key = ((ShipStyle) iterator.next()).key;
			z7.r_2.p(colorKeys, ff.g(new String[]{key, key.concat("_pale")}));
		}
		// The extra "lost" key has no "_pale" variant, so a lost ship has only its four shape and
		// detail combinations.
		var allKeys = z7.m_2.O(colorKeys, "lost");
		Iterator eachColor = allKeys.iterator();
		while (eachColor.hasNext()) {
			var key = (String) eachColor.next();
			Iterator eachType = ff.g(new String[]{"t", "m"}).iterator();
			while (eachType.hasNext()) {
				var shapeSuffix = (String) eachType.next();
				Iterator eachDetail = ff.g(new String[]{"", "_d"}).iterator();
				while (eachDetail.hasNext()) {
					var detailSuffix = (String) eachDetail.next();
					// Each colour key yields four names, one for each shape and detail pair: e.g.
					// key "lost" gives ship_lost_t, ship_lost_t_d, ship_lost_m and ship_lost_m_d.
					shipNames.add("ship_" + key + "_" + shapeSuffix + detailSuffix);
				}
			}
		}

		symbolNames = z7.m_2.N(keys, shipNames);
		windArrowSet = z7.a0_2.e("wx_arrow");

		colorBlue = Color.rgb(31, 112, 209);
		colorNavy = Color.rgb(41, 82, 122);
		colorRed = Color.rgb(214, 46, 33);
		colorGreen = Color.rgb(18, 138, 54);
		colorYellow = Color.rgb(242, 194, 0);
		colorMagenta = Color.rgb(194, 51, 143);
		colorOrange = Color.rgb(224, 122, 0);
		colorCrimson = Color.rgb(217, 38, 51);
	}

	/**
	 * Returns a new anti-aliased fill paint on each call; callers may change it (dash effect, text
	 * settings) without touching other symbols.
	 */
	public static Paint createFillPaint(int color) {
		var paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}

	/**
	 * Round caps and joins keep short lines and path corners soft, which matters at these small
	 * sizes.
	 */
	public static Paint createStrokePaint(float width, int color) {
		var paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(width);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		return paint;
	}

	/**
	 * The stroke is centred on the circle edge, so half its width lies outside the radius. A null
	 * stroke draws only the fill.
	 */
	public static final void drawDisc(Canvas canvas, float cx, float cy, int fill, float radius, Integer stroke, float strokeWidth) {
		canvas.drawCircle(cx, cy, radius, createFillPaint(fill));
		if (stroke != null) {
			canvas.drawCircle(cx, cy, radius, createStrokePaint(strokeWidth, stroke));
		}
	}

	/**
	 * Draws in its own unit space around (0,0), from the ring top at -11 to the crown bottom at 8.
	 * Scale sets the final size, and the 2.2 stroke width scales with it.
	 */
	public static final void drawAnchor(Canvas canvas, float cx, float cy, int color, float scale) {
		canvas.save();
		canvas.translate(cx, cy);
		canvas.scale(scale, scale);
		var paint = createStrokePaint(2.2f, color);
		// shank
		canvas.drawLine(0f, -7f, 0f, 7f, paint);
		// stock
		canvas.drawLine(-4f, -4f, 4f, -4f, paint);
		// crown
		canvas.drawArc(new RectF(-6.5f, -5f, 6.5f, 8f), 27f, 126f, false, paint);
		// ring
		canvas.drawCircle(0f, -9f, 2f, paint);
		// Restore undoes the translate and scale, so the caller's later drawing is unaffected.
		canvas.restore();
	}

	/**
	 * Returns a new bitmap each call. Names that match no case fall through to the default branch.
	 */
	public static Bitmap createSymbolBitmap(String name, float density) {
		// Each symbol is drawn centred in a square bitmap of its own size,
		// scaled by the density.
		float size = 26f;
		// Default size is 26 units. The wind arrow and boat get 44, and ship, mypoint and
		// imported_pt names get 30.
		if (name.equals("wx_arrow") || name.equals("boat")) {
			size = 44f;
		} else if (u8.n_2.m(name, "ship", false) || name.equals("mypoint") || name.equals("imported_pt")) {
			size = 30f;
		}

		// Pixel size is truncated and kept at 8 or more: size 26 at density 2.0 gives 52 px, and
		// at density 0.25 it gives 6.5, truncated to 6 and raised to 8.
		var pxSize = (int) (size * density);
		if (pxSize < 8) {
			pxSize = 8;
		}
		var bitmap = Bitmap.createBitmap(pxSize, pxSize, Bitmap.Config.ARGB_8888);
		var canvas = new Canvas(bitmap);
		// After this scale all coordinates below are in units from 0 to size, whatever the
		// density.
		canvas.scale(density, density);

		float cx = size / 2f;
		float cy = size / 2f;
		// Radii and offsets are fractions of r, so each symbol grows with its bitmap size.
		float r = size;
		int white = -1;
		int black = -16777216;
		int red = colorRed;
		int green = colorGreen;
		int navy = colorNavy;
		int yellow = colorYellow;
		int blue = colorBlue;
		int orange = colorOrange;
		int magenta = colorMagenta;
		int crimson = colorCrimson;

		switch (name) {
			case "anchor_pt":
				drawDiscWithDefaults(canvas, cx, cy, white, r * 0.36f, Color.rgb(64, 64, 64), 64);
				drawAnchor(canvas, cx, cy, Color.rgb(64, 64, 64), 0.7f);
				break;

			case "anchorage":
				drawDiscWithDefaults(canvas, cx, cy, Color.argb(217, 255, 255, 255), r * 0.38f, colorBlue, 64);
				drawAnchor(canvas, cx, cy, colorBlue, 0.75f);
				break;

			case "card_n":
			case "card_e":
			case "card_s":
			case "card_w":
			case "card_x": {
				// Cardinal mark: yellow disc with the cardinal's sectors darkened.
				float dr = r * 0.32f;
				float band = dr * 2.0f / 3.0f;
				drawDisc(canvas, cx, cy, yellow, dr, black, 1.2f);
				canvas.save();
				var ring = new Path();
				ring.addCircle(cx, cy, dr, Path.Direction.CW);
				// The clip keeps the black rectangles inside the disc. It is undone by the restore
				// before the outlines are drawn.
				canvas.clipPath(ring);
				switch (name) {
					case "card_n":
						canvas.drawRect(cx - dr, cy - dr, cx + dr, cy, createFillPaint(black));
						break;
					case "card_s":
						canvas.drawRect(cx - dr, cy, cx + dr, cy + dr, createFillPaint(black));
						break;
					case "card_e":
						// East draws a band at top and bottom. West draws only the middle band
						// between those positions.
						canvas.drawRect(cx - dr, cy - dr, cx + dr, cy - dr + band, createFillPaint(black));
						canvas.drawRect(cx - dr, cy + dr - band, cx + dr, cy + dr, createFillPaint(black));
						break;
					case "card_w":
						canvas.drawRect(cx - dr, cy - dr + band, cx + dr, cy + dr - band, createFillPaint(black));
						break;
					default:
						// card_x: centre dot.
						canvas.drawCircle(cx, cy, dr * 0.3f, createFillPaint(black));
						break;
				}
				canvas.restore();
				// Black outline then a white ring 1.1 units further out, so the mark stays visible
				// on dark and light maps.
				canvas.drawCircle(cx, cy, dr, createStrokePaint(1.2f, black));
				canvas.drawCircle(cx, cy, dr + 1.1f, createStrokePaint(1.0f, white));
				break;
			}

			case "danger": {
				// Isolated danger: black disc with a red band.
				float dr = r * 0.32f;
				// The red stroke rings the disc, and the 3-unit rectangle across the centre adds
				// the band.
				drawDisc(canvas, cx, cy, black, dr, red, 1.5f);
				canvas.drawRect(cx - dr, cy - 1.5f, cx + dr, cy + 1.5f, createFillPaint(red));
				break;
			}

			case "dest": {
				// Destination point: red target.
				drawDisc(canvas, cx, cy, crimson, r * 0.38f, white, 2.4f);
				// Flags 96 drops the stroke, leaving a plain white centre dot.
				drawDiscWithDefaults(canvas, cx, cy, white, r * 0.12f, null, 96);
				break;
			}

			case "farm": {
				// Fish farm: dashed magenta circle outline.
				var ip = 3f;
				var dashPaint = createStrokePaint(1.6f, magenta);
				dashPaint.setPathEffect(new DashPathEffect(new float[]{2f, 2f}, 0f));
				canvas.drawOval(new RectF(ip, ip, size - ip, size - ip), dashPaint);
				break;
			}

			case "fuel": {
				drawDiscWithDefaults(canvas, cx, cy, orange, r * 0.36f, white, 64);
				var glyph = createFillPaint(white);
				glyph.setTextSize(r * 0.42f);
				glyph.setTypeface(Typeface.DEFAULT_BOLD);
				glyph.setTextAlign(Paint.Align.CENTER);
				// Ascent is negative and descent positive, so subtracting half their sum moves the
				// baseline down enough to centre the glyph vertically on cy.
				float baseline = cy - (glyph.ascent() + glyph.descent()) / 2f;
				canvas.drawText("F", cx, baseline, glyph);
				break;
			}

			case "lock": {
				// A circle with two vertical walls and a wave between them.
				drawDiscWithDefaults(canvas, cx, cy, navy, r * 0.40f, white, 64);
				var lockPaint = createStrokePaint(2.4f, white);
				// Walls sit 0.2·r either side of centre, and the wave between them spans 0.13·r
				// either way.
				float wall = r * 0.2f;
				canvas.drawLine(cx - wall, cy - wall, cx - wall, cy + wall, lockPaint);
				canvas.drawLine(cx + wall, cy - wall, cx + wall, cy + wall, lockPaint);
				var arc = new Path();
				arc.moveTo(cx - r * 0.13f, cy);
				// Two quadratic curves, one bulging up and one down, make a single S-shaped wave
				// through the centre.
				arc.quadTo(cx - r * 0.065f, cy - r * 0.1f, cx, cy);
				arc.quadTo(cx + r * 0.065f, cy + r * 0.1f, cx + r * 0.13f, cy);
				canvas.drawPath(arc, createStrokePaint(1.8f, white));
				break;
			}

			case "harbour":
				drawDiscWithDefaults(canvas, cx, cy, navy, r * 0.4f, white, 64);
				drawAnchor(canvas, cx, cy, white, 0.8f);
				break;

			case "landmark":
			case "light_major":
			case "light_minor": {
				// Magenta light flare tilted by 45 degrees, with a small dark
				// centre; major lights get a longer flare.
				float s = name.equals("light_major") ? 7.5f : 5.5f;
				canvas.save();
				canvas.translate(cx, cy);
				// Rotating by -45 degrees tilts the upward teardrop towards the upper right around
				// the symbol centre.
				canvas.rotate(-45f);
				var p = createFillPaint(magenta);
				var d = new Path();
				d.moveTo(0f, 0f);
				d.quadTo(s, -s * 1.15f, 0f, -s * 2.3f);
				d.quadTo(-s, -s * 1.15f, 0f, 0f);
				d.close();
				canvas.drawPath(d, p);
				canvas.restore();
				// Flags 96 drops the stroke, so the centre is a plain black dot of radius 2.2.
				drawDiscWithDefaults(canvas, cx, cy, black, 2.2f, null, 96);
				break;
			}

			case "lat_port":
			case "lat_port_g": {
				// Port lateral: a can, red or green.
				float hw = 5f;
				float ht = 7f;
				var rect = new RectF(cx - hw, cy - ht, hw + cx, cy + ht);
				canvas.drawRect(rect, createFillPaint(!name.equals("lat_port_g") ? red : green));
				canvas.drawRect(rect, createStrokePaint(1.4f, white));
				break;
			}

			case "lat_pref": {
				// Preferred channel: a red can with a green band.
				float hw = 5f;
				float ht = 7f;
				var rect = new RectF(cx - hw, cy - ht, cx + hw, cy + ht);
				canvas.drawRect(rect, createFillPaint(red));
				// The green band runs from 5 to 9 units below the can top, a 4-unit strip.
				canvas.drawRect(new RectF(rect.left, hw + rect.top, rect.right, rect.top + 9), createFillPaint(green));
				canvas.drawRect(rect, createStrokePaint(1.4f, white));
				break;
			}

			case "lat_stbd":
			case "lat_stbd_r":
			case "lat": {
				// Starboard lateral: a cone, green, red or (generic) grey.
				int band = green;
				// lat_stbd keeps green, lat_stbd_r becomes red, and any other name reaching this
				// case (only "lat") gets the fixed colour value.
				if (!name.equals("lat_stbd")) {
					if (name.equals("lat_stbd_r")) {
						band = red;
					} else {
						band = -7829368;
					}
				}
				var cone = new Path();
				// The apex is 8 units above centre and the base 6 below, so the cone is 14 units
				// tall and 12 wide, independent of r.
				cone.moveTo(cx, cy - 8);
				float halfBase = 6;
				float baseY = cy + halfBase;
				cone.lineTo(cx + halfBase, baseY);
				cone.lineTo(cx - halfBase, baseY);
				cone.close();
				canvas.drawPath(cone, createFillPaint(band));
				canvas.drawPath(cone, createStrokePaint(1.2f, white));
				break;
			}

			case "marina":
				drawDiscWithDefaults(canvas, cx, cy, blue, r * 0.42f, white, 64);
				drawAnchor(canvas, cx, cy, white, 0.85f);
				break;

			case "mooring":
				drawDisc(canvas, cx, cy, white, r * 0.2f, blue, 2.0f);
				break;

			case "mypoint":
			case "imported_pt": {
				// Pin: a circle narrowing to a point at the bottom.
				boolean imported = name.equals("imported_pt");
				int fill = imported ? navy : magenta;

				// With size 30 the bulb radius is 8.1 and its centre is at y 10.8, above the
				// middle, leaving room below for the point.
				float cr = r * 0.27f;
				float cxBulb = cx;
				float cyBulb = r * 0.36f;
				var pin = new Path();
				// The arc runs from 144 to 396 (36) degrees, leaving open the bottom span between
				// them. lineTo then adds the point at 0.96·r, and close joins it back to the arc
				// start.
				pin.arcTo(new RectF(cxBulb - cr, cyBulb - cr, cxBulb + cr, cyBulb + cr), 144f, 252f);
				pin.lineTo(cx, r * 0.96f);
				pin.close();
				// The stroke is drawn first and the fill over it, so only the outer half of the
				// white stroke remains as a halo.
				canvas.drawPath(pin, createStrokePaint(2.2f, white));
				canvas.drawPath(pin, createFillPaint(fill));
				// Imported points get a white ring, own points a white dot.
				if (imported) {
					canvas.drawCircle(cxBulb, cyBulb, cr * 0.3f, createStrokePaint(1.6f, white));
				} else {
					canvas.drawCircle(cxBulb, cyBulb, cr * 0.38f, createFillPaint(white));
				}
				break;
			}

			case "reef": {
				// Reef: dark dashed circle outline.
				var dashPaint = createStrokePaint(1.6f, name.equals("farm") ? magenta : Color.rgb(38, 38, 38));
				dashPaint.setPathEffect(new DashPathEffect(new float[]{2f, 2f}, 0f));
				canvas.drawOval(new RectF(3f, 3f, size - 3, size - 3), dashPaint);
				break;
			}

			case "rock": {
				// Rock: a dark cross over a white halo.
				float haloHalf = r * 0.32f;
				var halo = createStrokePaint(5.0f, white);
				canvas.drawLine(cx - haloHalf, cy, cx + haloHalf, cy, halo);
				canvas.drawLine(cx, cy - haloHalf, cx, cy + haloHalf, halo);
				int crossColor = Color.rgb(26, 26, 26);
				float crossHalf = r * 0.3f;
				var cross = createStrokePaint(2.4f, crossColor);
				canvas.drawLine(cx - crossHalf, cy, cx + crossHalf, cy, cross);
				canvas.drawLine(cx, cy - crossHalf, cx, cy + crossHalf, cross);
				break;
			}

			case "wreck":
			case "wreck_safe":
			case "obstruction": {
				// Wreck/obstruction: a horizontal bar with three ticks; the
				// safe wreck is drawn grey.
				int col = name.equals("wreck_safe") ? Color.rgb(115, 115, 115) : Color.rgb(26, 26, 26);
				var hazard = createStrokePaint(2.2f, col);
				float crossHalf = r * 0.36f;
				canvas.drawLine(cx - crossHalf, cy, cx + crossHalf, cy, hazard);
				// Tick offsets are fractions of size: at 26 units the ticks sit at cx − 5.2, cx
				// and cx + 5.2, across a 9.36 half-length bar.
				for (Number n : (List<Number>) ff.g(new Float[]{Float.valueOf(-0.2f), Float.valueOf(0f), Float.valueOf(0.2f)})) {
					float ox = n.floatValue();
					float tx = cx + ox * size;
					float tickHalf = r * 0.18f;
					canvas.drawLine(tx, cy - tickHalf, tx, cy + tickHalf, hazard);
				}
				break;
			}

			case "safe": {
				// Safe water: red disc with a white vertical band.
				float dr = r * 0.3f;
				drawDisc(canvas, cx, cy, red, dr, white, 1.4f);
				canvas.drawRect(cx - 1.2f, cy - dr, cx + 1.2f, cy + dr, createFillPaint(white));
				break;
			}

			case "special": {
				// Special purpose: small yellow disc.
				float dr = r * 0.2f;
				drawDisc(canvas, cx, cy, yellow, dr, Color.rgb(115, 97, 0), 1.0f);
				break;
			}

			case "turn": {
				drawDisc(canvas, cx, cy, white, r * 0.22f, blue, 2.6f);
				break;
			}

			case "wx_arrow": {
				// Wind arrow: black arrow pointing up with a rounded tail.
				var arrow = new Path();
				// The tip is at 0.47·r above centre. The shaft is 0.1·r wide and ends in a curved
				// tail at 0.45·r below.
				arrow.moveTo(cx, cy - r * 0.47f);
				arrow.lineTo(cx + r * 0.21f, cy - r * 0.08f);
				arrow.lineTo(cx + r * 0.05f, cy - r * 0.19f);
				arrow.lineTo(cx + r * 0.05f, cy + r * 0.38f);
				arrow.quadTo(cx, cy + r * 0.45f, cx - r * 0.05f, cy + r * 0.38f);
				arrow.lineTo(cx - r * 0.05f, cy - r * 0.19f);
				arrow.lineTo(cx - r * 0.21f, cy - r * 0.08f);
				arrow.close();
				canvas.drawPath(arrow, createFillPaint(black));
				break;
			}

			case "boat": {
				// Own-position marker: arrow with a white outline.
				var boat = new Path();
				boat.moveTo(cx, cy - r * 0.42f);
				boat.lineTo(cx + r * 0.26f, cy + r * 0.36f);
				boat.lineTo(cx, cy + r * 0.20f);
				boat.lineTo(cx - r * 0.26f, cy + r * 0.36f);
				boat.close();
				// Same order as the pins: a white stroke under the crimson fill leaves a halo
				// outside the shape.
				canvas.drawPath(boat, createStrokePaint(3.0f, white));
				canvas.drawPath(boat, createFillPaint(colorCrimson));
				break;
			}

			case "ship_none":
				// Draws nothing, so the result is a fully transparent bitmap.
				break;

			case "ship_hull": {
				// Narrow hull outline in a fixed green.
				var hull = new Path();
				hull.moveTo(cx - r * 0.15f, cy + r * 0.36f);
				hull.lineTo(cx - r * 0.15f, cy - r * 0.12f);
				hull.lineTo(cx, cy - r * 0.40f);
				hull.lineTo(cx + r * 0.15f, cy - r * 0.12f);
				hull.lineTo(cx + r * 0.15f, cy + r * 0.36f);
				hull.close();
				// Both fill and outline use this colour; the fill keeps its RGB and sets alpha to
				// 140.
				var hullColor = Color.parseColor("#2E9E5B");
				canvas.drawPath(hull, createFillPaint(Color.argb(140, Color.red(hullColor), Color.green(hullColor), Color.blue(hullColor))));
				canvas.drawPath(hull, createStrokePaint(1.8f, hullColor));
				break;
			}

			default:
				// Names that fail the ship check get a small grey dot with no stroke, since flags
				// 96 drops it.
				if (u8.n_2.m(name, "ship_", false)) {
					// Ship symbol: "ship_<colour key>[_pale]_<t|m>[_d]".
					var parts = u8.g_2.K(u8.g_2.G(name, "ship_"), new String[]{"_"});
					var colorKey = (String) z7.m_2.z(parts);
					// "lost" skips the style lookup and uses a fixed hue. Any other key is matched
					// against ShipStyle keys.
					boolean lost = kotlin.jvm.internal.Intrinsics.areEqual(colorKey, "lost");
					boolean pale = parts.contains("pale");
					boolean isMotor = parts.contains("m");
					boolean detailed = parts.contains("d");

					String hue;
					if (lost) {
						// Grey for ships whose signal was lost.
						hue = "9AA0A6";
					} else {
						Iterator it = ShipStyle.ALL.iterator();
						Object match;
						while (true) {
							if (!it.hasNext()) {
								match = null;
								break;
							}
							match = it.next();
							if (((ShipStyle) match).key.equals(colorKey)) {
								break;
							}
						}
						ShipStyle style = (ShipStyle) match;
						// A key that matches no style falls back to ShipStyle.OTHER, so the hue is
						// never null.
						if (style == null) {
							style = ShipStyle.OTHER;
						}
						hue = style.colorHex;
					}
					var argb = Color.parseColor("#".concat(hue));
					// Pale is checked first: pale gives alpha 115, lost gives 204, and everything
					// else is opaque at 255.
					int fallbackAlpha = pale ? 115 : lost ? 204 : 255;
					var fillColor = Color.argb(fallbackAlpha, Color.red(argb), Color.green(argb), Color.blue(argb));

					// "m" ships are rounded squares, all others upward triangles.
					var shape = new Path();
					// With size 30 the square is 10.2 units across with 2-unit corners.
					if (isMotor) {
						float half = 0.17f * r;
						shape.addRoundRect(new RectF(cx - half, cy - half, half + cx, half + cy), 2f, 2f, Path.Direction.CW);
					} else {
						// The triangle runs from 12 units above centre to a 12-unit-wide base 10.2
						// units below.
						shape.moveTo(cx, cy - r * 0.4f);
						float halfWidth = r * 0.2f;
						float baseY = 0.34f * r + cy;
						shape.lineTo(cx + halfWidth, baseY);
						shape.lineTo(cx - halfWidth, baseY);
						shape.close();
					}
					// White halo, wider for detailed symbols and faded for pale ones.
					int haloAlpha = pale ? 153 : 255;
					// Layer order matters: the wide white halo first, the red outline over it,
					// then the fill. The detailed halo shows 2.8 units outside the edge while the
					// red shows 1.6.
					canvas.drawPath(shape, createStrokePaint(detailed ? 5.6f : 3.0f, Color.argb(haloAlpha, 255, 255, 255)));
					if (detailed) {
						// Detailed symbols get an extra red outline.
						canvas.drawPath(shape, createStrokePaint(3.2f, red));
					}
					// Drawn last so it covers the inner halves of both strokes.
					canvas.drawPath(shape, createFillPaint(fillColor));
				} else {
					// Placeholder for unknown names.
					drawDiscWithDefaults(canvas, cx, cy, -7829368, 4.0f, null, 96);
				}
				break;
		}

		return bitmap;
	}

	// Bit 0x20 of flags drops the stroke.
	public static void drawDiscWithDefaults(Canvas canvas, float cx, float cy, int fill, float radius, Integer stroke, int flags) {
		// Stroke width is always 1.6 here. Callers pass 64 (0x40), which keeps the stroke, or 96
		// (0x60), which has bit 0x20 set and drops it.
		drawDisc(canvas, cx, cy, fill, radius, (flags & 0x20) != 0 ? null : stroke, 1.6f);
	}

}
