/*
 * Paints launcher icon backgrounds onto a Canvas in many styles, in an abstract RelativeLayout
 * whose subclasses supply four hooks. The constructor reads the icon edge from Launcher.instance
 * and the style index, scale and theme colours from a ThemeCatalogBase. It then allocates one
 * Paint, one Path and a set of RectF objects that every draw call mutates in place. drawIcon
 * resets the paint and dispatches on drawType. Most styles shrink a working rectangle, have
 * setColorForIP13 fill a fresh two-slot gradientSpec, turn it into a LinearGradient from a
 * GradientPalettes table, then pass a prepared paint to drawHighlight, drawForeground or
 * drawOverlay.
 */
package ui.icon;

import app.config.GradientTileAdapter;
import app.config.ListTileAdapter;
import app.config.PathHelper;
import app.config.PlainTileAdapter;
import app.config.ShapeTileAdapter;
import app.config.ThemeCatalogBase;
import app.config.ThemeEntry;
import app.config.WideTileAdapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import draw.PathDrawer;

import java.util.ArrayList;

import util.MathUtils;

/**
 * Base view for icon shapes: sizes, paint, path and rectangles are built once in the constructor
 * and reused by every draw call, so draw code must reset them before use. drawIcon paints one of
 * the 37 background styles chosen by drawType, then hands the glyph to the subclass hooks.
 */
public abstract class ShapeView extends RelativeLayout {

	//Floats:
	public float offsetX;
	public float offsetY;
	public float innerRadius;
	public float outerRadius;
	public float cornerRadius;
	/**
	 * buildFlowerPath stores the centre of the rectangle it traces here and in centerY, and
	 * drawFlowStyle sets both from the padded bounds before its top shading curve; after a
	 * flow-style draw they hold the centre of innerBounds, the last rectangle traced.
	 */
	public float centerX;
	public float centerY;
	public float startX;
	public float startY;
	public float endX;
	public float endY;
	public float controlX;
	public float controlY;
	public float secondControlX;
	public float secondControlY;
	public float arcLeft;
	public float arcTop;
	public float arcRight;
	public float arcBottom;
	public float sweepAngle;
	public float startAngle;
	/**
	 * Ring stroke width, computed once from baseSize by the first needsInflate branch of style 2,
	 * 6, 10, 12 or 24 (10 percent for styles 6 and 10, 4.5 percent for the others). Later draws
	 * reuse the stored value, and it stays at its default of 0 if needsInflate was already cleared
	 * elsewhere.
	 */
	public float strokeWidth;
	public float shadowRadius;
	public float scaleX;
	public float scaleY;
	public float rotation;
	public float spacing;
	public float margin;
	public float lineWidth;
	public float pointX;
	public float pointY;
	public float ratio;
	public double angle;

	/**
	 * drawShape stores half the bounds width here and multiplies every outline coordinate by it,
	 * so a factor of 1 would reach the bounds edge; the largest factors it uses are below 1, which
	 * keeps the outline inside the square.
	 */
	public float accentX;
	public float radiusScale;
	/**
	 * drawShape stores bounds.centerX() here as the x origin of its outline.
	 */
	public float centerX2;
	/**
	 * drawShape stores bounds.centerY() here and uses it as the y origin of its outline.
	 */
	public float alphaScale;
	public float padding;
	public float bottomInset;
	public float gapX;
	public float glossRatio;
	public float gradientEnd;
	public float frameLeft;
	public float frameTop;
	public float frameWidth;
	public float frameHeight;
	public float insetEnd;
	public float insetMin;
	public float pivotX;
	public float pivotY;
	/**
	 * Ring width for styles 16 and 35, set to 4.5 percent of baseSize the first time either runs
	 * while needsInflate is still set; it is 0 until then.
	 */
	public float borderWidth;

	// Scratch values the subclasses set just before use (e.g. cornerOffset = accentX * 0.985f):
	public float accentY;
	public float anchorX;
	public float anchorY;
	public float arcCenterX;
	public float arcCenterY;
	public float arcEndX;
	public float arcRadius;
	public float arcX;
	public float backgroundX;
	public float backgroundY;
	public float baseRadius;
	public float baseSide;
	public float buffer;
	public float centerX3;
	public float centerY2;
	public float circleCenterX;
	public float circleCenterY;
	public float contentHeight;
	public float contentWidth;
	public float cornerInset;
	public float cornerOffset;
	public float cornerScale;
	public float cornerX;
	public float cornerY;
	public float customWidth;
	public float cx;
	public float cy;
	public float detailX;
	public float detailY;
	public float edgeOffset;
	public float edgeWidth;
	public float edgeX;
	public float gapY;
	public float glowAlpha;
	public float glowWidth;
	public float halfSize;
	public float height;
	public float inset;
	public float insetPadding;
	public float insetRadius;
	public float insetX;
	public float insetY;
	public float liftHeight;
	public float midX;
	public float midY;
	public float originX;
	public float originY;
	public float phase;
	public float pointAngle;
	public float pressDepth;
	public float r;
	public float radius;
	public float rayAngle;
	public float s;
	public float secondsX;
	public float strokeInsetX;
	public float strokeInsetY;
	public float triangleAngle1;
	public float unit;
	public float unitSize;
	public float verticalRadius;
	public float width;
	public float x;
	public float x1;
	public float x2;
	public float y;
	public float y1;
	public float y2;
	public float yPos;
	public float centerY3;
	public float alphaLength1;
	public float extent;
	public float edgeY;
	public float currentX;
	public float currentY;
	public float shapeX;
	public float shapeY;
	public float circleX;
	public float arcPointX;
	public float arcY;
	public int currentAngle;
	public double progressAngle;
	public double arcAngle;
	public RectF frameRect;
	public RectF workRect;

	/** { palette index, angle } chosen by {@link #setColorForIP13(Canvas)}. */
	public int[] gradientSpec;

	public float textSize;
	public float textX;
	public float textY;

	//Integers:
	public int drawType;

	public boolean active;
	public boolean showText;

	/**
	 * Icon edge in pixels, read from Launcher.instance when the view is built; the styles that
	 * reset their working rectangle start from 0..size on both axes.
	 */
	public final int size;

	/**
	 * Colour rows from getCurrentColors captured at construction; only the constructor,
	 * initPrimaryGradient and initSecondaryGradient read it, while the draw methods call
	 * colorSource.getCurrentColors() again on each draw.
	 */
	public final String[][] colorPairs;

	/**
	 * Theme catalogue supplying colours and style settings; several styles cast it to
	 * GradientTileAdapter, PlainTileAdapter, ShapeTileAdapter, ListTileAdapter or WideTileAdapter
	 * and keep their step counter in its spacing field.
	 */
	public final ThemeCatalogBase colorSource;

	//Paint:
	public final Paint paint;

	/**
	 * Single Path shared by every style and by buildFlowerPath; each shape either resets it first
	 * or, in style 31, keeps appending contours to it.
	 */
	public final Path path;

	/**
	 * Main working rectangle. Styles 4, 5, 10, 18 to 22, 25, 29, 32 and 36 reset it to the full
	 * square and shrink it on each draw; the other styles that read it draw into it as they find
	 * it, which is the full square from the constructor unless a resetting style shrank it
	 * earlier.
	 */
	public RectF bounds;
	/**
	 * Used only by drawFlowStyle for the inner face, inset from the padded bounds by a tenth of
	 * their width.
	 */
	public RectF innerBounds;
	public RectF contentBounds;
	/**
	 * Working rectangle of styles 6 to 9, which reset it to the full square on every draw and then
	 * shrink it.
	 */
	public RectF drawBounds;
	public final RectF arcBounds;
	public RectF clipBounds;
	public final RectF insetBounds2;
	/**
	 * Inset square derived from the style scale in the constructor. The ring styles shrink it once
	 * by half a stroke per side and inflateBounds grows it once; after each change baseSize is set
	 * to its new width. The draw code here only reshapes it and never paints it.
	 */
	public final RectF insetBounds;
	public final RectF trackBounds;
	public final RectF textBounds;
	public final RectF iconBounds;
	public final RectF frameBounds;

	/**
	 * Reference length for stroke widths: the insetBounds width, refreshed whenever insetBounds is
	 * resized. Strokes such as baseSize * 0.02 therefore follow the style scale and any one-time
	 * inset, not the rectangle actually drawn.
	 */
	public float baseSize;

	/**
	 * Theme colours kept as hex text without the leading '#': baseColor is entry 0, accentHex
	 * entry 1 and accentColor entry 2 of the selected ThemeEntry.
	 */
	public String baseColor;
	/**
	 * Most styles build the paint colour from "#" + accentHex before drawHighlight; if the theme
	 * has fewer than two entries it stays null, and Color.parseColor then receives "#null" and
	 * throws IllegalArgumentException. Style 10 overwrites it with its current shade.
	 */
	public String accentHex;
	public String accentColor;

	/**
	 * Main fill shader. Draw methods replace it only when the folded angle is 0, 45, 90 or 135 and
	 * otherwise leave the previous one, so it can carry a gradient from an earlier draw; styles 13
	 * and 23 build it only while it is still null.
	 */
	public LinearGradient gradient;
	/**
	 * Second shader for shading and gloss layers; drawFlowStyle, drawBadge and style 32 rebuild it
	 * per layer, and drawGradientFill2 points it at gradient before calling drawOverlay.
	 */
	public LinearGradient secondaryGradient;

	// ready: inflateBounds has run; needsInflate: the first ring draw still has to inset insetBounds.
	public boolean ready;
	/**
	 * Cleared by whichever ring branch of styles 2, 6, 10, 12, 16, 24 or 35 runs first; from then
	 * on that style reuses the stroke or border width it computed on that draw.
	 */
	public boolean needsInflate;

	/**
	 * Copy of colorSource.selected taken at construction; drawGradientFill uses it for its 43/44
	 * swap, while other styles read colorSource.selected or getSelected() at draw time and so see
	 * later changes.
	 */
	public final int selectedIndex;

	/**
	 * Builds all shared drawing objects once. The steps depend on each other: bounds must hold the
	 * full square before insetBounds is derived from it, and baseSize is taken from the finished
	 * insetBounds. Construction throws if Launcher.instance is not yet set or if
	 * colorSource.selected does not index a ThemeEntry in themes.
	 */
	public ShapeView(Context context, ThemeCatalogBase colorSource) {

		super(context);

		drawType = 1;

		active = false;

		// The launcher singleton must exist before any icon view is created; a null instance
		// throws NullPointerException here.
		size = Launcher.instance.getIconSize();

		// The style index that drawIcon switches on comes from the radius field of the colour
		// source and replaces the initial 1; values outside 0 to 36 reach the default branch and
		// nothing is drawn.
		drawType = colorSource.radius;

		colorPairs = colorSource.getCurrentColors();

		// The cast requires the selected theme element to be a ThemeEntry; its colors array may be
		// null or short, which the guarded reads below tolerate.
		String[] theme = ((ThemeEntry) colorSource.themes.get(colorSource.selected)).colors;

		this.colorSource = colorSource;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		path = new Path();

		bounds = new RectF();

		new RectF();

		innerBounds = new RectF();

		contentBounds = new RectF();

		drawBounds = new RectF();

		arcBounds = new RectF();

		clipBounds = new RectF();

		insetBounds2 = new RectF();

		trackBounds = new RectF();

		textBounds = new RectF();

		iconBounds = new RectF();

		frameBounds = new RectF();

		//Set up sizing bounds:
		float sizeF = size;

		// Full icon square; insetBounds is computed from it next, so this must come first.
		bounds.set(0, 0, sizeF, sizeF);

		// scaleValue is the share of the icon kept in the inset square: a style scale of 0 keeps
		// the full size.
		float scaleValue = 1 - colorSource.scale;

		insetBounds = new RectF();

		insetBounds.set(
				PathHelper.leftOf(bounds, scaleValue, 2, bounds.centerX()),
				PathHelper.leftOf(bounds, scaleValue, 2, bounds.centerY()),
				PathHelper.rightOf(bounds, scaleValue, 2, bounds.centerX()),
				PathHelper.rightOf(bounds, scaleValue, 2, bounds.centerY())
		);

		// baseSize starts as the inset width and later sets the stroke widths in drawFlowStyle.
		baseSize = insetBounds.width();

		// Each theme colour is read only if the array is long enough; a missing entry leaves its
		// field null.
		if (theme != null && theme.length > 0) {
			baseColor = theme[0];
		}

		if (theme != null && theme.length > 1) {
			accentHex = theme[1];
		}

		if (theme != null && theme.length > 2) {
			accentColor = theme[2];
		}

		// Both gradients start null whatever these checks find; initPrimaryGradient and
		// initSecondaryGradient test for null before building their one-time gradient.
		if (colorPairs != null && colorPairs.length > 0) {
			gradient = null;
		}

		if (colorPairs != null && colorPairs.length > 1) {
			secondaryGradient = null;
		}

		// Arms the one-time ring inset that the first ring-style draw applies to insetBounds and
		// baseSize.
		needsInflate = true;

		selectedIndex = colorSource.selected;
	}

	/**
	 * Style 29: a cushion-shaped tile traced four times by buildFlowerPath. It fills the outer
	 * shape with the palette gradient, darkens a band under the top edge, strokes the outer
	 * outline, fills a smaller inner face with the first theme colour pair and a drop shadow, and
	 * strokes that face. Finally it hands a fill paint with the palette gradient and accent colour
	 * to drawHighlight. Each layer resets the shared paint first, so no shader, stroke or shadow
	 * leaks into the next.
	 */
	public final void drawFlowStyle(Canvas canvas) {

		// The shared bounds is reset to the full icon square on every draw, since the padding below
		// shrinks it in place and would otherwise build up.
		bounds.set(0, 0, size, size);

		// Five percent of the edge comes off each side; with size 100, bounds becomes 5..95 and
		// its width 90.
		float padding = bounds.width() * 0.05f;

		bounds.left += padding;
		bounds.top += padding;
		bounds.right -= padding;
		bounds.bottom -= padding;

		// A fresh spec of {0, 0} is handed to setColorForIP13 to fill; if the hook leaves it
		// untouched, palette row 0 at angle 0 gives a horizontal gradient.
		gradientSpec = new int[2];
		setColorForIP13(canvas);

		if (gradientSpec != null) {

			// Palette row 43 is always replaced by 44 here, whatever theme is selected.
			if (gradientSpec[0] == 43) {
				gradientSpec[0] = 44;
			}

			int[] gradientColors;

			//Angles of 180 and above swap the two colours and use the mirrored angle:
			if (gradientSpec[1] >= 180) {

				gradientColors = new int[2];
				StringBuilder builder = new StringBuilder("#");
				ArrayList entries = GradientPalettes.gradientPairs;
				gradientColors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(builder, ((String[]) entries.get(gradientSpec[0]))[1]);
				gradientColors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) entries.get(gradientSpec[0]))[0]);

				// Folding maps 180 to 0, 225 to 45, 270 to 90 and 315 to 135; with the colours
				// already swapped above, the gradient runs the opposite way along the same axis.
				gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
			} else {

				gradientColors = new int[2];
				StringBuilder builder = new StringBuilder("#");
				ArrayList entries = GradientPalettes.gradientPairs;
				gradientColors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(builder, ((String[]) entries.get(gradientSpec[0]))[0]);
				gradientColors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) entries.get(gradientSpec[0]))[1]);
			}

			float[] positions = new float[]{0f, 1f};

			Shader.TileMode tileMode = Shader.TileMode.CLAMP;

			// Only 0, 45, 90 and 135 build a new gradient; any other angle leaves gradient
			// as it was, which is null before the first match.
			if (gradientSpec[1] == 0) {

				//left to right (horizontal):
				gradient = new LinearGradient(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, gradientColors, positions, tileMode);

			} else if (gradientSpec[1] == 45) {

				//top left to bottom right:
				gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, positions, tileMode);

			} else if (gradientSpec[1] == 90) {

				//top to bottom (vertical):
				gradient = new LinearGradient(bounds.width() / 2, bounds.top, bounds.width() / 2, bounds.bottom, gradientColors, positions, tileMode);

			} else if (gradientSpec[1] == 135) {

				//top right to bottom left:
				gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, gradientColors, positions, tileMode);
			}
		}

		// A tenth of the padded width, 9 for width 90; it insets the inner face and positions its
		// gradients.
		float availableSpace = bounds.width() / 10f;

		// A fortieth of the padded width, 2.25 for width 90; it only sizes the inner face's drop
		// shadow.
		float outerStrokeWidth = bounds.width() / 40f;

		paint.reset();
		paint.setAntiAlias(true);
		bounds.width();
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(gradient);
		// With a shader attached, the opaque black only lends full alpha and the shader supplies
		// the colours; if no gradient was ever built the shader is null and the outer shape fills
		// plain black.
		paint.setColor(Color.parseColor("#000000"));
		// buildFlowerPath resets path and writes centerX and centerY before tracing the outer
		// outline.
		buildFlowerPath(bounds, bounds.width());
		canvas.drawPath(path, paint);

		Shader.TileMode tileMode = Shader.TileMode.CLAMP;

		// Top-band shading: black at alpha 0x99 fading to transparent over the first 40 percent of
		// a vertical run from bounds.top to the y that DrawSteps.plusWidthFraction returns for a
		// fraction of 0.25.
		secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), com.google.android.gms.internal.ads.DrawSteps.plusWidthFraction(bounds, 0.25f, bounds.top), new int[]{Color.parseColor("#99000000"), Color.parseColor("#00000000")}, new float[]{0f, 0.4f}, tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(secondaryGradient);
		paint.setColor(Color.parseColor("#000000"));

		float iconWidth = bounds.width();

		centerX = bounds.centerX();

		centerY = bounds.centerY();

		path.reset();

		// Open curve across the top of the icon whose middle peak rises slightly above bounds.top,
		// about 2.8 percent of the width.
		path.moveTo(bounds.left + iconWidth * 0.038f, bounds.top + iconWidth * 0.25f);

		path.quadTo(bounds.left + iconWidth * 0.09f, bounds.top + iconWidth * 0.09f, centerX - iconWidth * 0.25f, bounds.top + iconWidth * 0.038f);

		float peakHeight = bounds.top - iconWidth * 0.028f;

		path.quadTo(centerX, peakHeight, centerX + iconWidth * 0.25f, bounds.top + iconWidth * 0.038f);

		path.quadTo(bounds.right - iconWidth * 0.09f, bounds.top + iconWidth * 0.09f, bounds.right - iconWidth * 0.038f, bounds.top + iconWidth * 0.25f);

		// The band path is left open; filling closes it with a straight chord between its two ends
		// at a quarter width below bounds.top, so the darkened region lies between that chord and
		// the arched top edge.
		canvas.drawPath(path, paint);

		// Opaque black fading to transparent over the top 40 percent of the full height, used for
		// the outer outline stroke.
		secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top, bounds.centerX(), bounds.bottom, new int[]{Color.parseColor("#000000"), Color.parseColor("#00000000")}, new float[]{0f, 0.4f}, tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// Stroke widths follow baseSize from the style's scale, not the padded rectangle.
		paint.setStrokeWidth(baseSize * 0.02f);
		paint.setShader(secondaryGradient);
		paint.setColor(Color.parseColor("#000000"));

		// The band curve replaced the outline in path, so the outer outline is traced again before
		// stroking.
		buildFlowerPath(bounds, bounds.width());

		canvas.drawPath(path, paint);

		// The inner face uses the first two colours of the first entry from getCurrentColors.
		secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top + availableSpace, bounds.centerX(), bounds.bottom - availableSpace,
				com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colorSource.getCurrentColors()[0][0]),
				com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colorSource.getCurrentColors()[0][1]),
				tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setShader(secondaryGradient);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
		// Shadow blur and downward offset are both 1.5 times outerStrokeWidth, 3.375 for width 90,
		// so the inner face casts a soft shadow onto the outer cushion.
		paint.setShadowLayer(outerStrokeWidth * 3f / 2f, 0f, outerStrokeWidth * 3f / 2f, Color.parseColor("#CC000000"));

		// innerBounds is inset from the padded bounds, so its edges sit padding plus availableSpace
		// from the view bounds.
		innerBounds.set(bounds.left + availableSpace, bounds.top + availableSpace, bounds.right - availableSpace, bounds.bottom - availableSpace);

		// The inner face is traced with its own width; it shares the centre of bounds, so centerX
		// and centerY keep their values.
		buildFlowerPath(innerBounds, innerBounds.width());

		canvas.drawPath(path, paint);

		// The inner outline runs from the first theme colour to black over the same vertical span
		// as the face gradient.
		secondaryGradient = new LinearGradient(bounds.centerX(), bounds.top + availableSpace, bounds.centerX(), bounds.bottom - availableSpace, com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colorSource.getCurrentColors()[0][0]), Color.parseColor("#000000"), tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setShader(secondaryGradient);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseSize * 0.02f);
		paint.setColor(Color.parseColor("#000000"));

		buildFlowerPath(innerBounds, innerBounds.width());

		canvas.drawPath(path, paint);

		//Clear path and paint:
		path.reset();

		// The final paint carries the palette gradient as shader with the accent colour, so
		// drawHighlight draws the glyph in that gradient; with a null gradient it draws in the
		// accent colour.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(gradient);
		paint.setColor(Color.parseColor("#" + accentHex));

		drawHighlight(canvas);
	}

    /**
     * Style 3: fills one long closed outline of straight edges and small rounded tips, scaled from
     * the centre of bounds by half its width, with the palette gradient. It then draws the glyph
     * in the accent colour without a shader. bounds is used as it stands, so the outline fills
     * whatever square it holds.
     */
    public final void drawShape(Canvas canvas) {
        // setColorForIP13 is expected to fill this new {0, 0} array; the swap below reads the
        // theme through getSelected() rather than the selected field.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {
            // swap gradient 43 and 44 depending on the selected theme
            if ((gradientSpec[0] == 43 && colorSource.getSelected() == 1) || (gradientSpec[0] == 43 &&
                    colorSource.getSelected() == 2))
                gradientSpec[0] = 44;
            else if ((gradientSpec[0] == 44 && colorSource.getSelected() == 0) || (gradientSpec[0] == 44 &&
                    colorSource.getSelected() == 3))
                gradientSpec[0] = 43;

            // angles of 180 and more use the reversed color pair
            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[]{
                        Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                        Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])
                };

                // For example, 225 becomes 45 and 315 becomes 135, drawn with the swapped colours.
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                colors = new int[]{
                        Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                        Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])
                };

            }

            float[] offsets = {0.0f, 1.0f};
            Shader.TileMode mode = Shader.TileMode.CLAMP;

            // Angles other than 0, 45, 90 and 135 build nothing, so the fill keeps the previous
            // gradient, or plain accent colour when none exists yet.
            if (gradientSpec[1] == 0)
                gradient = new LinearGradient(bounds.left,
                        bounds.height() / 2,
                        bounds.right,
                        bounds.height() / 2,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 45)
                gradient = new LinearGradient(bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 90)
                gradient = new LinearGradient(bounds.width() / 2,
                        bounds.top,
                        bounds.width() / 2,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 135)
                gradient = new LinearGradient(bounds.right,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
        }


        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);

        //outer cloud outline
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));

        // These three fields hold the outline's centre and half-width; with size 100 and bounds at
        // the full square that is centre (50, 50) and accentX 50.
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        accentX = bounds.width() * .5f;

        path.reset();

        // Start point at factors (-0.275, -0.845): for size 100 it lies at (36.25, 7.75), and
        // close() later returns the outline here.
        path.moveTo(centerX2 - accentX * .275f, alphaScale - accentX * .845f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .665f);
        path.lineTo(centerX2 - accentX * .565f, alphaScale - accentX * .625f);
        path.lineTo(centerX2 - accentX * .685f, alphaScale - accentX * .54f);
        path.quadTo(centerX2 - accentX * .71f, alphaScale - accentX * .495f, centerX2 - accentX * .65f, alphaScale - accentX * .5f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale - accentX * .62f);
        path.lineTo(centerX2 - accentX * .485f, alphaScale - accentX * .58f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .52f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 - accentX * .88f, alphaScale - accentX * .29f);
        path.quadTo(centerX2 - accentX * .9f, alphaScale - accentX * .255f, centerX2 - accentX * .86f, alphaScale - accentX * .255f);
        path.lineTo(centerX2 - accentX * .735f, alphaScale - accentX * .335f);
        path.lineTo(centerX2 - accentX * .705f, alphaScale - accentX * .33f);
        path.lineTo(centerX2 - accentX * .815f, alphaScale - accentX * .26f);
        path.quadTo(centerX2 - accentX * .83f, alphaScale - accentX * .225f, centerX2 - accentX * .79f, alphaScale - accentX * .225f);
        path.lineTo(centerX2 - accentX * .55f, alphaScale - accentX * .375f);
        path.lineTo(centerX2 - accentX * .56f, alphaScale - accentX * .35f);
        path.lineTo(centerX2 - accentX * .675f, alphaScale - accentX * .275f);
        path.lineTo(centerX2 - accentX * .665f, alphaScale - accentX * .235f);
        path.lineTo(centerX2 - accentX * .875f, alphaScale - accentX * .1f);
        path.quadTo(centerX2 - accentX * .895f, alphaScale - accentX * .065f, centerX2 - accentX * .85f, alphaScale - accentX * .065f);
        path.lineTo(centerX2 - accentX * .7f, alphaScale - accentX * .155f);
        path.lineTo(centerX2 - accentX * .675f, alphaScale - accentX * .15f);
        path.lineTo(centerX2 - accentX * .825f, alphaScale - accentX * .06f);
        path.quadTo(centerX2 - accentX * .835f, alphaScale - accentX * .03f, centerX2 - accentX * .805f, alphaScale - accentX * .0325f);
        path.lineTo(centerX2 - accentX * .75f, alphaScale - accentX * .065f);
        path.lineTo(centerX2 - accentX * .725f, alphaScale - accentX * .055f);
        path.lineTo(centerX2 - accentX * .825f, alphaScale + accentX * .0025f);
        path.quadTo(centerX2 - accentX * .835f, alphaScale + accentX * .035f, centerX2 - accentX * .795f, alphaScale + accentX * .035f);
        // The outline reaches its leftmost extent on these tips, near factor -0.975, which for
        // size 100 is about x = 1.25.
        path.lineTo(centerX2 - accentX * .965f, alphaScale + accentX * .15f);
        path.quadTo(centerX2 - accentX * .975f, alphaScale + accentX * .175f, centerX2 - accentX * .945f, alphaScale + accentX * .185f);
        path.lineTo(centerX2 - accentX * .875f, alphaScale + accentX * .14f);
        path.lineTo(centerX2 - accentX * .88f, alphaScale + accentX * .16f);
        path.lineTo(centerX2 - accentX * .92f, alphaScale + accentX * .19f);
        path.quadTo(centerX2 - accentX * .93f, alphaScale + accentX * .225f, centerX2 - accentX * .89f, alphaScale + accentX * .225f);
        path.lineTo(centerX2 - accentX * .68f, alphaScale + accentX * .09f);
        path.lineTo(centerX2 - accentX * .665f, alphaScale + accentX * .11f);
        path.lineTo(centerX2 - accentX * .71f, alphaScale + accentX * .15f);
        path.quadTo(centerX2 - accentX * .72f, alphaScale + accentX * .17f, centerX2 - accentX * .7f, alphaScale + accentX * .165f);
        path.lineTo(centerX2 - accentX * .94f, alphaScale + accentX * .33f);
        path.quadTo(centerX2 - accentX * .95f, alphaScale + accentX * .365f, centerX2 - accentX * .91f, alphaScale + accentX * .37f);
        path.lineTo(centerX2 - accentX * .85f, alphaScale + accentX * .33f);
        path.lineTo(centerX2 - accentX * .84f, alphaScale + accentX * .34f);
        path.lineTo(centerX2 - accentX * .86f, alphaScale + accentX * .355f);
        path.quadTo(centerX2 - accentX * .86f, alphaScale + accentX * .385f, centerX2 - accentX * .83f, alphaScale + accentX * .385f);
        path.lineTo(centerX2 - accentX * .6f, alphaScale + accentX * .24f);
        path.lineTo(centerX2 - accentX * .59f, alphaScale + accentX * .26f);
        path.lineTo(centerX2 - accentX * .715f, alphaScale + accentX * .34f);
        path.lineTo(centerX2 - accentX * .7f, alphaScale + accentX * .375f);
        path.lineTo(centerX2 - accentX * .835f, alphaScale + accentX * .465f);
        path.quadTo(centerX2 - accentX * .85f, alphaScale + accentX * .5f, centerX2 - accentX * .805f, alphaScale + accentX * .505f);
        path.lineTo(centerX2 - accentX * .725f, alphaScale + accentX * .45f);
        path.lineTo(centerX2 - accentX * .705f, alphaScale + accentX * .47f);
        path.lineTo(centerX2 - accentX * .735f, alphaScale + accentX * .49f);
        path.quadTo(centerX2 - accentX * .735f, alphaScale + accentX * .52f, centerX2 - accentX * .705f, alphaScale + accentX * .51f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .35f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .37f);
        path.lineTo(centerX2 - accentX * .525f, alphaScale + accentX * .41f);
        path.quadTo(centerX2 - accentX * .535f, alphaScale + accentX * .445f, centerX2 - accentX * .495f, alphaScale + accentX * .45f);
        path.lineTo(centerX2 - accentX * .455f, alphaScale + accentX * .42f);
        path.lineTo(centerX2 - accentX * .495f, alphaScale + accentX * .45f);
        path.quadTo(centerX2 - accentX * .495f, alphaScale + accentX * .485f, centerX2 - accentX * .46f, alphaScale + accentX * .485f);
        path.lineTo(centerX2 - accentX * .69f, alphaScale + accentX * .64f);
        path.quadTo(centerX2 - accentX * .705f, alphaScale + accentX * .675f, centerX2 - accentX * .66f, alphaScale + accentX * .675f);
        path.lineTo(centerX2 - accentX * .435f, alphaScale + accentX * .535f);
        path.lineTo(centerX2 - accentX * .415f, alphaScale + accentX * .545f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .585f);
        path.quadTo(centerX2 - accentX * .475f, alphaScale + accentX * .615f, centerX2 - accentX * .445f, alphaScale + accentX * .615f);
        path.lineTo(centerX2 - accentX * .6325f, alphaScale + accentX * .7375f);
        path.quadTo(centerX2 - accentX * .64f, alphaScale + accentX * .775f, centerX2 - accentX * .605f, alphaScale + accentX * .775f);
        path.lineTo(centerX2 - accentX * .45f, alphaScale + accentX * .675f);
        path.lineTo(centerX2 - accentX * .405f, alphaScale + accentX * .665f);
        path.lineTo(centerX2 - accentX * .5f, alphaScale + accentX * .725f);
        path.quadTo(centerX2 - accentX * .525f, alphaScale + accentX * .765f, centerX2 - accentX * .475f, alphaScale + accentX * .765f);
        path.lineTo(centerX2 - accentX * .25f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 - accentX * .225f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale + accentX * .705f);
        path.quadTo(centerX2 - accentX * .365f, alphaScale + accentX * .74f, centerX2 - accentX * .315f, alphaScale + accentX * .7325f);
        path.lineTo(centerX2 - accentX * .275f, alphaScale + accentX * .705f);
        path.lineTo(centerX2 - accentX * .275f, alphaScale + accentX * .72f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale + accentX * .765f);
        path.quadTo(centerX2 - accentX * .375f, alphaScale + accentX * .8f, centerX2 - accentX * .325f, alphaScale + accentX * .805f);
        path.lineTo(centerX2 - accentX * .29f, alphaScale + accentX * .785f);
        path.lineTo(centerX2 - accentX * .39f, alphaScale + accentX * .855f);
        path.quadTo(centerX2 - accentX * .4f, alphaScale + accentX * .89f, centerX2 - accentX * .36f, alphaScale + accentX * .89f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale + accentX * .725f);
        path.lineTo(centerX2 - accentX * .08f, alphaScale + accentX * .73f);
        path.lineTo(centerX2 - accentX * .235f, alphaScale + accentX * .83f);
        path.quadTo(centerX2 - accentX * .25f, alphaScale + accentX * .865f, centerX2 - accentX * .205f, alphaScale + accentX * .86f);
        // Here the outline crosses from the left half to the right half along the bottom.
        path.lineTo(centerX2 + accentX * .01f, alphaScale + accentX * .725f);
        path.lineTo(centerX2 + accentX * .03f, alphaScale + accentX * .73f);
        path.lineTo(centerX2 - accentX * .18f, alphaScale + accentX * .865f);
        path.quadTo(centerX2 - accentX * .185f, alphaScale + accentX * .895f, centerX2 - accentX * .14f, alphaScale + accentX * .885f);
        path.lineTo(centerX2 + accentX * .06f, alphaScale + accentX * .75f);
        path.lineTo(centerX2 + accentX * .04f, alphaScale + accentX * .79f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale + accentX * .89f);
        path.quadTo(centerX2 - accentX * .1f, alphaScale + accentX * .92f, centerX2 - accentX * .07f, alphaScale + accentX * .92f);
        path.lineTo(centerX2 + accentX * .175f, alphaScale + accentX * .75f);
        path.lineTo(centerX2 + accentX * .205f, alphaScale + accentX * .745f);
        path.lineTo(centerX2 + accentX * .05f, alphaScale + accentX * .855f);
        path.quadTo(centerX2 + accentX * .05f, alphaScale + accentX * .885f, centerX2 + accentX * .08f, alphaScale + accentX * .88f);
        path.lineTo(centerX2 + accentX * .225f, alphaScale + accentX * .78f);
        path.lineTo(centerX2 + accentX * .255f, alphaScale + accentX * .78f);
        path.lineTo(centerX2 + accentX * .105f, alphaScale + accentX * .89f);
        path.quadTo(centerX2 + accentX * .105f, alphaScale + accentX * .92f, centerX2 + accentX * .15f, alphaScale + accentX * .915f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale + accentX * .55f);
        path.quadTo(centerX2 + accentX * .775f, alphaScale + accentX * .525f, centerX2 + accentX * .74f, alphaScale + accentX * .51f);
        path.lineTo(centerX2 + accentX * .55f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale + accentX * .595f);
        path.lineTo(centerX2 + accentX * .665f, alphaScale + accentX * .535f);
        path.lineTo(centerX2 + accentX * .66f, alphaScale + accentX * .49f);
        path.lineTo(centerX2 + accentX * .96f, alphaScale + accentX * .3f);
        path.quadTo(centerX2 + accentX * .97f, alphaScale + accentX * .26f, centerX2 + accentX * .94f, alphaScale + accentX * .26f);
        path.lineTo(centerX2 + accentX * .525f, alphaScale + accentX * .52f);
        path.lineTo(centerX2 + accentX * .52f, alphaScale + accentX * .505f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale + accentX * .3575f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale + accentX * .325f, centerX2 + accentX * .725f, alphaScale + accentX * .325f);
        path.lineTo(centerX2 + accentX * .635f, alphaScale + accentX * .385f);
        path.lineTo(centerX2 + accentX * .635f, alphaScale + accentX * .365f);
        path.lineTo(centerX2 + accentX * .725f, alphaScale + accentX * .305f);
        path.lineTo(centerX2 + accentX * .72f, alphaScale + accentX * .25f);
        path.lineTo(centerX2 + accentX * .895f, alphaScale + accentX * .14f);
        path.quadTo(centerX2 + accentX * .905f, alphaScale + accentX * .11f, centerX2 + accentX * .87f, alphaScale + accentX * .11f);
        path.lineTo(centerX2 + accentX * .8f, alphaScale + accentX * .15f);
        path.lineTo(centerX2 + accentX * .78f, alphaScale + accentX * .14f);
        path.lineTo(centerX2 + accentX * .9f, alphaScale + accentX * .07f);
        path.quadTo(centerX2 + accentX * .905f, alphaScale + accentX * .04f, centerX2 + accentX * .88f, alphaScale + accentX * .04f);
        path.lineTo(centerX2 + accentX * .775f, alphaScale + accentX * .1025f);
        path.lineTo(centerX2 + accentX * .775f, alphaScale + accentX * .085f);
        path.lineTo(centerX2 + accentX * .85f, alphaScale + accentX * .04f);
        path.lineTo(centerX2 + accentX * .825f, alphaScale);
        path.lineTo(centerX2 + accentX * .95f, alphaScale - accentX * .085f);
        path.quadTo(centerX2 + accentX * .965f, alphaScale - accentX * .125f, centerX2 + accentX * .925f, alphaScale - accentX * .125f);
        path.lineTo(centerX2 + accentX * .85f, alphaScale - accentX * .075f);
        path.lineTo(centerX2 + accentX * .84f, alphaScale - accentX * .085f);
        path.lineTo(centerX2 + accentX * .89f, alphaScale - accentX * .12f);
        path.quadTo(centerX2 + accentX * .89f, alphaScale - accentX * .15f, centerX2 + accentX * .86f, alphaScale - accentX * .15f);
        path.lineTo(centerX2 + accentX * .74f, alphaScale - accentX * .07f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .09f);
        path.lineTo(centerX2 + accentX * .77f, alphaScale - accentX * .12f);
        path.quadTo(centerX2 + accentX * .77f, alphaScale - accentX * .14f, centerX2 + accentX * .76f, alphaScale - accentX * .14f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .12f);
        path.lineTo(centerX2 + accentX * .71f, alphaScale - accentX * .14f);
        path.lineTo(centerX2 + accentX * .78f, alphaScale - accentX * .185f);
        path.quadTo(centerX2 + accentX * .8f, alphaScale - accentX * .225f, centerX2 + accentX * .77f, alphaScale - accentX * .225f);
        path.lineTo(centerX2 + accentX * .965f, alphaScale - accentX * .355f);
        path.quadTo(centerX2 + accentX * .985f, alphaScale - accentX * .395f, centerX2 + accentX * .945f, alphaScale - accentX * .395f);
        path.lineTo(centerX2 + accentX * .905f, alphaScale - accentX * .365f);
        path.lineTo(centerX2 + accentX * .895f, alphaScale - accentX * .375f);
        path.lineTo(centerX2 + accentX * .96f, alphaScale - accentX * .42f);
        path.quadTo(centerX2 + accentX * .96f, alphaScale - accentX * .46f, centerX2 + accentX * .93f, alphaScale - accentX * .455f);
        path.lineTo(centerX2 + accentX * .795f, alphaScale - accentX * .37f);
        path.lineTo(centerX2 + accentX * .785f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .8f, alphaScale - accentX * .395f);
        path.quadTo(centerX2 + accentX * .8f, alphaScale - accentX * .42f, centerX2 + accentX * .78f, alphaScale - accentX * .42f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .3f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .32f);
        path.lineTo(centerX2 + accentX * .625f, alphaScale - accentX * .35f);
        path.quadTo(centerX2 + accentX * .635f, alphaScale - accentX * .38f, centerX2 + accentX * .615f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .585f, alphaScale - accentX * .36f);
        path.lineTo(centerX2 + accentX * .585f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale - accentX * .49f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale - accentX * .52f, centerX2 + accentX * .73f, alphaScale - accentX * .52f);
        path.lineTo(centerX2 + accentX * .68f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 + accentX * .67f, alphaScale - accentX * .51f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .55f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale - accentX * .58f, centerX2 + accentX * .71f, alphaScale - accentX * .58f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 + accentX * .545f, alphaScale - accentX * .5f);
        path.lineTo(centerX2 + accentX * .595f, alphaScale - accentX * .535f);
        path.quadTo(centerX2 + accentX * .605f, alphaScale - accentX * .56f, centerX2 + accentX * .55f, alphaScale - accentX * .56f);
        path.lineTo(centerX2 + accentX * .495f, alphaScale - accentX * .515f);
        path.lineTo(centerX2 + accentX * .475f, alphaScale - accentX * .525f);
        path.lineTo(centerX2 + accentX * .525f, alphaScale - accentX * .565f);
        path.quadTo(centerX2 + accentX * .535f, alphaScale - accentX * .59f, centerX2 + accentX * .5f, alphaScale - accentX * .59f);
        path.lineTo(centerX2 + accentX * .445f, alphaScale - accentX * .545f);
        path.lineTo(centerX2 + accentX * .425f, alphaScale - accentX * .555f);
        path.lineTo(centerX2 + accentX * .465f, alphaScale - accentX * .59f);
        path.lineTo(centerX2 + accentX * .435f, alphaScale - accentX * .62f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .71f);
        path.quadTo(centerX2 + accentX * .575f, alphaScale - accentX * .745f, centerX2 + accentX * .55f, alphaScale - accentX * .745f);
        path.lineTo(centerX2 + accentX * .375f, alphaScale - accentX * .635f);
        path.lineTo(centerX2 + accentX * .355f, alphaScale - accentX * .645f);
        path.lineTo(centerX2 + accentX * .475f, alphaScale - accentX * .72f);
        path.quadTo(centerX2 + accentX * .485f, alphaScale - accentX * .75f, centerX2 + accentX * .45f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .425f, alphaScale - accentX * .735f);
        path.lineTo(centerX2 + accentX * .41f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .5f, alphaScale - accentX * .8f);
        path.quadTo(centerX2 + accentX * .5f, alphaScale - accentX * .825f, centerX2 + accentX * .47f, alphaScale - accentX * .835f);
        path.lineTo(centerX2 + accentX * .36f, alphaScale - accentX * .765f);
        path.lineTo(centerX2 + accentX * .35f, alphaScale - accentX * .775f);
        path.lineTo(centerX2 + accentX * .4f, alphaScale - accentX * .805f);
        path.quadTo(centerX2 + accentX * .4f, alphaScale - accentX * .835f, centerX2 + accentX * .37f, alphaScale - accentX * .835f);
        path.lineTo(centerX2 + accentX * .1f, alphaScale - accentX * .675f);
        path.lineTo(centerX2 + accentX * .09f, alphaScale - accentX * .69f);
        path.lineTo(centerX2 + accentX * .165f, alphaScale - accentX * .74f);
        path.quadTo(centerX2 + accentX * .175f, alphaScale - accentX * .765f, centerX2 + accentX * .145f, alphaScale - accentX * .765f);
        path.lineTo(centerX2 + accentX * .125f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .115f, alphaScale - accentX * .76f);
        path.lineTo(centerX2 + accentX * .165f, alphaScale - accentX * .795f);
        path.quadTo(centerX2 + accentX * .165f, alphaScale - accentX * .825f, centerX2 + accentX * .14f, alphaScale - accentX * .825f);
        path.lineTo(centerX2 + accentX * .025f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .005f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .125f, alphaScale - accentX * .83f);
        path.quadTo(centerX2 + accentX * .125f, alphaScale - accentX * .87f, centerX2 + accentX * .095f, alphaScale - accentX * .87f);
        path.lineTo(centerX2 - accentX * .15f, alphaScale - accentX * .7f);
        path.lineTo(centerX2 - accentX * .18f, alphaScale - accentX * .715f);
        path.lineTo(centerX2 + accentX * .003f, alphaScale - accentX * .835f);
        path.quadTo(centerX2 + accentX * .0035f, alphaScale - accentX * .865f, centerX2 - accentX * .01f, alphaScale - accentX * .875f);
        path.lineTo(centerX2 - accentX * .075f, alphaScale - accentX * .83f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale - accentX * .825f);
        path.lineTo(centerX2 - accentX * .01f, alphaScale - accentX * .885f);
        path.quadTo(centerX2 - accentX * .01f, alphaScale - accentX * .915f, centerX2 - accentX * .051f, alphaScale - accentX * .915f);
        path.lineTo(centerX2 - accentX * .375f, alphaScale - accentX * .71f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 - accentX * .25f, alphaScale - accentX * .82f);
        path.quadTo(centerX2 - accentX * .25f, alphaScale - accentX * .845f, centerX2 - accentX * .275f, alphaScale - accentX * .845f);
        path.close();

        canvas.drawPath(path, paint);

        // The reset removes the gradient, so drawHighlight gets plain accent colour.
        path.reset();
        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);

    } //drawShape end...

    /**
     * Style 28: fills a square whose edges are cut into small saw teeth, four corner dots and sets
     * of corner rays, all in the palette gradient. It then draws the glyph in the accent colour
     * and lays a translucent white triangle over the upper-left half, on top of the glyph. bounds
     * is used without resetting.
     */
    public final void drawPatternOverlay(Canvas canvas) {
        // A fresh two-slot spec is created before setColorForIP13 runs; slot 0 is an index into
        // GradientPalettes.gradientPairs and slot 1 is an angle in degrees.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {

            // Entries 43 and 44 are swapped depending on the selected mode
            if (gradientSpec[0] == 43 &&
                    (colorSource.selected == 1 || colorSource.selected == 2)) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 &&
                    (colorSource.selected == 0 || colorSource.selected == 3)) {
                gradientSpec[0] = 43;
            }

            // Angles of 180 and above reverse the colours and fold the angle back
            int[] colors;
            if (gradientSpec[1] >= 180) {
                 colors = new int[2];
                 colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                         ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
                 colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                         ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                 colors = new int[2];
                 colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                         ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                 colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                         ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            // These angle tests are separate ifs rather than an else chain; at most one can match,
            // so the result is the same.
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }


        // The local size shadows the size field and holds the current bounds width; every tooth
        // and dot offset below is scaled by it.
        float size = bounds.width();

        path.reset();
        // The paint still comes from drawIcon's reset, so it is opaque black with anti-aliasing
        // and the gradient shader supplies the colours.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);

        path.reset();
        // Teeth are 0.075 of the width apart and 0.07 deep; with width 100 and bounds at 0, the
        // top edge alternates between y = 7 and y = 0 at x = 50, 42.5, 35 and so on, returning to
        // this start point.
        path.moveTo(bounds.centerX(), bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.075f * size, bounds.top);
        path.lineTo(bounds.centerX() - 0.15f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.225f * size, bounds.top);
        path.lineTo(bounds.centerX() - 0.3f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() - 0.375f * size, bounds.top);
        // Each corner is cut by a short diagonal from 0.4 along one edge to 0.1 in on the next,
        // instead of a tooth.
        path.lineTo(bounds.centerX() - 0.4f * size, bounds.top + 0.1f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.375f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() - 0.3f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.225f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() - 0.15f * size);
        path.lineTo(bounds.left, bounds.centerY() - 0.075f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY());
        path.lineTo(bounds.left, bounds.centerY() + 0.075f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() + 0.15f * size);
        path.lineTo(bounds.left, bounds.centerY() + 0.225f * size);
        path.lineTo(bounds.left + 0.07f * size, bounds.centerY() + 0.3f * size);
        path.lineTo(bounds.left, bounds.centerY() + 0.375f * size);
        path.lineTo(bounds.left + 0.1f * size, bounds.centerY() + 0.4f * size);
        path.lineTo(bounds.centerX() - 0.375f * size, bounds.bottom);
        path.lineTo(bounds.centerX() - 0.3f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() - 0.225f * size, bounds.bottom);
        path.lineTo(bounds.centerX() - 0.15f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() - 0.075f * size, bounds.bottom);
        path.lineTo(bounds.centerX(), bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.075f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.15f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.225f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.3f * size, bounds.bottom - 0.07f * size);
        path.lineTo(bounds.centerX() + 0.375f * size, bounds.bottom);
        path.lineTo(bounds.centerX() + 0.4f * size, bounds.bottom - 0.1f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.375f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() + 0.3f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.225f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() + 0.15f * size);
        path.lineTo(bounds.right, bounds.centerY() + 0.075f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY());
        path.lineTo(bounds.right, bounds.centerY() - 0.075f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() - 0.15f * size);
        path.lineTo(bounds.right, bounds.centerY() - 0.225f * size);
        path.lineTo(bounds.right - 0.07f * size, bounds.centerY() - 0.3f * size);
        path.lineTo(bounds.right, bounds.centerY() - 0.375f * size);
        path.lineTo(bounds.right - 0.1f * size, bounds.centerY() - 0.4f * size);
        path.lineTo(bounds.centerX() + 0.375f * size, bounds.top);
        path.lineTo(bounds.centerX() + 0.3f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() + 0.225f * size, bounds.top);
        path.lineTo(bounds.centerX() + 0.15f * size, bounds.top + 0.07f * size);
        path.lineTo(bounds.centerX() + 0.075f * size, bounds.top);
        path.lineTo(bounds.centerX(), bounds.top + 0.07f * size);
        path.close();

        canvas.drawPath(path, paint);
        // Corner dots of radius 0.04 width sit 0.11 width in from both edges; for width 100 the
        // first is at (11, 11) with radius 4.
        canvas.drawCircle(bounds.left + 0.11f * size, bounds.top + 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.left + 0.11f * size, bounds.bottom - 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.right - 0.11f * size, bounds.top + 0.11f * size, 0.04f * size, paint);
        canvas.drawCircle(bounds.right - 0.11f * size, bounds.bottom - 0.11f * size, 0.04f * size, paint);


        // Rays pointing into each corner
        paint.setStyle(Paint.Style.STROKE);
        // The rays keep the gradient shader and are stroked at 2 percent of baseSize.
        paint.setStrokeWidth(baseSize * 0.02f);
        path.reset();
        // Each corner gets four strokes that start near its two edges and all meet at the centre
        // of that corner's dot, 0.11 width in.
        path.moveTo(bounds.width() * 0.09f + bounds.left, bounds.width() * 0.02F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.06f + bounds.left, bounds.width() * 0.03F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.03f + bounds.left, bounds.width() * 0.06F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);
        path.moveTo(bounds.width() * 0.02f + bounds.left, bounds.width() * 0.09F + bounds.top);
        path.lineTo(bounds.width() * 0.11f + bounds.left, bounds.width() * 0.11f + bounds.top);

        path.moveTo(bounds.width() * 0.09f + bounds.left, -bounds.width() * 0.02F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.06f + bounds.left, -bounds.width() * 0.03F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.03f + bounds.left, -bounds.width() * 0.06F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(bounds.width() * 0.02f + bounds.left, -bounds.width() * 0.09F + bounds.bottom);
        path.lineTo(bounds.width() * 0.11f + bounds.left, -bounds.width() * 0.11f + bounds.bottom);

        path.moveTo(-bounds.width() * 0.09f + bounds.right, bounds.width() * 0.02F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.06f + bounds.right, bounds.width() * 0.03F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.03f + bounds.right, bounds.width() * 0.06F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);
        path.moveTo(-bounds.width() * 0.02f + bounds.right, bounds.width() * 0.09F + bounds.top);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, bounds.width() * 0.11f + bounds.top);

        path.moveTo(-bounds.width() * 0.09f + bounds.right, -bounds.width() * 0.02F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.06f + bounds.right, -bounds.width() * 0.03F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.03f + bounds.right, -bounds.width() * 0.06F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        path.moveTo(-bounds.width() * 0.02f + bounds.right, -bounds.width() * 0.09F + bounds.bottom);
        path.lineTo(-bounds.width() * 0.11f + bounds.right, -bounds.width() * 0.11f + bounds.bottom);
        canvas.drawPath(path, paint);
        path.reset();

        // The reset drops the shader and stroke, so the glyph is filled in plain accent colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);

        // White whose alpha falls from 0x4D at the top to 0x26 at the bottom, so the triangle
        // fades as it goes down.
        secondaryGradient = new LinearGradient(bounds.left, bounds.top,
                bounds.left, bounds.bottom,
                new int[]{0x4DFFFFFF, 0x26FFFFFF},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

        // Glossy triangle over the upper-left half
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(secondaryGradient);
        // Opaque white keeps the shader's own alpha; the paint does not reduce it further.
        paint.setColor(Color.parseColor("#FFFFFF" ));
        path.reset();
        // Right-angled triangle with corners at top-left, top-right and bottom-left, each 4
        // percent of the width in from bounds; it is drawn after drawHighlight, so it also covers
        // the glyph.
        path.moveTo(bounds.left + 0.04f * bounds.width(), bounds.top + 0.04f * bounds.width());
        path.lineTo(bounds.right - 0.04f * bounds.width(), bounds.top + 0.04f * bounds.width());
        path.lineTo(bounds.left + 0.04f * bounds.width(), bounds.bottom - 0.04f * bounds.width());
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Style 4: a full-size rounded square in baseColor with corner radius 22 percent of the edge,
     * then a slightly smaller rounded square in the palette gradient, then the glyph in the accent
     * colour.
     */
    public final void drawRoundedBackground(Canvas canvas) {
        bounds.set(0, 0, size, size);
        // DrawSteps.setStyleAndStartColor receives the paint, FILL and a '#' prefix and returns
        // the builder to which baseColor is appended before parsing.
        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#")
                .append(baseColor).toString()));
        canvas.drawRoundRect(bounds, 0.22f * bounds.width(), 0.22f * bounds.width(), paint);

        // 0.08 of the height halved is 4 percent per side; with size 100 the gradient square spans
        // 4..96 and its corner radius is 20.24, against 22 for the outer square.
        float inset = 0.08f * bounds.height() / 2.0f;
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;

        // The gradient is built for the inset square, so its end points lie 4 percent in from the
        // icon edge.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {

            if (gradientSpec[0] == 43) {
                gradientSpec[0] = 44;
            }
            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
                colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }

        // The paint is not reset here, so it still carries the baseColor colour, whose alpha
        // scales the gradient shader.
        path.reset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(bounds, 0.22f * bounds.width(), 0.22f * bounds.width(), paint);

        path.reset();
        // The reset clears the shader, so drawHighlight gets plain accent colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 5: a round button in the palette gradient with a white glow, a black inner disk with a
     * soft white gloss spot, a thin black ring on that disk, then the glyph in the accent colour.
     */
    public final void drawCircleButton(Canvas canvas) {
        bounds.set(0, 0, size, size);
        // For size 100 the inset is 4, bounds spans 4..96 and the outer circle has radius 46.
        float inset = 0.04f * bounds.width();
        bounds.left += inset;
        bounds.top += inset;
        bounds.right -= inset;
        bounds.bottom -= inset;


        gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (gradientSpec != null) {

            // Entries 43 and 44 are swapped depending on the selected mode
            if (gradientSpec[0] == 43 &&
                    (colorSource.selected == 1 || colorSource.selected == 2)) {
                gradientSpec[0] = 44;
            } else if (gradientSpec[0] == 44 &&
                    (colorSource.selected == 0 || colorSource.selected == 3)) {
                gradientSpec[0] = 43;
            }

            int[] colors;
            if (gradientSpec[1] >= 180) {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
                colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            } else {
                colors = new int[2];
                colors[0] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]);
                colors[1] = com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"),
                        ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]);
            }
            float[] gradientPoints = new float[]{0, 1};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(bounds.left, bounds.height() / 2.0f,
                        bounds.right, bounds.height() / 2.0f,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 45) {
                gradient = new LinearGradient(bounds.left, bounds.top,
                        bounds.right, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(bounds.width() / 2.0f, bounds.top,
                        bounds.width() / 2.0f, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
            if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        colors, gradientPoints, tileMode);
            }
        }

        paint.setShader(gradient);


        paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#")
                .append(accentHex).toString()));

        // Shadow blur is 1.5 times the inset, 6 for size 100, with no offset, so it shows as a
        // white glow around the circle.
        paint.setShadowLayer(3 * inset / 2.0f, 0, 0, Color.parseColor("#FFFFFF"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.50f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The inner disk covers the central 80 percent of the button: radius 36.8 for size 100.
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.40f * bounds.width(), paint);
        // Gloss shader from white at alpha 0x80 to transparent over 80 percent of its run; its end
        // points and the gloss circle's centre come from DrawSteps.minusWidthFraction and
        // MathUtils.offsetByHeight applied to bounds.
        gradient = new LinearGradient(com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(bounds, 0.4F, bounds.centerX()),
                MathUtils.offsetByHeight(bounds, 0.1F, bounds.top),
                bounds.centerX(), MathUtils.offsetByHeight(bounds, 0.5F, bounds.top),
                new int[]{0x80FFFFFF, 0x00FFFFFF},
                new float[]{0, 0.8f},
                Shader.TileMode.CLAMP);

        paint.setShader(gradient);
        canvas.drawCircle(com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(bounds, 0.2F, bounds.centerX()),
                MathUtils.offsetByHeight(bounds, 0.3F, bounds.top),
                0.2f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // A hairline-thin ring, 0.7 percent of the width (about 0.64 for width 92), drawn over the
        // gloss at the inner disk's radius.
        paint.setStrokeWidth(0.007f * bounds.width());
        paint.setColor(Color.parseColor("#000000"));
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), 0.4f * bounds.width(), paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 6: strokes a rounded square in the palette gradient close to the icon edge, then hands
     * a fill paint with that gradient and the accent colour to drawHighlight. On its first draw it
     * also reserves the stroke width from baseSize and shrinks insetBounds to match.
     */
    public final void drawStrokedGradient(Canvas canvas) {

        // Runs once per view: with baseSize 80 the stroke is 8, each edge of insetBounds moves in
        // by 4 and baseSize becomes 72. Later draws reuse strokeWidth, so this must precede the
        // setStrokeWidth call below.
        if (needsInflate) {
            needsInflate = false;
            float selectPadding = baseSize * 0.10f;
            strokeWidth = selectPadding;
            insetBounds.set(
                    insetBounds.left + selectPadding / 2,
                    insetBounds.top + selectPadding / 2,
                    insetBounds.right - selectPadding / 2,
                    insetBounds.bottom - selectPadding / 2);
            baseSize = insetBounds.width();
        }

        // With a gradient attached only this colour's alpha matters; if no gradient exists yet the
        // ring is stroked in baseColor.
        paint.setColor(Color.parseColor("#" + baseColor));
        drawBounds.set(0, 0, size, size);
        // Half of 5 percent per side: for size 100, drawBounds spans 2.5..97.5 and the corner
        // radius is 20.9.
        float inset = drawBounds.height() * 0.05f;
        drawBounds.left += inset / 2;
        drawBounds.top += inset / 2;
        drawBounds.right -= inset / 2;
        drawBounds.bottom -= inset / 2;
        gradientSpec = new int[2];

        setColorForIP13(canvas);
        if (gradientSpec != null) {
            // Palette row 43 becomes 44 here regardless of the selected theme.
            if (gradientSpec[0] == 43) gradientSpec[0] = 44;
            // Angles of 180 and above reuse the lower angle with the colors swapped
            final int[] pair = gradientSpec[1] >= 180
                    ? new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])}
                    : new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};
            if (gradientSpec[1] >= 180) {
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            }
            final float[] pos = new float[]{0f, 1f};
            final Shader.TileMode tile = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(drawBounds.left, drawBounds.height() / 2f, drawBounds.right, drawBounds.height() / 2f, pair, pos, tile);
            } else if(gradientSpec[1] == 45) {
                gradient = new LinearGradient(drawBounds.left , drawBounds.top, drawBounds.right, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(drawBounds.width() / 2f, drawBounds.top, drawBounds.width() / 2f, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(drawBounds.right, drawBounds.top, drawBounds.left, drawBounds.bottom, pair, pos, tile);
            }
        }

        path.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setShader(gradient);
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);
        // The same paint switches to FILL with the accent colour; the gradient shader stays and
        // colours the glyph.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 7: an embossed groove made from two invisible rounded squares whose shadows fall
     * toward the top-left (light) and the bottom-right (dark), a baseColor face inside, then the
     * glyph drawn with the palette gradient.
     */
    public final void drawEmbossed(Canvas canvas) {
        drawBounds.set(0, 0, size, size);
        // For size 100: shadow radius 5, groove inset 6 and corner radius 25, all taken from the
        // full width and kept for every layer.
        float outerShadowRadius = drawBounds.width() * 0.05f;

        float grooveInset = drawBounds.width() * 0.06f;
        float cornerRadius = drawBounds.width() * 0.25f;
        drawBounds.left += grooveInset;
        drawBounds.top += grooveInset;
        drawBounds.right -= grooveInset;
        drawBounds.bottom -= grooveInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The shapes are fully transparent, so only their shadow layers show; the light one is
        // shifted a third of the radius up and left.
        paint.setColor(0x00000000);
        paint.setShadowLayer(outerShadowRadius, -outerShadowRadius / 3, -outerShadowRadius / 3, Color.parseColor("#80FFFFFF"));
        canvas.drawRoundRect(drawBounds.left, drawBounds.top, drawBounds.right - grooveInset, drawBounds.bottom - grooveInset, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.TRANSPARENT);
        // For size 100 the dark shadow comes from the rectangle 12..94 and the light one from
        // 6..88, so they overlap in the middle and show at opposite edges.
        paint.setShadowLayer(outerShadowRadius, outerShadowRadius / 3, outerShadowRadius / 3, Color.parseColor("#80000000"));
        canvas.drawRoundRect(drawBounds.left + grooveInset, drawBounds.top + grooveInset, drawBounds.right, drawBounds.bottom, cornerRadius, cornerRadius, paint);

        // 4 percent of the already inset width, 3.52 for width 88, so the face spans about
        // 9.5..90.5.
        float fillInset = drawBounds.width() * 0.04f;
        drawBounds.left += fillInset;
        drawBounds.top += fillInset;
        drawBounds.right -= fillInset;
        drawBounds.bottom -= fillInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + baseColor));
        canvas.drawRoundRect(drawBounds, cornerRadius, cornerRadius, paint);

        // The gradient is built for the face rectangle but is not painted here; it only reaches
        // drawHighlight as the paint shader.
        gradientSpec = new int[2];
        setColorForIP13(canvas);
        if (gradientSpec != null) {
            // Palettes 43 and 44 are swapped depending on the selected theme
            if (gradientSpec[0] == 44 && colorSource.selected == 0) {
                gradientSpec[0] = 43;
            } else if (gradientSpec[0] == 43 && colorSource.selected == 1) {
                gradientSpec[0] = 44;
            }
            final int[] pair = gradientSpec[1] >= 180
                    ? new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])}
                    : new int[]{
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                            Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};
            if (gradientSpec[1] >= 180) {
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
            }
            final float[] pos = new float[]{0f, 1f};
            final Shader.TileMode tile = Shader.TileMode.CLAMP;
            if (gradientSpec[1] == 0) {
                gradient = new LinearGradient(drawBounds.left, drawBounds.height() / 2f, drawBounds.right, drawBounds.height() / 2f, pair, pos, tile);
            } else if(gradientSpec[1] == 45) {
                gradient = new LinearGradient(drawBounds.left , drawBounds.top, drawBounds.right, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 90) {
                gradient = new LinearGradient(drawBounds.width() / 2f, drawBounds.top, drawBounds.width() / 2f, drawBounds.bottom, pair, pos, tile);
            } else if (gradientSpec[1] == 135) {
                gradient = new LinearGradient(drawBounds.right, drawBounds.top, drawBounds.left, drawBounds.bottom, pair, pos, tile);
            }
        }

        path.reset();
        // After the reset the colour is opaque black, so the glyph takes the gradient's colours,
        // or plain black if gradient is still null.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        drawHighlight(canvas);
    }

    /**
     * Style 8: like style 7 but with vertical shadows, a light one thrown upward from the upper
     * part and a dark one thrown downward from the lower part, then a baseColor face and the glyph
     * in the accent colour. No gradient is built.
     */
    public final void drawDepthShadow(Canvas canvas) {

        drawBounds.set(0, 0, size, size);
        // For size 100: shadow depth 10, groove inset 6, corner radius 25, drawBounds 6..94.
        float shadowDepth = drawBounds.width() * 0.10f;
        float grooveInset = drawBounds.width() * 0.06f;
        float cornerRadius = drawBounds.width() * 0.25f;
        drawBounds.left += grooveInset;
        drawBounds.top += grooveInset;
        drawBounds.right -= grooveInset;
        drawBounds.bottom -= grooveInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x00000000);
        // The light rectangle stops four grooves (24 for size 100) above the bottom; its shadow
        // blurs by 5 and shifts 2.5 up.
        paint.setShadowLayer(shadowDepth / 2, 0, -shadowDepth / 4, Color.parseColor("#99FFFFFF"));
        canvas.drawRoundRect(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom - grooveInset * 4, cornerRadius, cornerRadius, paint);
        paint.setColor(Color.TRANSPARENT);
        // The dark rectangle starts 24 below the top and its shadow shifts 2.5 down.
        paint.setShadowLayer(shadowDepth / 2, 0, shadowDepth / 4, Color.parseColor("#80000000"));
        canvas.drawRoundRect(drawBounds.left, drawBounds.top + grooveInset * 4, drawBounds.right, drawBounds.bottom, cornerRadius, cornerRadius, paint);

        float fillInset = drawBounds.width() * 0.04f;
        drawBounds.left += fillInset;
        drawBounds.top += fillInset;
        drawBounds.right -= fillInset;
        drawBounds.bottom -= fillInset;

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + baseColor));
        canvas.drawRoundRect(drawBounds, cornerRadius, cornerRadius, paint);

        path.reset();
        // The reset leaves FILL as the default style and removes any shader, so drawHighlight
        // paints plain accent colour.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);
    }

    /**
     * Fills the full icon square in baseColor first, then draws the gradient body inset inside it.
     */
    public final void drawDualGradient(Canvas canvas) {

        paint.setColor(Color.parseColor("#" + baseColor));
        paint.setStyle(Paint.Style.FILL);
        drawBounds.set(0, 0, size, size);
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);

        // 2 percent per side; with size 100 the gradient square spans 2..98 with corner radius
        // 21.12 against 22 for the outer square, leaving a thin baseColor rim.
        float inset = drawBounds.width() * 0.02f;
        drawBounds.left += inset;
        drawBounds.top += inset;
        drawBounds.right -= inset;
        drawBounds.bottom -= inset;

        // Vertical fill from the first theme colour pair; getCurrentColors is read again here
        // rather than the stored colorPairs.
        gradient = new LinearGradient(
                drawBounds.centerX(), drawBounds.top, drawBounds.centerX(), drawBounds.bottom,
                new int[]{
                        Color.parseColor("#"+colorSource.getCurrentColors()[0][0]),
                        Color.parseColor("#"+colorSource.getCurrentColors()[0][1])},
                new float[]{0f, 1f},
                Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(gradient);
        canvas.drawRoundRect(drawBounds, drawBounds.width() * 0.22f, drawBounds.width() * 0.22f, paint);

        // Second pair, reaching its end colour 60 percent down; it is not painted here but passed
        // to drawHighlight as the shader. getCurrentColors must return at least two rows or the
        // index throws.
        gradient = new LinearGradient(
                drawBounds.centerX(), drawBounds.top, drawBounds.centerX(), drawBounds.bottom,
                new int[]{
                        Color.parseColor("#"+colorSource.getCurrentColors()[1][0]),
                        Color.parseColor("#"+colorSource.getCurrentColors()[1][1])},
                new float[]{0f, 0.6f},
                Shader.TileMode.CLAMP);

        path.reset();
        // After the reset the colour is opaque black, so the shader's colours show at full alpha.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        drawHighlight(canvas);
    }

    /**
     * Grows the inset bounds once by the given amount on each side.
     */
    public final void inflateBounds(float amount) {

        // ready makes the growth one-shot, so later calls do nothing whatever amount they pass.
        // Example: insetBounds 10..90 with amount 5 becomes 5..95 and baseSize 90. The growth and
        // the ring shrink use separate flags, so both can apply, and their order changes the
        // stroke width the shrink derives from baseSize.
        if (!ready) {
            ready = true;
            insetBounds.set(insetBounds.left - amount, insetBounds.top - amount, insetBounds.right + amount, insetBounds.bottom + amount);
            baseSize = insetBounds.width();
        }
    }

    /**
     * Stores the palette index and gradient angle for the current icon.
     */
    public final void setColorAndAngle(int paletteIndex, int angle) {
        // Writes into whatever array gradientSpec holds, so it must run after a draw method has
        // allocated a fresh one, typically from inside setColorForIP13. Before the first such draw
        // gradientSpec is null and this throws NullPointerException. The caller reads the values
        // back as soon as the hook returns.
        int[] spec = gradientSpec;
        spec[0] = paletteIndex;
        spec[1] = angle;
    }

    /**
     * Entry point for drawing: resets the shared paint to a default anti-aliased state, then runs
     * the style chosen by drawType. Path and rectangles are not reset here; each style handles its
     * own. Cases 16, 25, 26 and 31 to 36 are drawn inline rather than through a helper.
     */
    public final void drawIcon(Canvas canvas) {


        paint.reset();
        paint.setAntiAlias(true);

        switch (drawType) {
            case 0:
                drawSolidRoundRect(canvas);
                break;
            case 1:
                drawRoundRectWithTrack(canvas);
                break;
            case 2:
                drawRoundedFrame(canvas);
                break;
            case 3:
                drawShape(canvas);
                break;
            case 4:
                drawRoundedBackground(canvas);

                break;
            case 5:
                drawCircleButton(canvas);
                break;
            case 6:
                drawStrokedGradient(canvas);
                break;
            case 7:

                drawEmbossed(canvas);
                break;
            case 8:
                drawDepthShadow(canvas);
                break;
            case 9:
                drawDualGradient(canvas);
                break;
            case 10:
                drawStrokeRoundRectStep(canvas);
                break;
            case 11:
                drawRoundRectThreeStep(canvas);
                break;
            case 12:
                drawGradientRoundRect(canvas);
                break;
            case 13:

                drawGradientFill(canvas);
                break;
            case 14:
                drawCircleFourStep(canvas);

                break;
            case 15:
                drawSolidCircle(canvas);
                break;

            case 16:

                // Style 16: a baseColor disk filling bounds as it stands, then a ring width fixed
                // once, then an accent-coloured stroke paint handed to drawForeground.
                paint.setColor(Color.parseColor("#" + baseColor));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(bounds.centerX(),
                        bounds.centerY(), bounds.width() / 2, paint);
                // The ring inset runs only on the first draw after needsInflate is set, so insetBounds
                // keeps shrinking only once. For example, with baseSize 100, borderWidth becomes
                // 4.5, each edge moves in by 2.25, and baseSize becomes the new insetBounds width.
                if (needsInflate) {
                    needsInflate = false;
                    borderWidth = baseSize * (0.045f);// 设置圈圈默认宽度
                    insetBounds.set(
                            insetBounds.left + borderWidth / 2, insetBounds.top + borderWidth / 2,
                            insetBounds.right - borderWidth / 2,
                            insetBounds.bottom - borderWidth / 2);
                    baseSize = insetBounds.width();
                }
                // The stroke paint handed to drawForeground carries the ring width in the accent
                // colour.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawForeground(canvas);
                break;
            case 17:
                drawGradientPath(canvas);
                break;
            case 18:
                drawCircleButton2(canvas);
                break;
            case 19:
                // The rotating arc reads the start angle from the gradient tile preset (19).
                drawRotatingArc(canvas);
                break;

            case 20:
                drawLayeredCard(canvas);

                break;
            case 21:
                drawDoubleArc(canvas);
                break;
            case 22:
                drawGradientTile(canvas);
                break;
            case 23:
                drawGradientFill2(canvas);
                break;
            case 24:
                drawGradientStroke(canvas);
                break;
            case 25:
                // Style 25: a shadowed rounded card filled with the first theme colour pair, then
                // the glyph in the accent colour, then a soft shadow path and a white gloss cap
                // drawn over both.
                bounds.set(0, 0, size, size);

                // 6 percent per side; for size 100, r is 6, bounds spans 6..94 and the corner
                // radius below is 19.36.
                float r = bounds.width() * .06f;
                bounds.set(bounds.left + r, bounds.top + r,
                        bounds.right - r,
                        bounds.bottom - r);

                // Diagonal from top-right to bottom-left, reaching the second colour 60 percent
                // along and holding it past that.
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom, new int[]{
                        Color.parseColor("#"
                                + colorSource.getCurrentColors()[0][0]),
                        Color.parseColor("#"
                                + colorSource.getCurrentColors()[0][1])},
                        new float[]{0, 0.6f}, Shader.TileMode.CLAMP);
                paint.reset();
                paint.setAntiAlias(true);
                // FILL_AND_STROKE with a 3-pixel stroke makes the black backing 1.5 pixels larger
                // on every side than the card drawn on top.
                paint.setStrokeWidth(3);
                float rx = bounds.width() * .22f;
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(Color.parseColor("#" + "000000"));
                // Blur r/4 (1.5 for size 100) shifted r to the left and r down, so the shadow
                // falls toward the bottom-left.
                paint.setShadowLayer(r / 4, -r, r, Color.parseColor("#" + "99000000"));
                canvas.drawRoundRect(bounds, rx, rx, paint);
                float rx1 = bounds.width() * .22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentHex));
                canvas.drawRoundRect(bounds, rx1, rx1, paint);

                path.reset();
                // The reset removes the shader, so the glyph is plain accent colour.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawHighlight(canvas);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // A fully transparent fill: only the shadow layer, blur r and shifted r/6 left and
                // down, appears.
                paint.setColor(Color.parseColor("#" + "00000000"));
                paint.setShadowLayer(r, -r / 6, r / 6, Color.parseColor("#" + "33000000"));
                // With width 88, r2 is 17.6. The relative segments start r2 above the bottom-right
                // corner and run along the bottom and up the left side around corners of radius
                // r2; close() joins the final point back to the start.
                float r2 = bounds.width() * 0.2f;
                path.reset();
                path.moveTo(bounds.right, bounds.bottom - r2);
                path.rQuadTo(0, r2, -r2, r2);
                path.rLineTo(-bounds.width() * .6f, 0);
                path.rQuadTo(-r2, 0, -r2, -r2);
                path.rLineTo(0, -bounds.height() * .6f);
                path.rQuadTo(0, -r2, r2, -r2);
                path.rLineTo(0, bounds.width() * .6f);
                path.rQuadTo(0, r2, r2, r2);
                path.close();
                canvas.drawPath(path, paint);

                float rx2 = bounds.width() * .22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // White fading to alpha 0x1A by 60 percent of the diagonal from top-right to
                // bottom-left; this also becomes the gradient field.
                paint.setShader(gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#" + "FFFFFF"), Color.parseColor("#" + "1AFFFFFF")}, new float[]{0, 0.6f}, Shader.TileMode.CLAMP));
                path.reset();
                // Gloss cap: up the right side from 65 percent down, around the top corners with
                // radius 0.22 width, down 8 percent, then a curve bowed toward the centre at 30
                // percent height back to the right side.
                path.moveTo(bounds.right, bounds.top + bounds.height() * 0.65f);
                path.rLineTo(0, -bounds.height() * .65f + rx2);
                path.rQuadTo(0, -rx2, -rx2, -rx2);
                path.rLineTo(-bounds.width() * .53f, 0);

                path.rQuadTo(-rx2, 0, -rx2, rx2);
                path.rLineTo(0, bounds.width() * .08f);

                // The curve's end x comes from DrawSteps.minusWidthFraction with 0.01 and
                // bounds.right; close() then joins it to the start on the right edge.
                path.quadTo(bounds.centerX(), bounds.top + bounds.height() * 0.3f,
                        com.google.android.gms.internal.ads.DrawSteps.minusWidthFraction(bounds, 0.01f, bounds.right),
                        bounds.top + bounds.height() * 0.65f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case 26:
                // Style 26: a baseColor rounded square on bounds as it stands, corner radius 20
                // percent; the same fill paint is then passed to drawOverlay.
                paint.setColor(Color.parseColor("#" + baseColor));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);

                drawOverlay(canvas);
                break;
            case 27:

                drawStrokeGlyph(canvas);
                break;
            case 28:
                drawPatternOverlay(canvas);
                break;
            case 29:

                drawFlowStyle(canvas);
                break;
            case 30:

                drawBadge(canvas);
                break;
            case 31:


                // Style 31: a shape of several curved contours plus two small dots, all in the
                // palette colours at reduced alpha, then the glyph in the accent colour. bounds is
                // used as it stands.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                if (gradientSpec != null) {
                    if (gradientSpec[0] == 43 && (colorSource.selected == 1 || colorSource.selected == 2)) {
                        gradientSpec[0] = 44;

                    } else if (gradientSpec[0] == 44 && (colorSource.selected == 0 || colorSource.selected == 3)) {
                        gradientSpec[0] = 43;

                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        // Prefixing "#cc" to a six-digit palette entry gives an eight-digit ARGB
                        // string, so both colours are drawn at alpha 0xCC; entries that are not
                        // exactly six hex digits do not parse.
                        colors = new int[]{Color.parseColor("#cc" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                                Color.parseColor("#cc" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])};
                        gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
                    } else
                        colors = new int[]{Color.parseColor("#cc" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                                Color.parseColor("#cc" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};

                    // 设置0到1不同位置的颜色
                    float[] positions = {0f, 1f};

                    int direction = gradientSpec[1];

                    // 渐变角度对应的起始和结束点
                    if (direction == 0) { // 水平向右
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right,
                                bounds.height() / 2f, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 45) { // 对角线向右下
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                                colors, positions, Shader.TileMode.CLAMP);
                    } else if (direction == 90) { // 垂直向下
                        gradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f,
                                bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 135) { // 对角线向左下
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    }
                }


                // 绘制云朵图形
                path.reset();
                // The fill uses the gradient shader on the paint drawIcon reset; no colour is set,
                // so the default opaque black only lends full alpha.
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);

                float cloudSize = bounds.width();
                // 使用贝塞尔曲线绘制云朵形状
                path.reset();
                // Contours are scaled by the bounds width; with width 100 and bounds at 0 the
                // start point is (5.5, 50).
                path.moveTo(bounds.left + cloudSize * .055f, bounds.centerY());

                // 左侧凸起
                path.cubicTo(bounds.left + cloudSize * .055f, bounds.centerY() - cloudSize * .13f,
                        bounds.left + cloudSize * .28f, bounds.top + cloudSize * .33f,
                        bounds.centerX(), bounds.top + cloudSize * .09f);

                // 顶部大凸起
                path.cubicTo(bounds.left + cloudSize * .6f, bounds.top + cloudSize * .01f,
                        bounds.left + cloudSize * .85f, bounds.top + cloudSize * .06f,
                        bounds.left + cloudSize * .83f, bounds.top + cloudSize * .25f);

                // 右上凸起
                path.cubicTo(bounds.left + cloudSize * .78f, bounds.top + cloudSize * .55f,
                        bounds.left + cloudSize * .93f, bounds.top + cloudSize * .57f,
                        bounds.left + cloudSize * .92f, bounds.top + cloudSize * .75f);

                // 右侧凸起
                path.cubicTo(bounds.left + cloudSize * .9f, bounds.top + cloudSize * .9f,
                        bounds.left + cloudSize * .73f, bounds.top + cloudSize * 1.03f,
                        bounds.left + cloudSize * .45f, bounds.top + cloudSize * .93f);

                // 底部弧线
                path.cubicTo(bounds.left + cloudSize * .3f, bounds.top + cloudSize * .82f,
                        bounds.left + cloudSize * .35f, bounds.top + cloudSize * .82f,
                        bounds.left + cloudSize * .155f, bounds.centerY() + cloudSize * .25f);

                // 左下凸起
                path.cubicTo(bounds.left + cloudSize * .03f, bounds.top + cloudSize * .72f,
                        bounds.left + cloudSize * .04f, bounds.top + cloudSize * .57f,
                        bounds.left + cloudSize * .055f, bounds.centerY());

                // Nothing here resets path between the PathDrawer.drawPath calls, so each
                // following contour is added to whatever path holds when that call returns.
                PathDrawer.drawPath(path, canvas, path, paint);
                path.moveTo(bounds.left + cloudSize * .14f, bounds.centerY() - cloudSize * .13f);
                path.cubicTo(bounds.left + cloudSize * .22f, bounds.top + cloudSize * .03f,
                        bounds.left + cloudSize * .55f, bounds.top + cloudSize * .01f,
                        bounds.left + cloudSize * .75f, bounds.top + cloudSize * .2f);
                path.quadTo(bounds.left + cloudSize * .83f, bounds.top + cloudSize * .28f,
                        bounds.left + cloudSize * .82f, bounds.top + cloudSize * .37f);
                path.cubicTo(bounds.left + cloudSize * 1.03f, bounds.top + cloudSize * .47f,
                        bounds.left + cloudSize * 1.03f, bounds.top + cloudSize * .7f,
                        bounds.left + cloudSize * .83f, bounds.top + cloudSize * .81f);

                path.cubicTo(bounds.left + cloudSize * .77f, bounds.top + cloudSize * .85f,
                        bounds.left + cloudSize * .6f, bounds.top + cloudSize * .88f,
                        bounds.left + cloudSize * .5f, bounds.top + cloudSize * .83f);
                path.cubicTo(bounds.left + cloudSize * .40f, bounds.top + cloudSize * .8f,
                        bounds.left + cloudSize * .24f, bounds.top + cloudSize * .9f,
                        bounds.left + cloudSize * .165f, bounds.top + cloudSize * .84f);

                path.quadTo(bounds.left + cloudSize * .06f, bounds.top + cloudSize * .73f,
                        bounds.left + cloudSize * .135f, bounds.top + cloudSize * .63f);
                path.cubicTo(bounds.left + cloudSize * .23f, bounds.top + cloudSize * .53f,
                        bounds.left + cloudSize * .12f, bounds.top + cloudSize * .43f,
                        bounds.left + cloudSize * .14f, bounds.centerY() - cloudSize * .13f);
                PathDrawer.drawPath(path, canvas, path, paint);

                // 左眼
                float eyeSize = cloudSize * 0.27f;
                path.moveTo(bounds.left + cloudSize * .03f,
                        bounds.centerY() - cloudSize * .2f);
                path.cubicTo(bounds.left + cloudSize * .07f,
                        bounds.centerY() - eyeSize, // 控制点
                        bounds.left + cloudSize * .12f,
                        bounds.centerY() - eyeSize,
                        bounds.left + cloudSize * .11f,
                        bounds.centerY() - cloudSize * .18f);
                path.cubicTo(bounds.left + cloudSize * .08f,
                        bounds.centerY() - cloudSize * .08f, // 控制点
                        bounds.left,
                        bounds.centerY() - cloudSize * .07f,
                        bounds.left + cloudSize * .03f,
                        bounds.centerY() - cloudSize * .2f);

                PathDrawer.drawPath(path, canvas, path, paint);
                // 右眼
                path.moveTo(bounds.right - cloudSize * .065f, bounds.centerY() - cloudSize * .2f);
                path.cubicTo(bounds.right - cloudSize * .07f,
                        bounds.centerY() - cloudSize * .27f,
                        bounds.right - cloudSize * .125f,
                        bounds.centerY() - cloudSize * .27f,
                        bounds.right - cloudSize * .125f,
                        bounds.centerY() - cloudSize * .18f);

                path.cubicTo(bounds.right - cloudSize * .13f,
                        bounds.centerY() - cloudSize * .12f,
                        bounds.right - cloudSize * .05f,
                        bounds.centerY() - cloudSize * .13f,
                        bounds.right - cloudSize * .065f,
                        bounds.centerY() - cloudSize * .2f);
                // close() only ends the right-hand contour; the drawPath call then fills every
                // contour path holds at this point.
                path.close();
                canvas.drawPath(path, paint);

                // 绘制眼神光点
                canvas.drawCircle(bounds.left + cloudSize * .14f,
                        bounds.top + cloudSize * .2f, cloudSize * .02f, paint);

                canvas.drawCircle(bounds.right - cloudSize * .12f,
                        bounds.top + cloudSize * .16f, cloudSize * .02f, paint);

                // The reset removes the translucent gradient, so the glyph is solid accent colour.
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawHighlight(canvas);
                break;
            case 32:


                // Style 32: a glass-like tile in the palette gradient with a dark drop shadow, a
                // white sheen toward the bottom-left, an inner gradient panel with a faint dark
                // edge and a bright upper half, then the glyph in the accent colour.
                bounds.set(0, 0, size, size);

                // 6 percent per side; for size 100, bounds spans 6..94 and its width is 88.
                float r2d = bounds.width() * .06f;
                bounds.set(bounds.left + r2d, bounds.top + r2d,
                        bounds.right - r2d,
                        bounds.bottom - r2d);
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                if (gradientSpec != null) {
                    if (gradientSpec[0] == 43 && (colorSource.selected == 1 || colorSource.selected == 2)) {
                        gradientSpec[0] = 44;

                    } else if (gradientSpec[0] == 44 && (colorSource.selected == 0 || colorSource.selected == 3)) {
                        gradientSpec[0] = 43;

                    }
                    int[] colors;
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
                                Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])};
                        gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
                    } else
                        colors = new int[]{Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
                                Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])};

                    // 设置0到1不同位置的颜色
                    float[] positions = {0f, 1f};

                    int direction = gradientSpec[1];

                    // 渐变角度对应的起始和结束点
                    if (direction == 0) { // 水平向右
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right,
                                bounds.height() / 2f, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 45) { // 对角线向右下
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                                colors, positions, Shader.TileMode.CLAMP);
                    } else if (direction == 90) { // 垂直向下
                        gradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f,
                                bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 135) { // 对角线向左下
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    }
                }
                // 计算磨砂层的内边缘
                float InnerShadow = bounds.width() * .04f;

                // For width 88 the corner radius is 15.84, the inner panel inset 3.52 and the
                // shine inset 4.84.
                float rx2d = bounds.width() * .18f;
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);

// 绘制底层玻璃阴影
                paint.setColor(Color.BLACK);
                // Blur r2d with an offset of r2d left and down, so the shadow spreads toward the
                // bottom-left.
                paint.setShadowLayer(r2d, -r2d, r2d, Color.parseColor("#" + "80000000"));

                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                paint.setColor(Color.BLACK);
                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);
                // 增强玻璃高光效果
                secondaryGradient = new LinearGradient(
                        bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        new int[]{
                                Color.parseColor("#00FFFFFF"),  // 完全透明
                                Color.parseColor("#99FFFFFF")   // 半透明白色高光
                        },
                        new float[]{0.7f, 1f},
                        Shader.TileMode.CLAMP
                );
                // secondaryGradient is transparent until 70 percent of the diagonal from top-right
                // to bottom-left, then brightens to white at alpha 0x99, so only the bottom-left
                // area lightens.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + "FFFFFF"));
                paint.setShader(secondaryGradient);
                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);

                // 内层渐变主体
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                paint.setColor(Color.parseColor("#" + "000000"));
                // The inner panel repeats the same gradient on a rectangle inset by 4 percent of
                // the width, keeping the outer corner radius.
                canvas.drawRoundRect(
                        bounds.left + InnerShadow,
                        bounds.top + InnerShadow,
                        bounds.right - InnerShadow,
                        bounds.bottom - InnerShadow,
                        rx2d, rx2d, paint
                );

                // 内层描边
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#" + "4D000000"));
                // Faint dark edge, black at alpha 0x4D, 3 percent of the width thick, on the same
                // inner rectangle.
                paint.setStrokeWidth(bounds.width() * 0.03f);
                canvas.drawRoundRect(
                        bounds.left + InnerShadow, bounds.top + InnerShadow,
                        bounds.right - InnerShadow, bounds.bottom - InnerShadow,
                        rx2d, rx2d, paint
                );

                // 添加顶部光泽
                float topShineHeight = bounds.width() * .055f;  // 高光区域的内边距
                // Two stops at 0.5 make a hard edge: white rising from alpha 0x26 to 0x4D over the
                // upper half, then fully transparent below the middle.
                secondaryGradient = new LinearGradient(
                        bounds.centerX(), bounds.top,
                        bounds.centerX(), bounds.bottom,
                        new int[]{
                                Color.parseColor("#26FFFFFF"),
                                Color.parseColor("#4DFFFFFF"),
                                Color.parseColor("#00FFFFFF"),
                                Color.parseColor("#00FFFFFF")
                        },
                        new float[]{0.1f, 0.5f, 0.5f, 0.9f},
                        Shader.TileMode.CLAMP
                );

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(secondaryGradient);

                canvas.drawRoundRect(
                        bounds.left + topShineHeight, bounds.top + topShineHeight,
                        bounds.right - topShineHeight, bounds.bottom - topShineHeight,
                        rx2d, rx2d, paint
                );
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawHighlight(canvas);
                break;


            case 33:
                // Style 33 draws no background; only the glyph is drawn, in the accent colour.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawHighlight(canvas);
                break;
            case 34:
                // Style 34 draws no background either; drawOverlay receives a fill paint in
                // baseColor.
                paint.setColor(Color.parseColor("#" + baseColor));
                paint.setStyle(Paint.Style.FILL);
                drawOverlay(canvas);


                break;
            case 35:
                // Style 35 takes the same one-time ring width as style 16 but draws no disk first.
                if (needsInflate) {
                    needsInflate = false;
                    borderWidth = baseSize * (0.045f);// 设置圈圈默认宽度
                    insetBounds.set(
                            insetBounds.left + borderWidth / 2, insetBounds.top + borderWidth / 2,
                            insetBounds.right - borderWidth / 2,
                            insetBounds.bottom - borderWidth / 2);
                    baseSize = (float) insetBounds.width();
                }

                paint.setColor(Color.parseColor("#" + baseColor));
                paint.setStyle(Paint.Style.FILL);

                paint.setStrokeWidth(borderWidth);
                // The stroke paint handed to drawForeground keeps baseColor as its colour.
                paint.setStyle(Paint.Style.STROKE);
                drawForeground(canvas);

                break;
            case 36:


                // Style 36: a rounded tile in one of four label colours that rotate from icon to
                // icon, with layered shadows and edge shading. colorSource must be a
                // WideTileAdapter; the cast throws ClassCastException otherwise.
                bounds.set(0, 0, size, size);
                // 2.5 percent per side; for size 100, bounds spans 2.5..97.5 with height 95, the
                // corner radius is 19, and 2 and 4 percent of the height are 1.9 and 3.8.
                float rd = bounds.height() * .05f;
                bounds.set(bounds.left + rd / 2, bounds.top + rd / 2,
                        bounds.right - rd / 2,
                        bounds.bottom - rd / 2);

                WideTileAdapter tileAdapter = (WideTileAdapter) colorSource;
                int index = tileAdapter.spacing;
                paint.reset();
                paint.setAntiAlias(true);
                String[] iconColors = tileAdapter.labels;
                String tileColor;
                // An out-of-range counter falls back to the first label and restarts the cycle; if
                // labels itself is empty, the fallback throws as well.
                try {
                    tileColor = iconColors[index];
                } catch (Exception e) {
                    tileAdapter.spacing = 0;
                    tileColor = iconColors[0];
                }

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                // Prefixing "#FF" makes each label fully opaque, so labels must be six hex digits.
                paint.setColor(Color.parseColor("#FF" + tileColor));
                // Three copies of the tile are painted with different shadows: an even blur all
                // round, then one shifted down-right, then one shifted straight down; the copies
                // overlap exactly, so only the shadows differ.
                paint.setShadowLayer(bounds.height() * 4 / 100f, 0, 0, Color.parseColor("#26000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#FF" + tileColor));
                paint.setShadowLayer(bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, Color.parseColor("#33000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#FF" + tileColor));
                paint.setShadowLayer(bounds.height() * 2 / 100f, 0, bounds.height() * 2 / 100f, Color.parseColor("#66000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);

                //第二层（内边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(bounds.height() * 4 / 100f);
                // Near-invisible black at alpha 0x05, stroked 3.8 pixels wide for size 100.
                paint.setColor(Color.parseColor("#05000000"));
                float ro8 = bounds.height() * (.18f);
                path.reset();
                // Open path down the left side, around the bottom-left corner with radius ro8 and
                // along the bottom, ending partway up the bottom-right curve.
                path.moveTo(bounds.left + bounds.height() * 6 / 100f, bounds.top + ro8);
                path.rLineTo(0, bounds.height() - bounds.height() * 2 / 100f - ro8 * 2);
                path.rQuadTo(0, ro8, ro8, ro8);
                path.rLineTo(bounds.width() - bounds.height() * (6) / 100f - ro8 * 2, 0);
                path.rQuadTo(ro8, 0, ro8, -ro8 * 3 / 4);
                canvas.drawPath(path, paint);

                //第3层（内边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0);
                // Alpha 00 makes the hairline stroke itself invisible, so only its black shadow
                // shows, shifted right and up; drawing the path four times stacks that shadow
                // darker.
                paint.setColor(Color.parseColor("#00" + tileColor));
                paint.setShadowLayer(bounds.height() * 4 / 100f, bounds.height() * 2 / 100f, -bounds.height() * 2 / 100f, Color.parseColor("#000000"));
                ro8 = bounds.height() * (.22f);
                path.reset();
                path.moveTo(bounds.left - ro8 * 0.04f, bounds.top + ro8 + ro8 * 0.01f);
                path.rLineTo(-ro8 * 0.01f, bounds.height() - ro8 * 2 + ro8 * 0.04f);
                path.rQuadTo(0, ro8, ro8, ro8);
                path.rLineTo(bounds.width() - ro8 * 2, 0);
                path.rQuadTo(ro8 * 3 / 4, 0, ro8, -ro8);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);

                //第4层（右上角阴影边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#" + tileColor));
                // White shadow at alpha 0x80 shifted left and down along the top and right edges,
                // drawn three times to strengthen it.
                paint.setShadowLayer(bounds.height() * 2 / 100f, -bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, Color.parseColor("#80FFFFFF"));
                ro8 = bounds.height() * (.24f);
                path.reset();
                // Open path along the top edge, around the top-right corner with radius ro8 and
                // down the right side.
                path.moveTo(bounds.left + ro8, bounds.top);
                path.rLineTo(bounds.width() - ro8 * 2, 0);
                path.rQuadTo(ro8, 0, ro8, ro8);
                path.rLineTo(0, bounds.width() - ro8 * 2);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);

                // 下次绘制时循环使用下一个颜色（0..3）
                int nextIndex = index + 1;
                // For example, index 3 gives 4, which fails the range test, so the next tile
                // starts again at 0.
                tileAdapter.spacing = nextIndex <= 3 && nextIndex >= 0 ? nextIndex : 0;

                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentHex));
                drawHighlight(canvas);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a closed cushion outline into path: four shallow edges that bulge just beyond the
     * rectangle (0.028 of the diameter at top and bottom, 0.035 at the sides) joined by four
     * corner curves pulled 0.09 inward. It resets path first and leaves the rectangle's centre in
     * centerX and centerY. Example: rect 5..95 with diameter 90 starts at (27.5, 8.42), with the
     * top control point at (50, 2.48).
     */
    public final void buildFlowerPath(RectF priorityRect, float diameter) {
        this.centerX = priorityRect.centerX();
        this.centerY = priorityRect.centerY();
        this.path.reset();
        this.path.moveTo(this.centerX - (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.quadTo(this.centerX, priorityRect.top - (diameter * 0.028f), this.centerX + (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.quadTo(priorityRect.right - (diameter * 0.09f), priorityRect.top + (diameter * 0.09f), priorityRect.right - (diameter * 0.038f), priorityRect.top + (diameter * 0.25f));
        // The side control points lie outside the rectangle, so the right and left edges bow
        // outward.
        this.path.quadTo(priorityRect.right + (diameter * 0.035f), this.centerY, priorityRect.right - (diameter * 0.038f), priorityRect.bottom - (diameter * 0.25f));
        this.path.quadTo(priorityRect.right - (diameter * 0.09f), priorityRect.bottom - (diameter * 0.09f), this.centerX + (diameter * 0.25f), priorityRect.bottom - (diameter * 0.038f));
        this.path.quadTo(this.centerX, priorityRect.bottom + (diameter * 0.028f), this.centerX - (diameter * 0.25f), priorityRect.bottom - (diameter * 0.038f));
        this.path.quadTo(priorityRect.left + (diameter * 0.09f), priorityRect.bottom - (diameter * 0.09f), priorityRect.left + (diameter * 0.038f), priorityRect.bottom - (diameter * 0.25f));
        this.path.quadTo(priorityRect.left - (diameter * 0.035f), this.centerY, priorityRect.left + (diameter * 0.038f), priorityRect.top + (diameter * 0.25f));
        this.path.quadTo(priorityRect.left + (diameter * 0.09f), priorityRect.top + (diameter * 0.09f), this.centerX - (diameter * 0.25f), priorityRect.top + (diameter * 0.038f));
        this.path.close();
    }

    /**
     * Builds gradient from the first two entries of colorPairs[0] with the given end points and
     * stops, but only while gradient is still null; it does nothing when colorPairs is null or
     * empty, when its first row is null or shorter than two, or once a draw method has set
     * gradient.
     */
    public final void initPrimaryGradient(float startX, float startY, float endX, float endY, float stopA, float stopB) {
        if (this.gradient == null && this.colorPairs != null && this.colorPairs.length > 0) {
            String[] colors = this.colorPairs[0];
            if (colors != null && colors.length >= 2) {
                this.gradient = new LinearGradient(startX, startY, endX, endY, new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[1])}, new float[]{stopA, stopB}, Shader.TileMode.CLAMP);
            }
        }
    }

    /**
     * Same rule as initPrimaryGradient, applied to secondaryGradient; it also takes its two
     * colours from colorPairs[0].
     */
    public final void initSecondaryGradient(float startX, float startY, float endX, float endY, float stopA, float stopB) {
        if (this.secondaryGradient == null && this.colorPairs != null && this.colorPairs.length > 0) {
            String[] colors = this.colorPairs[0];
            if (colors != null && colors.length >= 2) {
                this.secondaryGradient = new LinearGradient(startX, startY, endX, endY, new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), colors[1])}, new float[]{stopA, stopB}, Shader.TileMode.CLAMP);
            }
        }
    }

    /**
     * Style 0: a baseColor rounded square with corner radius 20 percent on bounds as it stands,
     * then the glyph in the accent colour. DrawSteps.appendHexAndSetColor receives the '#'
     * builder, baseColor and the paint.
     */
    public final void drawSolidRoundRect(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.2f, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 1: the same baseColor square, after which drawOverlay receives the fill paint still
     * set to baseColor.
     */
    public final void drawRoundRectWithTrack(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.2f, this.bounds.width() * 0.2f, this.paint);
        drawOverlay(canvas);
    }

    /**
     * Style 10: strokes a near-circular rounded square in baseColor, then draws the glyph in one
     * of two label shades that alternate between successive icons. colorSource must be a
     * PlainTileAdapter.
     */
    public final void drawStrokeRoundRectStep(Canvas canvas) {
        int current;
        // One-time ring width of 10 percent of baseSize, as in style 6.
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.1f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        // For size 100 the square spans 2.5..97.5 and the corner radius is 38, 40 percent of the
        // width.
        this.bounds.set(0.0f, 0.0f, this.size, this.size);
        float inset = (this.bounds.height() * 0.05f) / 2.0f;
        this.bounds.left += inset;
        this.bounds.top += inset;
        this.bounds.right -= inset;
        this.bounds.bottom -= inset;
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.4f, this.bounds.width() * 0.4f, this.paint);
        // This cast throws unless colorSource is a PlainTileAdapter.
        PlainTileAdapter twoStepTheme = (PlainTileAdapter) this.colorSource;
        current = twoStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = twoStepTheme.labels[current];
        } catch (Exception e) {
            twoStepTheme.spacing = 0;
            shade = twoStepTheme.labels[0];
        }
        // The paint colour and accentHex are both set to the shade; accentHex keeps that value
        // after this draw.
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), shade, this.paint);
        try {
            this.accentHex = twoStepTheme.labels[current];
        } catch (Exception e) {
            twoStepTheme.spacing = 0;
            this.accentHex = twoStepTheme.labels[0];
        }
        this.paint.setStyle(Paint.Style.FILL);

        // Cycle through the two shades.
        int next = current + 1;
        // For example, a current step of 1 gives 2, which fails the range test, so the next icon
        // uses shade 0.
        twoStepTheme.spacing = next <= 1 && next >= 0 ? next : 0;

        drawHighlight(canvas);
    }

    /**
     * Style 11: fills a rounded square on bounds as it stands with one of three label shades that
     * rotate between successive icons, then draws the glyph in the accent colour. colorSource must
     * be a ShapeTileAdapter.
     */
    public final void drawRoundRectThreeStep(Canvas canvas) {
        // This cast throws unless colorSource is a ShapeTileAdapter.
        ShapeTileAdapter threeStepTheme = (ShapeTileAdapter) this.colorSource;
        int current = threeStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = threeStepTheme.labels[current];
        } catch (Exception e) {
            threeStepTheme.spacing = 0;
            shade = threeStepTheme.labels[0];
        }
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), shade, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        // Cycle through the three shades.
        current++;
        // Step 2 advances to 3 and falls back to 0, so the shades run 0, 1, 2, 0.
        threeStepTheme.spacing = current <= 2 && current >= 0 ? current : 0;

        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 12: a baseColor rounded square, then the glyph drawn with a gradient from
     * GradientPalettes.presetGradients rather than gradientPairs; the gradient is never painted as
     * a background here. The first draw also fixes a ring width of 4.5 percent of baseSize and
     * shrinks insetBounds by half of it.
     */
    public final void drawGradientRoundRect(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (this.gradientSpec != null) {
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            // Colours come from presetGradients at the spec's row, so that row must exist in the
            // list or get throws IndexOutOfBoundsException.
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        // With baseSize 80 the width is 3.6, each edge of insetBounds moves in 1.8 and baseSize
        // becomes 76.4.
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.045f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        // The fill paint keeps baseColor, whose alpha scales the shader.
        this.paint.setShader(this.gradient);
        drawHighlight(canvas);
    }

    /**
     * Style 13: a rounded square in the palette gradient with corner radius 22 percent, then the
     * glyph in plain accent colour. The gradient is built on the first draw that yields one of the
     * four handled angles and then kept, so later spec changes have no effect.
     */
    public final void drawGradientFill(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        // The swap uses the theme index captured at construction: row 44 becomes 43 for theme 0,
        // and row 43 becomes 44 for theme 1.
        if (this.selectedIndex == 0 && this.gradientSpec[0] == 44) {
            this.gradientSpec[0] = 43;
        } else if (this.selectedIndex == 1 && this.gradientSpec[0] == 43) {
            this.gradientSpec[0] = 44;
        }
        if (this.gradient == null && this.gradientSpec != null) {
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }

        this.paint.setShader(this.gradient);
        // setStyleAndStartColor sets FILL on the paint and returns the builder to which accentHex
        // is appended.
        this.paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(this.paint, Paint.Style.FILL, "#").append(this.accentHex).toString()));

        canvas.drawRoundRect(this.bounds, this.bounds.width() * 0.22f, this.bounds.width() * 0.22f, this.paint);

        // The reset removes the shader before the glyph is drawn.
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 14: a disk as wide as bounds in one of four label shades that rotate between
     * successive icons, then the glyph in the accent colour. colorSource must be a
     * ListTileAdapter.
     */
    public final void drawCircleFourStep(Canvas canvas) {
        // This cast throws unless colorSource is a ListTileAdapter.
        ListTileAdapter fourStepTheme = (ListTileAdapter) this.colorSource;
        int current = fourStepTheme.spacing;
        String shade;
        // An out-of-range step falls back to the first shade.
        try {
            shade = fourStepTheme.labels[current];
        } catch (Exception e) {
            fourStepTheme.spacing = 0;
            shade = fourStepTheme.labels[0];
        }
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), shade, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);

        // Cycle through the four shades.
        current++;
        // Shade 3 advances to 4 and falls back to 0.
        fourStepTheme.spacing = current <= 3 && current >= 0 ? current : 0;

        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 15: a baseColor disk whose diameter is the bounds width, then the glyph in the accent
     * colour.
     */
    public final void drawSolidCircle(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), this.baseColor, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), this.bounds.width() / 2.0f, this.paint);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 24: draws no background; it builds the palette gradient, fixes the ring width once and
     * hands drawForeground a stroke paint with that width and gradient.
     */
    public final void drawGradientStroke(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);

        if (this.gradientSpec != null) {
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.gradientPairs.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        // This must come before setStrokeWidth below, or the first draw would use the default
        // width of 0.
        if (this.needsInflate) {
            this.needsInflate = false;
            this.strokeWidth = this.baseSize * 0.045f;
            this.insetBounds.set(this.insetBounds.left + (this.strokeWidth / 2.0f), this.insetBounds.top + (this.strokeWidth / 2.0f), this.insetBounds.right - (this.strokeWidth / 2.0f), this.insetBounds.bottom - (this.strokeWidth / 2.0f));
            this.baseSize = this.insetBounds.width();
        }
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setShader(this.gradient);
        drawForeground(canvas);
    }

    /**
     * Style 17: draws no background; the glyph is filled with a gradient from presetGradients and
     * the accent colour.
     */
    public final void drawGradientPath(Canvas canvas) {
        this.gradientSpec = new int[2];
        setColorForIP13(canvas);
        if (this.gradientSpec != null) {
            if (this.gradientSpec[0] == 43) {
                this.gradientSpec[0] = 44;
            }
            int[] colors = this.gradientSpec[1] >= 180 ? new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0])} : new int[]{com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[0]), com.google.android.gms.internal.ads.DrawSteps.appendHexAndParse(new StringBuilder("#"), ((String[]) GradientPalettes.presetGradients.get(this.gradientSpec[0]))[1])};
            if (this.gradientSpec[1] >= 180) {
                this.gradientSpec[1] = Math.abs(this.gradientSpec[1] - 180);
            }
            if (this.gradientSpec[1] == 0) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.height() / 2.0f, this.bounds.right, this.bounds.height() / 2.0f, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 45) {
                this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.right, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 90) {
                this.gradient = new LinearGradient(this.bounds.width() / 2.0f, this.bounds.top, this.bounds.width() / 2.0f, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            } else if (this.gradientSpec[1] == 135) {
                this.gradient = new LinearGradient(this.bounds.right, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
            }
        }
        this.path.reset();
        this.paint.reset();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setShader(this.gradient);
        this.paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 19: a thick 270-degree arc with round caps in the first theme colour pair, whose gap
     * moves to a different quarter on each successive icon, then the glyph drawn with the arc's
     * gradient and the accent colour. colorSource must be a GradientTileAdapter.
     */
    public final void drawRotatingArc(Canvas canvas) {

        RectF rectF = this.bounds;
        // 2.5 percent per side; for size 100 the arc's rectangle spans 2.5..97.5 and the stroke is
        // 4.75.
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        float width = rectF.width() * 0.025f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        Paint arcPaint = this.paint;
        arcPaint.setColor(Color.parseColor("#" + this.baseColor));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(rectF.width() * 0.05f);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        ThemeCatalogBase colorSource = this.colorSource;
        // The start angle cycles through 0, 90, 270 and 180 on successive draws
        int startAngle = ((GradientTileAdapter) colorSource).spacing;
        // Angles run clockwise from three o'clock, so start 0 leaves the top-right quarter open,
        // 90 the bottom-right, 270 the top-left and 180 the bottom-left. Any other stored value
        // matches no branch, so no arc is drawn and spacing stays as it is.
        if (startAngle == 0) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, Shader.TileMode.CLAMP));
            // Colours are spread between 30 and 70 percent of the diagonal and held flat before
            // and after.
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 90;
        } else if (startAngle == 90) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 270;
        } else if (startAngle == 180) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.bottom, rectF.left, rectF.top, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 0;
        } else if (startAngle == 270) {
            int[] colors = new int[]{Color.parseColor("#" + colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + colorSource.getCurrentColors()[0][1])};
            float[] positions = new float[]{0.3f, 0.7f};
            arcPaint.setShader(this.gradient = new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.top, colors, positions, Shader.TileMode.CLAMP));
            canvas.drawArc(rectF, startAngle, 270.0f, false, arcPaint);
            ((GradientTileAdapter) colorSource).spacing = 180;
        }

        this.path.reset();

        this.paint.reset();

        Paint fillPaint = this.paint;
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // The fill paint reuses the gradient just built, or the previous one if no branch ran.
        fillPaint.setShader(this.gradient);
        fillPaint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);

    }

    /**
     * Style 2: a baseColor rounded square on bounds as it stands, then drawForeground receives a
     * baseColor stroke paint whose width was fixed at 4.5 percent of baseSize on the first draw.
     */
    public final  void drawRoundedFrame(Canvas canvas)
    {
        if (this.needsInflate) {
            this.needsInflate = false;
            float stroke = this.baseSize * 0.045f;
            this.strokeWidth = stroke;
            RectF rectF = this.insetBounds;
            rectF.set(rectF.left + (stroke / 2.0f), rectF.top + (stroke / 2.0f), rectF.right - (stroke / 2.0f), rectF.bottom - (stroke / 2.0f));
            this.baseSize = rectF.width();
        }
        Paint paint = this.paint;
        paint.setColor(Color.parseColor("#" + this.baseColor));
        paint.setStyle(Paint.Style.FILL);
        RectF frame = this.bounds;
        canvas.drawRoundRect(frame, frame.width() * 0.2f, frame.width() * 0.2f, paint);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        drawForeground(canvas);
    }

    /**
     * Style 18: a round button in the palette gradient with a dark drop shadow and a white gloss
     * circle in its upper half, then the glyph in the accent colour.
     */
    public final void drawCircleButton2(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // 4 percent per side; for size 100 the circle has radius 46 and the shadow blurs by 2,
        // shifted 2 left and 2 down.
        float width = rectF.width() * 0.04f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        // A fresh two-slot spec is made on each draw, and setColorForIP13 is expected to fill it.
        // Slot 0 is a row of GradientPalettes.gradientPairs, slot 1 is an angle in degrees. It must be
        // allocated before the call, or the helper writes into the previous frame's spec.
        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // Written as a negated test: row 43 becomes 44 when the theme is 1 or 2; otherwise row
            // 44 becomes 43 when the theme is 0 or 3; all other cases are left alone.
            if (spec[0] != 43 || (this.colorSource.selected != 1 && this.colorSource.selected != 2)) {
                if (spec[0] == 44) {
                    int selected = this.colorSource.selected;
                    if (selected == 0 || selected == 3) {
                        spec[0] = 43;
                    }
                }
            } else {
                spec[0] = 44;
            }
            int[] colors;
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, tileMode);
            } else {
                if (angle == 45) {
                    this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 90) {
                    this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 135) {
                    this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, tileMode);
                }
            }
        }

        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        // A black disk casts a shadow at alpha 0xB3; the gradient disk drawn next covers the disk,
        // so only the shadow fringe remains.
        paint.setShadowLayer(width / 2.0f, (-width) / 2.0f, width / 2.0f, Color.parseColor("#B3000000"));
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.5f, paint);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() * 0.5f, paint);

        // White at alpha 0x80 fading out 80 percent of the way down the top 60 percent of the
        // height; the gloss circle has radius 30 percent of the width and sits 30 percent down.
        // This gloss gradient also replaces the gradient field.
        paint.setShader(this.gradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.top + (rectF.height() * 0.6f), new int[]{Color.parseColor("#80FFFFFF"), Color.parseColor("#00FFFFFF")}, new float[]{0.0f, 0.8f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(rectF.centerX(), rectF.top + (rectF.height() * 0.3f), rectF.width() * 0.3f, paint);
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        // The reset removes the gloss shader, so the glyph is plain accent colour.
        drawHighlight(canvas);
        return;
    }
    /**
     * Style 20: the card layers of style 25 filled with the palette gradient instead: black
     * backing with a bottom-left shadow, the gradient card, the glyph in the accent colour, a
     * transparent shadow path and a white gloss cap on top.
     */
    public final void drawLayeredCard(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // 6 percent per side; for size 100, bounds spans 6..94 and the corner radius is 19.36.
        float width = rectF.width() * 0.06f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            // Row 43 becomes 44 for themes 0 and 2; otherwise row 44 becomes 43 for themes 1 and
            // 3. These theme pairs differ from those in style 18.
            if (spec[0] != 43 || (this.colorSource.selected != 0 && this.colorSource.selected != 2)) {
                if (spec[0] == 44) {
                    int selected = this.colorSource.selected;
                    if (selected == 1 || selected == 3) {
                        spec[0] = 43;
                    }
                }
            } else {
                spec[0] = 44;
            }
            int[] colors;
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, tileMode);
            } else {
                if (angle == 45) {
                    this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 90) {
                    this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, tileMode);
                } else if (angle == 135) {
                    this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, tileMode);
                }
            }
        }

        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(3.0f);
        float shadowRadius = rectF.width() * 0.22f;
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.parseColor("#000000"));
        // Blur is a quarter of the inset, shifted one inset left and one down.
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#99000000"));
        canvas.drawRoundRect(rectF, shadowRadius, shadowRadius, paint);

        float fillRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, fillRadius, fillRadius, paint);

        Path path = this.path;
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // A transparent fill: only the shadow, with blur of one inset, shifted a sixth of it left
        // and down, shows.
        paint.setColor(Color.parseColor("#00000000"));
        paint.setShadowLayer(width, (-width) / 6.0f, width / 6.0f, Color.parseColor("#33000000"));
        float cornerRadius = rectF.width() * 0.2f;
        path.reset();
        path.moveTo(rectF.right, rectF.bottom - cornerRadius);
        path.rQuadTo(0.0f, cornerRadius, -cornerRadius, cornerRadius);
        path.rLineTo((-rectF.width()) * 0.6f, 0.0f);
        path.rQuadTo(-cornerRadius, 0.0f, -cornerRadius, -cornerRadius);
        path.rLineTo(0.0f, (-rectF.height()) * 0.6f);
        path.rQuadTo(0.0f, -cornerRadius, cornerRadius, -cornerRadius);
        path.rLineTo(0.0f, rectF.width() * 0.6f);
        path.rQuadTo(0.0f, cornerRadius, cornerRadius, cornerRadius);
        path.close();
        canvas.drawPath(path, paint);

        float glossRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#1AFFFFFF")}, new float[]{0.0f, 0.6f}, Shader.TileMode.CLAMP));
        path.reset();
        path.moveTo(rectF.right, rectF.top + (rectF.height() * 0.65f));
        path.rLineTo(0.0f, (-rectF.height()) * 0.65f + glossRadius);
        path.rQuadTo(0.0f, -glossRadius, -glossRadius, -glossRadius);
        path.rLineTo((-rectF.width()) * 0.53f, 0.0f);
        path.rQuadTo(-glossRadius, 0.0f, -glossRadius, glossRadius);
        path.rLineTo(0.0f, rectF.width() * 0.08f);
        // The cap's curve ends 1 percent of the width to the right of bounds.right, and close()
        // then joins it to the start.
        path.quadTo(rectF.centerX(), rectF.top + (rectF.height() * 0.3f), rectF.right + (rectF.width() * 0.01f), rectF.top + (rectF.height() * 0.65f));
        path.close();
        canvas.drawPath(path, paint);
        return;
    }
    /**
     * Style 21: a rounded-square outline in the accent colour with two open U-shaped curves below
     * it, all stroked 4 pixels wide whatever the icon size, then the glyph in the accent colour.
     */
    public final void drawDoubleArc(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // 15 percent of the height split over two sides, 7.5 each for size 100; bounds then spans
        // 7.5..92.5, and width below, 29.75, is the corner radius.
        float height = rectF.height() * 0.15f;
        float left = rectF.left + (height / 2.0f);
        rectF.left = left;
        rectF.top += height / 2.0f;
        rectF.right -= height / 2.0f;
        rectF.bottom -= height / 2.0f;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(4.0f);
        float width = rectF.width() * 0.35f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, width, width, paint);
        Path path = this.path;
        path.reset();
        // First curve for size 100: from (92.5, 50) down the right side to about 65, round to
        // (65.7, 97), across under the bottom to (37.25, 96.75), up to (7.5, 52.1) and on to 35.1,
        // so it hangs just below the outline's bottom edge.
        path.moveTo(rectF.right, rectF.centerY());
        path.rLineTo(0.0f, rectF.height() * 0.179f);
        path.rQuadTo(0.0f, width, (-width) * 0.9f, width + 2.0f);
        path.quadTo(rectF.centerX(), rectF.bottom + (rectF.height() * 0.022f), width + left, rectF.bottom + (rectF.height() * 0.05f));
        path.rQuadTo(-width, 0.0f, -width, (-width) * 1.5f);
        path.rLineTo(0.0f, (-rectF.height()) * 0.2f);
        canvas.drawPath(path, paint);
        path.reset();
        // The second curve starts 5 percent lower and ends a little further below the outline,
        // offset from the first.
        path.moveTo(rectF.right, rectF.centerY() + (rectF.height() * 0.05f));
        path.rLineTo(0.0f, rectF.height() * 0.179f);
        path.rQuadTo(0.0f, width, (-width) * 0.8f, width);
        path.quadTo(rectF.centerX(), rectF.bottom + (rectF.height() * 0.059f), width + left, rectF.bottom + (rectF.height() * 0.09f));
        path.rQuadTo(-width, 0.0f, -width, -width);
        path.rLineTo(0.0f, (-rectF.height()) * 0.25f);
        canvas.drawPath(path, paint);
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
    }

    /**
     * Style 22: a shadowed rounded card filled with the first theme colour pair, then the glyph
     * drawn twice, once in black with a black shadow and once with the palette gradient and accent
     * colour, so the glyph sits on its own shadow.
     */
    public final void drawGradientTile(Canvas canvas) {
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) this.size, (float) this.size);
        // 5 percent per side; for size 100, bounds spans 5..95, the corner radius is 19.8 and the
        // shadow blurs by 1.25, shifted 5 left and 5 down.
        float width = rectF.width() * 0.05f;
        rectF.left += width;
        rectF.top += width;
        rectF.right -= width;
        rectF.bottom -= width;
        Paint paint = this.paint;
        paint.reset();
        paint.setAntiAlias(true);
        float shadowRadius = rectF.width() * 0.22f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#99000000"));
        canvas.drawRoundRect(rectF, shadowRadius, shadowRadius, paint);

        this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, new int[]{Color.parseColor("#" + this.colorSource.getCurrentColors()[0][0]), Color.parseColor("#" + this.colorSource.getCurrentColors()[0][1])}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        float fillRadius = rectF.width() * 0.22f;
        paint.reset();
        paint.setAntiAlias(true);
        paint.setShader(this.gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        canvas.drawRoundRect(rectF, fillRadius, fillRadius, paint);

        // The palette gradient is built after the card is painted, so it only colours the glyph;
        // with an unhandled angle the glyph keeps the theme gradient set above.
        this.gradientSpec = new int[2];

        setColorForIP13(canvas);
        int[] spec = this.gradientSpec;
        if (spec != null) {
            if (spec[0] == 43) {
                spec[0] = 44;
            }
            int[] colors;
            if (this.gradientSpec[1] >= 180) {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[1]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[0])};
                int[] current = this.gradientSpec;
                current[1] = Math.abs(current[1] - 180);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("#");
                ArrayList table = GradientPalettes.gradientPairs;
                colors = new int[]{Color.parseColor(sb.toString() + ((String[]) table.get(this.gradientSpec[0]))[0]), Color.parseColor("#" + ((String[]) table.get(this.gradientSpec[0]))[1])};
            }
            float[] positions = {0.0f, 1.0f};
            int angle = this.gradientSpec[1];
            if (angle == 0) {
                this.gradient = new LinearGradient(rectF.left, rectF.height() / 2.0f, rectF.right, rectF.height() / 2.0f, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 45) {
                this.gradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 90) {
                this.gradient = new LinearGradient(rectF.width() / 2.0f, rectF.top, rectF.width() / 2.0f, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            } else if (angle == 135) {
                this.gradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, colors, positions, Shader.TileMode.CLAMP);
            }
        }

        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#000000"));
        paint.setShadowLayer(width / 4.0f, -width, width, Color.parseColor("#000000"));
        drawHighlight(canvas);

        Path path = this.path;
        path.reset();
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(this.gradient);
        paint.setColor(Color.parseColor("#" + this.accentHex));
        drawHighlight(canvas);
        return;
    }

	/**
	 * Style 23: a baseColor rounded square, then drawOverlay receives a fill paint in the accent
	 * colour while the palette gradient travels through secondaryGradient. The gradient is built
	 * only while gradient is null.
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
		// A draw whose angle is none of the four leaves gradient null, so the next draw tries
		// again.
		if (gradient == null && gradientSpec != null) {
			if (gradientSpec[0] == 43) {
				// Row 43 is replaced by row 28 here.
				gradientSpec[0] = 28;
			}
			int[] gradientColors;
			if (gradientSpec[1] >= 180) {
				// Angles from 180 on are drawn as the opposite angle with the colors swapped
				gradientColors = new int[]{
						Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1]),
						Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0])
				};
				gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
			} else {
				gradientColors = new int[]{
						Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[0]),
						Color.parseColor("#" + ((String[]) GradientPalettes.gradientPairs.get(gradientSpec[0]))[1])
				};
			}
			float[] gradientPositions = {0f, 1f};
			Shader.TileMode tileMode = Shader.TileMode.CLAMP;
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
		// drawOverlay gets the gradient through secondaryGradient; the paint itself has no shader
		// set.
		secondaryGradient = gradient;
		drawOverlay(canvas);
	}

	/**
	 * Style 27: strokes a figure of straight lines and polygons in baseColor, 2 percent of
	 * baseSize wide, each point a fraction of the bounds width from its top-left corner, then
	 * draws the glyph in the accent colour.
	 */
	public final void drawStrokeGlyph(Canvas canvas) {
		paint.setColor(Color.parseColor("#" + baseColor));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(baseSize * 0.02f);
		float w = bounds.width();

		path.reset();
		// With width 100 and bounds at 0, this first line runs from (29.8, 8) to (71.7, 92).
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

		// close() joins the outer ring back to its start at fractions (0.52, 0.005).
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

		// This sub-path and the last one are left open and drawn as polylines.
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
		path.reset();

		// The stroke width stays set but has no effect once the style is FILL.
		paint.setStyle(Paint.Style.FILL);
		int color2 = Color.parseColor("#" + accentHex);
		paint.setColor(color2);
		drawHighlight(canvas);
	}

	/**
	 * Style 30: a baseColor rounded square with a diagonal light streak, a black inner frame, a
	 * glowing frame striped with the first theme colour pair, the glyph, and three translucent
	 * white gloss shapes drawn over it.
	 */
	public final void drawBadge(Canvas canvas) {
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#" + baseColor));
		float cornerRadius = bounds.width() * 0.2f;
		canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
		// Transparent, white and transparent at 40, 50 and 60 percent of the top-right to
		// bottom-left diagonal, so only a narrow band across the middle of the stroke lights up.
		gradient = new LinearGradient(
				bounds.right, bounds.top, bounds.left, bounds.bottom,
				new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#FFFFFF"), Color.parseColor("#00FFFFFF")},
				new float[]{0.40f, 0.50f, 0.60f},
				Shader.TileMode.CLAMP
		);
		// For size 100 the streak stroke is 11 wide on a square inset by 5 with corner radius 18.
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
		// Frame inset of width/11, about 9.09 for size 100, used for both frames and as the glow
		// radius.
		float outlineRadius = bounds.width() / 11f;
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// The black frame is 6 percent of baseSize wide, so it follows the style scale, not the
		// drawn width.
		paint.setStrokeWidth(baseSize * 0.06f);
		paint.setColor(Color.parseColor("#000000"));
		canvas.drawRoundRect(
				bounds.left + outlineRadius,
				bounds.top + outlineRadius,
				bounds.right - outlineRadius,
				bounds.bottom - outlineRadius,
				bounds.width() * 0.18f, bounds.width() * 0.18f, paint
		);
		// Five stops alternating the two theme colours at 10, 30, 50, 70 and 90 percent of the
		// top-left to bottom-right diagonal give a striped frame.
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
		paint.setColor(Color.parseColor("#" + accentHex));
		// A black glow of radius width/11, with no offset, around the striped frame, drawn with a
		// slightly larger corner radius than the black frame.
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
		// The glyph is filled with the striped gradient at the accent colour's alpha.
		paint.setShader(gradient);
		int accentColor = Color.parseColor("#" + accentHex);
		paint.setColor(accentColor);
		drawHighlight(canvas);
		// Two four-stop white sheens: the first runs from the top-left toward the bottom centre,
		// the second from the top-right toward the bottom centre.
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
		// The reset paint gets a black shadow of half the frame inset; the later shapes keep it
		// because the paint is not reset again.
		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(baseSize * 0.02f);
		paint.setShader(gradient);
		paint.setShadowLayer(outlineRadius / 2f, 0f, 0f, Color.BLACK);
		paint.setColor(Color.parseColor("#FFFFFF"));
		float innerSize = bounds.width();
		path.reset();
		// Left sheen: a curved sliver from near the bottom at 30 percent across, out to the left
		// edge, up to 88 percent height and back down to the bottom.
		path.moveTo(bounds.left + 0.30f * innerSize, bounds.bottom - 0.12f * innerSize);
		path.quadTo(bounds.left + 0.41f * innerSize, bounds.bottom - 0.42f * innerSize, bounds.left, bounds.bottom - 0.57f * innerSize);
		path.lineTo(bounds.left, bounds.bottom - 0.60f * innerSize);
		path.quadTo(bounds.left + 0.12f * innerSize, bounds.bottom - 0.85f * innerSize, bounds.left + 0.26f * innerSize, bounds.bottom - 0.88f * innerSize);
		path.quadTo(bounds.left + 0.450f * innerSize, bounds.bottom - 0.440f * innerSize, bounds.left + 0.458f * innerSize, bounds.bottom - 0.165f * innerSize);
		path.quadTo(bounds.left + 0.400f * innerSize, bounds.bottom - 0.070f * innerSize, bounds.left + 0.370f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.330f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.30f * innerSize, bounds.bottom - 0.12f * innerSize);
		canvas.drawPath(path, paint);
		// Right sheen: from the bottom near 60 percent across, a cubic sweeps up to the right edge
		// at 80 percent height and the outline curves back down to the start.
		paint.setShader(secondaryGradient);
		innerSize = bounds.width();
		path.reset();
		path.moveTo(bounds.left + 0.65f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.59f * innerSize, bounds.bottom);
		path.lineTo(bounds.left + 0.55f * innerSize, bounds.bottom - 0.15f * innerSize);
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
		// Small top sheen: a transparent-to-0x26-white gradient on a closed teardrop hanging from
		// the top edge between 55 and 65 percent across, reaching down to 40 percent height.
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

	/**
	 * Hook called by styles 1, 23, 26 and 34 with a fill paint in baseColor or, for style 23, in
	 * the accent colour; style 23 also leaves the palette gradient in secondaryGradient.
	 */
	public abstract void drawOverlay(Canvas canvas);

	/**
	 * Hook called by styles 2, 16, 24 and 35 with the paint set to STROKE at the ring width;
	 * styles 2 and 35 stroke in baseColor, 16 in the accent colour and 24 with the palette
	 * gradient.
	 */
	public abstract void drawForeground(Canvas canvas);

	/**
	 * Hook that draws the icon's glyph with whatever paint the calling style prepared; most styles
	 * call it last, but styles 20, 25, 28 and 30 draw more layers over it, and style 22 calls it
	 * twice.
	 */
	public abstract void drawHighlight(Canvas canvas);

	/**
	 * Hook expected to fill the freshly allocated two-slot gradientSpec, for instance through
	 * setColorAndAngle, before the caller reads it; slot 0 indexes gradientPairs, or
	 * presetGradients for styles 12 and 17. Callers handle angles 0, 45, 90 and 135 directly and
	 * 180, 225, 270 and 315 by folding with swapped colours.
	 */
	public abstract void setColorForIP13(Canvas canvas);
}
