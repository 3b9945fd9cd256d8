/*
 * Draws one app slot. A box covering 55% of the view's width and height is placed near the top and
 * centred horizontally. The icon bitmap is drawn inside it, inset by the launcher's padding ratio.
 * When labels are on, the app's label is drawn below the box unless the app sits in the dock. A
 * slot type of 4 adds a grey outlined box with the "none" text. The caller must set the paints,
 * rectangles, context and colours, and `setBackColor` changes the fill colour and redraws.
 */
package dralavo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.common.internal.AppGlobals;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.launcher.LauncherItem;
import app.launcher.TargetArea;

import util.MathUtils;

public final class DralaVoView extends View {
	public Bitmap icon;
	public RectF slotBounds;
	public String backColor;
	public LauncherItem app;
	public float iconPadding;
	public int slotType;
	public RectF iconBounds;
	public float iconSpan;
	public TextPaint textPaint;
	public Paint fillPaint;
	public Context context;
	public float labelOffset;
	public int iconStyle;
	public Object iconTheme;

	public DralaVoView(Context context1) {
			super(context1);
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Paint paint = fillPaint;
		// `backColor` is appended to the text that starts with '#', so it must be bare hex digits
		// or `parseColor` throws.
		paint.setColor(Color.parseColor(com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#").append(backColor).toString()));
		// With a view width of 200: 0.55 × 200 = 110, so `_left` is 45 and `iconSpan` is 90. The
		// box then spans x 45–155 and starts at y 22.5.
		float _left = (getWidth() - 0.55f * getWidth()) / 2.0f;
		iconSpan = _left * 2;
		slotBounds.set(_left, _left / 2.0f,0.55f * getWidth() + _left, _left / 2.0f+ 0.55f * getHeight());
		int _type = slotType;
		TextPaint tpaint = textPaint;
		// The placeholder text is centred in the box. Drawing then carries on, so an icon set on
		// this slot is drawn over it.
		if (_type == 4) {
			paint.setColor(Color.GRAY);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(5f);
			canvas.drawRect(slotBounds, paint);
			com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), AppGlobals.textHex, tpaint);
			String _text = context.getResources().getString(R.string.none);
			float _innerLeft = slotBounds.centerX();
			float _innerTop = slotBounds.centerY();
			canvas.drawText(_text, _innerLeft, (_innerTop + tpaint.descent()), tpaint);
		} 
		// For example, a box 110 wide with a ratio of 0.1 gives a padding of 11, so the icon is
		// inset 5.5px on each side.
		float _pad = slotBounds.width() * Launcher.instance.getIconPaddingRatio();
		iconPadding = _pad;
		_left = Launcher.instance.gridColumns;
		LauncherItem _app = app;
		// Reads app before the label step, so a null app is checked here too.
		int _cols = _app != null ? _app.minSpanX : 0;
		if (icon != null) {
			RectF iconBounds1 = iconBounds;
			iconBounds1.left = slotBounds.left + iconPadding / 2.0f;
			iconBounds1.top = slotBounds.top + iconPadding / 2.0f;
			// Right and bottom are the left and top plus the box size minus the full padding, so
			// the icon stays centred in the box.
			iconBounds1.right = slotBounds.width() - iconPadding + iconBounds1.left;
			iconBounds1.bottom = slotBounds.height() - iconPadding + iconBounds1.top;
			canvas.drawBitmap(icon, null, iconBounds1, paint);
		}
		// Requires both the launcher's global label switch and an app. Apps with a null container
		// or a Dock container get no label.
		if (Launcher.instance.showLabels && _app != null) {
			TargetArea _area = _app.containerType;
			if (!(_area == null || _area.equals(TargetArea.Dock))) {
				// The label is cut with an ellipsis to the view width minus 10px, and centred
				// under the box.
				String _label = TextUtils.ellipsize(_app.label, tpaint, getWidth() - 10,
						TextUtils.TruncateAt.END).toString();
				float _labelX = slotBounds.left + slotBounds.width() / 2.0f;
				// The baseline sits 1.5 × `labelOffset` below the box, plus the paint's descent.
				float _labelY = slotBounds.bottom + labelOffset * 1.5f;
				canvas.drawText(_label, _labelX, (_labelY + tpaint.descent()), tpaint);
			}
		}
	}

	public void setBackColor(String backColor1) {
		backColor = backColor1;
		invalidate();
	}

}
