/*
 * Draws a thin light-gray divider: a 2-pixel horizontal stroke near the top across the given
 * width, plus, when vertical is set, a second stroke down the middle from the top to the given
 * height.
 */
package app.launcher.panel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.Launcher;

public final class DividerView extends LinearLayout {

  public final Path path;
  public final int width, height;
  public final boolean vertical;
  public final Paint paint;

  public DividerView(Launcher launcher, int width, int height, boolean vertical) {
    super(launcher);

    this.width = width;
    this.height = height;

    int spaceSize = width / 60;

    this.vertical = vertical;
    this.path = new Path();
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    paint.setColor(Color.parseColor("#dbdbdb"));
    paint.setStrokeWidth(2f);
    paint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The path is reset on every draw so that lines do not pile up across redraws.
    path.reset();
    path.moveTo(0, 2);
    path.lineTo(width, 2);
    if (vertical) {
      path.moveTo(width / 2f, 0);
      path.lineTo(width / 2f, height);
    }
    canvas.drawPath(path, paint);
  }
}
