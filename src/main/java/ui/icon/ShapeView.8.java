package ui.icon;

import app.config.ThemeCatalogBase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

/**
 * Base for icon views drawn from fractions of bounds.width(), so each shape scales with the view.
 * One Paint, one Path and the gradient fields are reused across draws, so each drawing step must
 * set or reset the paint state it depends on.
 */
public abstract class ShapeView extends RelativeLayout {
	public float alphaScale;
	public final ThemeCatalogBase colorSource;
	public final RectF bounds;
	public final RectF drawBounds;
	public final RectF insetBounds2;
	public final Path path;
	public final Paint paint;
	public float baseSize;
	public LinearGradient gradient;
	public LinearGradient secondaryGradient;
	public String baseColor;
	public boolean ready;
	public RectF innerBounds;
	public String accentHex;
	public int[] gradientSpec;

	/**
	 * Fills a rounded square, then a gradient built from gradientSpec, then hands off to
	 * drawOverlay with both gradient fields set. For a width of 100 the corner radius is 20.
	 */
	public final void drawGradientFill2(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + baseColor));
		paint.setStyle(Paint.Style.FILL);
		float cornerRadius = bounds.width() * 0.2f;
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		paint.setColor(Color.parseColor("#" + accentHex));
		// gradientSpec holds a palette index and an angle in degrees
		gradientSpec = new int[2];
		setColorForIP13(canvas);
		// The gradient is built only while the field is still null. Once set, later calls reuse
		// it, even if gradientSpec has changed since.
		if (gradient == null && gradientSpec != null) {
			// Palette index 43 is redirected to 28 before the lookup.
			if (gradientSpec[0] == 43) {
				gradientSpec[0] = 28;
			}
			int[] gradientColors;
			// An angle of 225 becomes 45 with the two palette colors swapped. 180 becomes 0. The
			// reduced angle is written back into gradientSpec[1].
			if (gradientSpec[1] >= 180) {
				// Angles from 180 on are drawn as the opposite angle with the colors swapped
				gradientColors = new int[]{
						Color.parseColor("#" + ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1]),
						Color.parseColor("#" + ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0])
				};
				gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
			} else {
				gradientColors = new int[]{
						Color.parseColor("#" + ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[0]),
						Color.parseColor("#" + ((String[]) TimeZoneItem.entries.get(gradientSpec[0]))[1])
				};
			}
			// Two colors with stops at the ends. CLAMP holds the end colors beyond the line.
			float[] gradientPositions = {0f, 1f};
			Shader.TileMode tileMode = Shader.TileMode.CLAMP;
			// Only 0, 45, 90 and 135 produce a gradient. Any other angle leaves gradient null, and
			// that null is copied into secondaryGradient below.
			switch (gradientSpec[1]) {
				case 0:
					gradient = new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right, bounds.height() / 2f, gradientColors, gradientPositions, tileMode);
					break;
				case 45:
					gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, gradientPositions, tileMode);
					break;
				case 90:
					gradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f, bounds.bottom, gradientColors, gradientPositions, tileMode);
					break;
				case 135:
					gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, gradientColors, gradientPositions, tileMode);
					break;
			}
		}
		secondaryGradient = gradient;
		drawOverlay(canvas);
	}

	/**
	 * Strokes a line-art glyph in baseColor, then switches to a filled accentHex paint for
	 * drawHighlight. Every point is bounds.left/top plus a fraction of the width, so the glyph
	 * fits a square with the same side as the width.
	 */
	public final void drawStrokeGlyph(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + baseColor));
		paint.setStyle(Paint.Style.STROKE);
		// The stroke width follows baseSize, not the bounds width, so the line weight does not
		// scale with the glyph.
		paint.setStrokeWidth(baseSize * 0.02f);
		float w = bounds.width();

		// The path is shared, so it is cleared here to drop anything left from an earlier draw.
		path.reset();
		path.moveTo(bounds.left + 0.298f * w, bounds.top + 0.08f * w);
		path.lineTo(bounds.left + 0.717f * w, bounds.top + 0.92f * w);

		path.moveTo(bounds.left + 0.03f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.97f * w, bounds.top + 0.49f * w);

		path.moveTo(bounds.left + 0.64f * w, bounds.top + 0.255f * w);
		path.lineTo(bounds.left + 0.365f * w, bounds.top + 0.727f * w);

		path.moveTo(bounds.left + 0.08f * w, bounds.top + 0.25f * w);
		path.lineTo(bounds.left + 0.138f * w, bounds.top + 0.27f * w);
		path.moveTo(bounds.left + 0.845f * w, bounds.top + 0.235f * w);
		path.lineTo(bounds.left + 0.64f * w, bounds.top + 0.255f * w);

		path.moveTo(bounds.left + 0.52f * w, bounds.top + 0.005f * w);
		path.lineTo(bounds.left + 0.3f * w, bounds.top + 0.08f * w);
		path.lineTo(bounds.left + 0.08f * w, bounds.top + 0.25f * w);
		path.lineTo(bounds.left + 0.03f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.055f * w, bounds.top + 0.72f * w);
		path.lineTo(bounds.left + 0.235f * w, bounds.top + 0.925f * w);
		path.lineTo(bounds.left + 0.485f * w, bounds.top + 0.998f * w);
		path.lineTo(bounds.left + 0.72f * w, bounds.top + 0.92f * w);
		path.lineTo(bounds.left + 0.945f * w, bounds.top + 0.75f * w);
		path.lineTo(bounds.left + 0.97f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.96f * w, bounds.top + 0.26f * w);
		path.lineTo(bounds.left + 0.76f * w, bounds.top + 0.08f * w);

		// Closing this outline joins the last point back to the subpath start.
		path.close();
		path.moveTo(bounds.left + 0.76f * w, bounds.top + 0.08f * w);
		path.lineTo(bounds.left + 0.6f * w, bounds.top + 0.081f * w);
		path.lineTo(bounds.left + 0.3f * w, bounds.top + 0.08f * w);
		path.lineTo(bounds.left + 0.138f * w, bounds.top + 0.27f * w);
		path.lineTo(bounds.left + 0.03f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.15f * w, bounds.top + 0.755f * w);
		path.lineTo(bounds.left + 0.235f * w, bounds.top + 0.925f * w);
		path.lineTo(bounds.left + 0.42f * w, bounds.top + 0.925f * w);
		path.lineTo(bounds.left + 0.72f * w, bounds.top + 0.92f * w);
		path.lineTo(bounds.left + 0.875f * w, bounds.top + 0.725f * w);
		path.lineTo(bounds.left + 0.97f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.845f * w, bounds.top + 0.235f * w);
		path.close();

		path.moveTo(bounds.left + 0.52f * w, bounds.top + 0.005f * w);
		path.lineTo(bounds.left + 0.6f * w, bounds.top + 0.081f * w);
		path.lineTo(bounds.left + 0.845f * w, bounds.top + 0.235f * w);
		path.lineTo(bounds.left + 0.805f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.875f * w, bounds.top + 0.725f * w);
		path.lineTo(bounds.left + 0.635f * w, bounds.top + 0.77f * w);
		path.lineTo(bounds.left + 0.42f * w, bounds.top + 0.925f * w);
		path.lineTo(bounds.left + 0.15f * w, bounds.top + 0.755f * w);
		path.lineTo(bounds.left + 0.203f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.138f * w, bounds.top + 0.27f * w);
		path.lineTo(bounds.left + 0.37f * w, bounds.top + 0.225f * w);
		path.lineTo(bounds.left + 0.595f * w, bounds.top + 0.081f * w);
		path.lineTo(bounds.left + 0.64f * w, bounds.top + 0.255f * w);
		path.lineTo(bounds.left + 0.805f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.635f * w, bounds.top + 0.77f * w);
		path.lineTo(bounds.left + 0.365f * w, bounds.top + 0.727f * w);
		path.lineTo(bounds.left + 0.203f * w, bounds.top + 0.49f * w);
		path.lineTo(bounds.left + 0.37f * w, bounds.top + 0.225f * w);
		path.lineTo(bounds.left + 0.64f * w, bounds.top + 0.255f * w);

		path.moveTo(bounds.left + 0.055f * w, bounds.top + 0.72f * w);
		path.lineTo(bounds.left + 0.15f * w, bounds.top + 0.755f * w);
		path.lineTo(bounds.left + 0.365f * w, bounds.top + 0.727f * w);
		path.lineTo(bounds.left + 0.42f * w, bounds.top + 0.925f * w);
		path.lineTo(bounds.left + 0.485f * w, bounds.top + 0.998f * w);

		canvas.drawPath(path, paint);
		// Cleared after drawing so the shared path is empty for the next user.
		path.reset();

		paint.setStyle(Paint.Style.FILL);
		int color2 = Color.parseColor("#" + accentHex);
		paint.setColor(color2);
		drawHighlight(canvas);
	}

	/**
	 * Draws a layered badge: a base square, a white sheen ring, a black outline, a palette ring
	 * with a shadow, then highlight shapes. Each paint.reset() clears the shader, shadow and
	 * stroke settings left by the step before it.
	 */
	public final void drawBadge(Canvas canvas) {
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + baseColor));
		float cornerRadius = bounds.width() * 0.2f;
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		// The sheen runs from the top-right corner to the bottom-left. It is opaque only at the
		// middle stop, 0.5, and transparent at 0.4 and 0.6, so it shows as a narrow diagonal band.
		gradient = new LinearGradient(
				bounds.right, bounds.top, bounds.left, bounds.bottom,
				new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#00FFFFFF")},
				new float[]{0.40f, 0.50f, 0.60f},
				Shader.TileMode.CLAMP
		);
		// For a width of 100: the stroke is 11, the ring is inset 5 on each side, and its corner
		// radius is 18.
		float strokeWidth = bounds.width() * 0.11f;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setShader(gradient);
		float radiusInset = bounds.width() * 0.18f;
		canvas.drawRoundRect(
				bounds.left + 0.05f * bounds.width(),
				bounds.top + 0.05f * bounds.width(),
				bounds.right - 0.05f * bounds.width(),
				bounds.bottom - 0.05f * bounds.width(),
				radiusInset, radiusInset, paint
		);
		// For a width of 100 this is about 9.09. It sets the inset of both outline rings and the
		// blur of the shadow on the palette ring.
		float outlineRadius = bounds.width() / 11f;
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseSize * 0.06f);
		paint.setColor(Color.parseColor("#000000"));
		canvas.drawRoundRect(
				bounds.left + outlineRadius,
				bounds.top + outlineRadius,
				bounds.right - outlineRadius,
				bounds.bottom - outlineRadius,
				bounds.width() * 0.18f, bounds.width() * 0.18f, paint
		);
		// The two current palette colors alternate across five stops, so the ring shows two color
		// bands along the diagonal.
		gradient = new LinearGradient(
				bounds.left, bounds.top, bounds.right, bounds.bottom,
				new int[]{
						Color.parseColor("#" + colorSource.getCurrentColors()[0][0]),
						Color.parseColor("#" + colorSource.getCurrentColors()[0][1]),
						Color.parseColor("#" + colorSource.getCurrentColors()[0][0]),
						Color.parseColor("#" + colorSource.getCurrentColors()[0][1]),
						Color.parseColor("#" + colorSource.getCurrentColors()[0][0])
				},
				new float[]{0.1f, 0.3f, 0.5f, 0.7f, 0.9f},
				Shader.TileMode.CLAMP
		);
		paint.setShader(gradient);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseSize * 0.04f);
		// While a shader is set it supplies the stroke color. Only the color's alpha applies on
		// top of it.
		paint.setColor(Color.parseColor("#" + accentHex));
		paint.setShadowLayer(outlineRadius, 0f, 0f, Color.parseColor("#000000"));
		canvas.drawRoundRect(
				bounds.left + outlineRadius,
				bounds.top + outlineRadius,
				bounds.right - outlineRadius,
				bounds.bottom - outlineRadius,
				bounds.width() * 0.2f, bounds.width() * 0.2f, paint
		);
		path.reset();
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		// drawHighlight receives a fill paint that still carries the palette-ring gradient.
		paint.setShader(gradient);
		int accentColor = Color.parseColor("#" + accentHex);
		paint.setColor(accentColor);
		drawHighlight(canvas);
		// Both gloss gradients mix low-alpha white with fully transparent black. The first runs
		// from the top-left corner to the bottom center, the second from the top-right corner to
		// the bottom center.
		gradient = new LinearGradient(
				bounds.left, bounds.top, bounds.centerX(), bounds.bottom,
				new int[]{
						Color.parseColor("#33FFFFFF"),
						Color.parseColor("#00000000"),
						Color.parseColor("#26FFFFFF"),
						Color.parseColor("#00000000")
				},
				new float[]{0.10f, 0.50f, 0.85f, 0.90f},
				Shader.TileMode.CLAMP
		);
		secondaryGradient = new LinearGradient(
				bounds.right, bounds.top, bounds.centerX(), bounds.bottom,
				new int[]{
						Color.parseColor("#26FFFFFF"),
						Color.parseColor("#00000000"),
						Color.parseColor("#26FFFFFF"),
						Color.parseColor("#00000000")
				},
				new float[]{0.10f, 0.60f, 0.80f, 0.90f},
				Shader.TileMode.CLAMP
		);
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(baseSize * 0.02f);
		paint.setShader(gradient);
		// The blur is half of outlineRadius, so it is about 4.5 for a width of 100.
		paint.setShadowLayer(outlineRadius / 2f, 0f, 0f, Color.BLACK);
		paint.setColor(Color.parseColor("#FFFFFF"));
		float innerSize = bounds.width();
		path.reset();
		// Left gloss shape, anchored to the bottom-left of the bounds.
		path.moveTo(bounds.left + 0.30f * innerSize, bounds.bottom - 0.12f * innerSize);
		path.quadTo(bounds.left + 0.41f * innerSize, bounds.bottom - 0.42f * innerSize, bounds.left, bounds.bottom - 0.57f * innerSize);
		path.lineTo(bounds.left, bounds.bottom - 0.60f * innerSize);
		path.quadTo(bounds.left + 0.12f * innerSize, bounds.bottom - 0.85f * innerSize, bounds.left + 0.26f * innerSize, bounds.bottom - 0.88f * innerSize);
		path.quadTo(bounds.left + 0.450f * innerSize, bounds.bottom - 0.440f * innerSize, bounds.left + 0.458f * innerSize, bounds.bottom - 0.165f * innerSize);
		path.quadTo(bounds.left + 0.400f * innerSize, bounds.bottom - 0.070f * innerSize, bounds.left + 0.370f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.330f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.30f * innerSize, bounds.bottom - 0.12f * innerSize);
		canvas.drawPath(path, paint);
		// The right gloss shape uses the mirrored gradient.
		paint.setShader(secondaryGradient);
		innerSize = bounds.width();
		path.reset();
		path.moveTo(bounds.left + 0.65f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.59f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.55f * innerSize, bounds.bottom - 0.15f * innerSize);
		// The second control point lies above bounds.top, so the curve bulges toward the top edge
		// before it ends on the right side.
		path.cubicTo(
				bounds.left + 0.66f * innerSize,
				bounds.bottom - 0.50f * innerSize,
				bounds.left + 0.8f * innerSize,
				bounds.top - 0.15f * innerSize,
				bounds.right,
				bounds.bottom - 0.8f * innerSize
		);
		path.lineTo(bounds.right, bounds.bottom - 0.50f * innerSize);
		path.quadTo(bounds.left + 0.80f * innerSize, bounds.bottom - 0.60f * innerSize, bounds.left + 0.70f * innerSize, bounds.bottom - 0.52f * innerSize);
		path.quadTo(bounds.left + 0.80f * innerSize, bounds.bottom - 0.35f * innerSize, bounds.left + 0.65f * innerSize, bounds.bottom);
		path.close();
		canvas.drawPath(path, paint);
		// The top gloss fades from transparent to low-alpha white across the upper-middle region.
		gradient = new LinearGradient(
				bounds.left + 0.45f * bounds.width(), bounds.top,
				bounds.left + 0.80f * bounds.width(), bounds.top + 0.40f * bounds.width(),
				new int[]{Color.parseColor("#00000000"), Color.parseColor("#26FFFFFF")},
				new float[]{0.10f, 0.90f},
				Shader.TileMode.CLAMP
		);
		paint.setShader(gradient);
		innerSize = bounds.width();
		path.reset();
		path.moveTo(
				bounds.left + 0.65f * innerSize,
				bounds.top
		);
		path.cubicTo(
				bounds.left + 0.75f * innerSize,
				bounds.top + 0.20f * innerSize,
				bounds.left + 0.58f * innerSize,
				bounds.top + 0.35f * innerSize,
				bounds.left + 0.48f * innerSize,
				bounds.top + 0.40f * innerSize
		);
		path.cubicTo(
				bounds.left + 0.38f * innerSize,
				bounds.top + 0.35f * innerSize,
				bounds.left + 0.58f * innerSize,
				bounds.top + 0.20f * innerSize,
				bounds.left + 0.55f * innerSize,
				bounds.top
		);
		path.close();
		canvas.drawPath(path, paint);
	}

	public abstract void drawOverlay(Canvas canvas);

	public abstract void drawDecoration(Canvas canvas);

	public abstract void drawHighlight(Canvas canvas);

	public abstract void setColorForIP13(Canvas canvas);
}
