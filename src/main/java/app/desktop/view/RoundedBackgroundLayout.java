/*
 * A RelativeLayout that paints a gray rounded rectangle over its full bounds behind its children.
 * The shade of gray is picked from the launcher theme when the view is built. It also listens for
 * its own clicks with an empty handler.
 */
package app.desktop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import com.quavitec.darkfusionlauncher.Launcher;


public final class RoundedBackgroundLayout extends RelativeLayout implements View.OnClickListener {
    public final String color;
    public final RectF bounds = new RectF();
    public final Paint paint;
    public ScaleAnimation scaleIn;
    public float scaleX;
    public float scaleY;
    public ScaleAnimation scaleOut;

    public RoundedBackgroundLayout(Context context) {
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Launcher.lock.getClass();
        String str;
        // The theme is read only here, so an existing instance keeps its gray if the theme changes
        // later.
        if (Launcher.instance.isDarkTheme()) {
            str = "#585858";
        } else {
            str = "#BEBEBE";
        }
        this.color = str;
        paint.setColor(Color.parseColor(str));
        // ViewGroups skip onDraw by default; without this the rounded background would never be
        // painted.
        setWillNotDraw(false);
        // Setting a click listener also makes the view clickable, so taps on its empty area stop
        // here instead of reaching views behind it.
        setOnClickListener(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = this.bounds;
        rectF.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        Paint paint = this.paint;
        String str = this.color;
        paint.setColor(Color.parseColor(str));
        // The corner radius is half of 22.37% of the width: a 200 px wide view gets about 22.4 px.
        // The vertical radius also follows the width, not the height.
        float width = ((float) getWidth()) * 0.2237f;
        Launcher holder = Launcher.lock;
        holder.getClass();
        Launcher.instance.getClass();
        float width2 = ((float) getWidth()) * 0.2237f;
        holder.getClass();
        Launcher.instance.getClass();
        canvas.drawRoundRect(rectF, width / 2.0f, width2 / 2.0f, paint);
        float width3 = ((float) getWidth()) * 0.2237f;
        holder.getClass();
        Launcher.instance.getClass();
        float width4 = ((float) getWidth()) * 0.2237f;
        holder.getClass();
        Launcher.instance.getClass();
        canvas.drawRoundRect(rectF, width3 / 2.0f, width4 / 2.0f, paint);
    }
}
