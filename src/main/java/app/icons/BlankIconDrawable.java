/*
 * Supplies empty overlay, foreground and highlight hooks to ShapeView, so what appears comes from
 * the superclass's onDraw followed by drawIcon; setColorForIP13 passes 3 and 45 to
 * setColorAndAngle.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;

public final class BlankIconDrawable extends ui.icon.ShapeView {

	public BlankIconDrawable(final Context context, final app.config.ThemeCatalogBase catalog) {
		super(context, catalog);
	}

	@Override
	public final void drawOverlay(final Canvas canvas) {}

	@Override
	public final void drawForeground(final Canvas canvas) {}

	@Override
	public final void drawHighlight(final Canvas canvas) {}

	@Override
	public final void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
		drawIcon(canvas);
	}

	@Override
	public void setColorForIP13(final Canvas canvas) {
		setColorAndAngle(3, 45);
	}
}
