package ui.icon;

import app.config.IconStyle;
import app.config.PathHelper;
import app.config.ThemeEntry;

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

import java.util.ArrayList;

/**
 * Base view for icon shapes: sizes, paint, path and rectangles are built once in the constructor
 * and reused by every draw call, so draw code must reset them before use.
 */
public abstract class ShapeView extends RelativeLayout {

	//Floats:
	public float offsetX;
	public float offsetY;
	public float innerRadius;
	public float outerRadius;
	public float cornerRadius;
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

	//Gradient colour index and angle, filled by setColorForIP13:
	public int[] colorAngle;

	public float textSize;
	public float textX;
	public float textY;

	//Integers:
	public int drawType;

	public boolean active;

	public final int size;

	public final String[][] colors;

	public final IconStyle iconStyle;

	//Paint:
	public final Paint paint;

	public final Path path;

	public final RectF rectF;
	public RectF innerRectF;
	public final RectF contentRectF;
	public final RectF drawRectF;
	public final RectF arcRectF;
	public final RectF clipRectF;
	public final RectF insetRectF2;
	public final RectF insetRectF;

	public float innerWidth;

	public String primaryColor;
	public String secondaryColor;
	public String highlightColor;

	public LinearGradient primaryGradient;
	public LinearGradient secondaryGradient;

	public boolean firstDraw;

	public final int selectedIndex;

	public ShapeView(Context context, IconStyle iconStyle) {

		super(context);

		drawType = 1;

		active = false;

		size = Launcher.deviceProfile.getIconSize();

		drawType = iconStyle.radius;

		colors = iconStyle.currentColors();

		String[] theme = ((ThemeEntry) iconStyle.themes.get(iconStyle.selected)).colors;

		this.iconStyle = iconStyle;

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);

		path = new Path();

		rectF = new RectF();

		new RectF();

		innerRectF = new RectF();

		contentRectF = new RectF();

		drawRectF = new RectF();

		arcRectF = new RectF();

		clipRectF = new RectF();

		insetRectF2 = new RectF();

		//Set up sizing bounds:
		float sizeF = size;

		rectF.set(0, 0, sizeF, sizeF);

		// scaleValue is the share of the icon left out of the inset square; a style scale of 1
		// keeps the full size.
		float scaleValue = 1 - iconStyle.scale;

		insetRectF = new RectF();

		insetRectF.set(
				PathHelper.leftOf(rectF, scaleValue, 2, rectF.centerX()),
				PathHelper.leftOf(rectF, scaleValue, 2, rectF.centerY()),
				PathHelper.rightOf(rectF, scaleValue, 2, rectF.centerX()),
				PathHelper.rightOf(rectF, scaleValue, 2, rectF.centerY())
		);

		// innerWidth is fixed at construction and later sets the stroke widths in drawFlowStyle.
		innerWidth = insetRectF.width();

		// Theme colours are optional; fields for missing entries stay null.
		if (theme != null && theme.length > 0) {
			primaryColor = theme[0];
		}

		if (theme != null && theme.length > 1) {
			secondaryColor = theme[1];
		}

		if (theme != null && theme.length > 2) {
			highlightColor = theme[2];
		}

		if (colors != null && colors.length > 0) {
			primaryGradient = null;
		}

		if (colors != null && colors.length > 1) {
			secondaryGradient = null;
		}

		// Marks that no draw has happened yet.
		firstDraw = true;

		selectedIndex = iconStyle.selected;
	}

	public final void drawFlowStyle(Canvas canvas) {

		// The shared rectF is reset to the full icon square on every draw, since the padding below
		// shrinks it in place and would otherwise build up.
		rectF.set(0, 0, size, size);

		// Five percent padding on each side, e.g. a 100 px icon gives 5 px and a 90 px drawing
		// area.
		float padding = rectF.width() * 0.05f;

		rectF.left += padding;
		rectF.top += padding;
		rectF.right -= padding;
		rectF.bottom -= padding;

		// A fresh two-slot array is handed to setColorForIP13, which fills slot 0 with the colour
		// entry index and slot 1 with the angle.
		colorAngle = new int[2];
		setColorForIP13(canvas);

		if (colorAngle != null) {

			// Index 43 is read as 44 before the colour lookup.
			if (colorAngle[0] == 43) {
				colorAngle[0] = 44;
			}

			int[] gradientColors;

			//Angles of 180 and above swap the two colours and use the mirrored angle:
			if (colorAngle[1] >= 180) {

				gradientColors = new int[2];
				StringBuilder builder = new StringBuilder("#");
				ArrayList entries = TimeZoneItem.entries;
				// Angles of 180 and above take the entry's second colour as the start and its
				// first as the end, so the same table entry can run both ways.
				gradientColors[0] = com.google.android.gms.internal.ads.b_2.g(builder, ((String[]) entries.get(colorAngle[0]))[1]);
				gradientColors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) entries.get(colorAngle[0]))[0]);

				// Mirrors the angle into the 0 to 179 range, e.g. 225 becomes 45 and 270 becomes
				// 90, so the four cases below can match it.
				colorAngle[1] = Math.abs(colorAngle[1] - 180);
			} else {

				gradientColors = new int[2];
				StringBuilder builder = new StringBuilder("#");
				ArrayList entries = TimeZoneItem.entries;
				gradientColors[0] = com.google.android.gms.internal.ads.b_2.g(builder, ((String[]) entries.get(colorAngle[0]))[0]);
				gradientColors[1] = com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), ((String[]) entries.get(colorAngle[0]))[1]);
			}

			float[] positions = new float[]{0f, 1f};

			Shader.TileMode tileMode = Shader.TileMode.CLAMP;

			// Only 0, 45, 90 and 135 build a new gradient; any other angle leaves primaryGradient
			// as it was, which is null before the first match.
			if (colorAngle[1] == 0) {

				//left to right (horizontal):
				primaryGradient = new LinearGradient(rectF.left, rectF.height() / 2, rectF.right, rectF.height() / 2, gradientColors, positions, tileMode);

			} else if (colorAngle[1] == 45) {

				//top left to bottom right:
				primaryGradient = new LinearGradient(rectF.left, rectF.top, rectF.right, rectF.bottom, gradientColors, positions, tileMode);

			} else if (colorAngle[1] == 90) {

				//top to bottom (vertical):
				primaryGradient = new LinearGradient(rectF.width() / 2, rectF.top, rectF.width() / 2, rectF.bottom, gradientColors, positions, tileMode);

			} else if (colorAngle[1] == 135) {

				//top right to bottom left:
				primaryGradient = new LinearGradient(rectF.right, rectF.top, rectF.left, rectF.bottom, gradientColors, positions, tileMode);
			}
		}

		// Inset of the inner face, a tenth of the padded width, e.g. 9 px for a 90 px area.
		float availableSpace = rectF.width() / 10f;

		// Base unit for the inner face's shadow, a fortieth of the padded width; the shadow blur
		// and drop are 1.5 times this.
		float outerStrokeWidth = rectF.width() / 40f;

		// Each layer resets the shared paint first so no shader, style or shadow from the previous
		// layer carries over.
		paint.reset();
		paint.setAntiAlias(true);
		rectF.width();
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(primaryGradient);
		paint.setColor(Color.parseColor("#000000"));
		buildPathWithRadius(rectF, rectF.width());
		canvas.drawPath(path, paint);

		Shader.TileMode tileMode = Shader.TileMode.CLAMP;

		// Dark top shade that fades to transparent by 40 percent of its length, drawn over the
		// outer face.
		secondaryGradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), com.google.android.gms.internal.ads.b_2.y(rectF, 0.25f, rectF.top), new int[]{Color.parseColor("#99000000"), Color.parseColor("#00000000")}, new float[]{0f, 0.4f}, tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(secondaryGradient);
		paint.setColor(Color.parseColor("#000000"));

		float iconWidth = rectF.width();

		centerX = rectF.centerX();

		centerY = rectF.centerY();

		path.reset();

		// Open curve across the top of the icon whose middle peak rises slightly above rectF.top,
		// about 2.8 percent of the width.
		path.moveTo(rectF.left + iconWidth * 0.038f, rectF.top + iconWidth * 0.25f);

		path.quadTo(rectF.left + iconWidth * 0.09f, rectF.top + iconWidth * 0.09f, centerX - iconWidth * 0.25f, rectF.top + iconWidth * 0.038f);

		float peakHeight = rectF.top - iconWidth * 0.028f;

		path.quadTo(centerX, peakHeight, centerX + iconWidth * 0.25f, rectF.top + iconWidth * 0.038f);

		path.quadTo(rectF.right - iconWidth * 0.09f, rectF.top + iconWidth * 0.09f, rectF.right - iconWidth * 0.038f, rectF.top + iconWidth * 0.25f);

		canvas.drawPath(path, paint);

		// Outer rim stroke, dark at the top and fading out by 40 percent of the height.
		secondaryGradient = new LinearGradient(rectF.centerX(), rectF.top, rectF.centerX(), rectF.bottom, new int[]{Color.parseColor("#000000"), Color.parseColor("#00000000")}, new float[]{0f, 0.4f}, tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		// Stroke widths follow innerWidth from the style's scale, not the padded rectangle.
		paint.setStrokeWidth(innerWidth * 0.02f);
		paint.setShader(secondaryGradient);
		paint.setColor(Color.parseColor("#000000"));

		buildPathWithRadius(rectF, rectF.width());

		canvas.drawPath(path, paint);

		// The inner face uses the first two colours of the first entry from currentColors.
		secondaryGradient = new LinearGradient(rectF.centerX(), rectF.top + availableSpace, rectF.centerX(), rectF.bottom - availableSpace,
				com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), iconStyle.currentColors()[0][0]),
				com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), iconStyle.currentColors()[0][1]),
				tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setShader(secondaryGradient);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.parseColor("#000000"));
		paint.setShadowLayer(outerStrokeWidth * 3f / 2f, 0f, outerStrokeWidth * 3f / 2f, Color.parseColor("#CC000000"));

		// innerRectF is inset from the padded rectF, so its edges sit padding plus availableSpace
		// from the view bounds.
		innerRectF.set(rectF.left + availableSpace, rectF.top + availableSpace, rectF.right - availableSpace, rectF.bottom - availableSpace);

		buildPathWithRadius(innerRectF, innerRectF.width());

		canvas.drawPath(path, paint);

		secondaryGradient = new LinearGradient(rectF.centerX(), rectF.top + availableSpace, rectF.centerX(), rectF.bottom - availableSpace, com.google.android.gms.internal.ads.b_2.g(new StringBuilder("#"), iconStyle.currentColors()[0][0]), Color.parseColor("#000000"), tileMode);

		paint.reset();
		paint.setAntiAlias(true);
		paint.setShader(secondaryGradient);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(innerWidth * 0.02f);
		paint.setColor(Color.parseColor("#000000"));

		buildPathWithRadius(innerRectF, innerRectF.width());

		canvas.drawPath(path, paint);

		//Clear path and paint:
		path.reset();

		paint.reset();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(primaryGradient);
		paint.setColor(Color.parseColor("#" + secondaryColor));

		drawHighlight(canvas);
	}
}
