/*
 * Custom-drawn search bar for the launcher, built as a ViewGroup. While collapsed it paints an
 * accent-coloured rounded box with a search icon and hint text. While expanded it paints back and
 * cancel icons and places `searchEditText` between them. `onDraw` recomputes the paddings and
 * rectangles on every pass, and `onLayout` reuses the values left from the last draw.
 * `closeSearch` clears and removes the field, hides the keyboard and notifies the registered
 * listener.
 */
package app.searchbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import app.drawer3.SearchBarTouchHandler;
import app.launcher.LauncherHelper;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

public final class SearchBox extends ViewGroup {
    public final Context context;
    public EditText searchEditText;
    /**
     * Chooses which look `onDraw` paints; `closeSearch` does nothing unless this is true.
     */
    public boolean expanded = false;
    public final TextPaint textPaint;
    /**
     * Recomputed in `onDraw` from the current size; `iconSize` is overwritten for each icon in
     * turn.
     */
    public int verticalPadding, horizontalPadding, iconSize;
    public final Paint strokePaint;
    /**
     * Refilled on every draw; `onLayout` reads `boxRect` and `leftButtonRect` to place the edit
     * text.
     */
    public final RectF boxRect, rightButtonRect, leftButtonRect;
    public SearchBoxListener buttonsListener;
    public final String hintText;
    public final Drawable searchIcon, cancelIcon, backIcon;

    public SearchBox(Context context) {
        super(context); this.context = context;
        // ViewGroups skip `onDraw` by default, and clearing this flag is what makes the custom
        // painting run.
        setWillNotDraw(false);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#E8E8E8"));

        // Text size is 14dp converted to pixels; at density 2.0 that is 28px.
        int SF_textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                14, getResources().getDisplayMetrics());
        textPaint.setTextSize(SF_textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only a starting state: `onDraw` resets this paint's style, width and colour on every
        // pass.
        strokePaint.setStrokeWidth(2);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);

        boxRect = new RectF();
        rightButtonRect = new RectF();
        leftButtonRect = new RectF();

        hintText = context.getResources().getString(R.string.search);

        searchIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.search, null);
        cancelIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_cancel, null);
        backIcon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_back, null);

        // Touch input goes to a SearchBarTouchHandler, given this view twice and 1.
        setOnTouchListener(new SearchBarTouchHandler(this, this, 1));
    }

    public void setOnSearchBoxButtonsListener(SearchBoxListener buttonsListener) {
        this.buttonsListener = buttonsListener;
    }

    public void closeSearch() {
        // Requires a listener to have been set and `searchEditText` to be non-null, since both are
        // used without checks. The steps run in order: clear the text, drop the flag, remove the
        // view, hide the keyboard, redraw, then notify.
        if (expanded) {
            searchEditText.setText("");
            expanded = false;
            removeView(searchEditText);
            LauncherHelper.hideKeyboard();
            invalidate();
            buttonsListener.onSearchBoxClose();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding is 14% of height and 5% of width, using integer division; for example, a
        // 1000×100 view gives 50 horizontal and 14 vertical.
        verticalPadding = (14 * getHeight()) / 100;
        horizontalPadding = (5 * getWidth()) / 100;

        if (searchIcon != null) {
            // Each existing icon is tinted towards #E8E8E8 with a multiply filter on every draw.
            searchIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        if (cancelIcon != null) {
            cancelIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }
        if (backIcon != null) {
            backIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);
        }

        Launcher launcher = Launcher.lock.instance();
        // Also writes the default typeface back to the launcher instance.
        textPaint.setTypeface(launcher.typeface = Typeface.DEFAULT);
        if (expanded) {
            // Both states share this box; its corner radii are half the box width.
            boxRect.set(horizontalPadding, verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding);
            strokePaint.setStyle(Paint.Style.FILL);
            // "#80" in front of the accent hex gives a half-transparent fill, followed by a 4px
            // opaque accent outline. `parseColor` throws IllegalArgumentException if the hex does
            // not form a valid colour.
            strokePaint.setColor(Color.parseColor("#80" + Launcher.lock.instance().getAccentHex()));
            canvas.drawRoundRect(boxRect, boxRect.width()/2, boxRect.width()/2, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
            strokePaint.setColor(Color.parseColor("#" + Launcher.lock.instance().getAccentHex()));
            canvas.drawRoundRect(boxRect, boxRect.width()/2, boxRect.width()/2, strokePaint);

            // The left button spans 2.2 × horizontal padding; with padding 50 it is 110px wide.
            leftButtonRect.set(boxRect.left, boxRect.top, boxRect.left + (2.2f * horizontalPadding), boxRect.bottom);
            // The left icon is half the box height, and the right icon below is 60% of it.
            iconSize = (int) (boxRect.height() * 0.5f);

            // Save and restore keep the icon translation from moving later drawing.
            canvas.save();
            // Centres the icon in its button: half the button size minus half the icon size. For a
            // 110px button and a 36px icon, 55 − 18 = 37. `iconSize / 2` is integer division.
            final float widthOffset = (leftButtonRect.width() / 2) - (iconSize / 2);
            final float heightOffset = ((leftButtonRect.bottom - leftButtonRect.top) / 2) - (iconSize / 2);
            canvas.translate(leftButtonRect.left + widthOffset, leftButtonRect.top + heightOffset);
            backIcon.setBounds(0, 0, iconSize, iconSize);
            backIcon.draw(canvas);
            canvas.restore();

            // Mirrors the left button against the box's right edge, with the same 2.2 × padding
            // width.
            rightButtonRect.set(boxRect.right - (2.2f * horizontalPadding), boxRect.top, boxRect.right, boxRect.bottom);
            iconSize = (int) (boxRect.height() * 0.6f);
            canvas.save();
            final float widthOffset2 = (rightButtonRect.width() / 2) - (iconSize / 2);
            final float heightOffset2 = ((rightButtonRect.bottom - rightButtonRect.top) / 2) - (iconSize / 2);
            canvas.translate(rightButtonRect.left + widthOffset2, rightButtonRect.top + heightOffset2);
            cancelIcon.setBounds(0, 0, iconSize, iconSize);
            cancelIcon.draw(canvas);
            canvas.restore();
        } else {
            // Collapsed state draws the same box and outline as the expanded one; only the icons
            // and hint differ.
            boxRect.set(horizontalPadding, verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding);
            strokePaint.setStyle(Paint.Style.FILL);
            strokePaint.setColor(Color.parseColor("#80" + Launcher.lock.instance().getAccentHex()));
            canvas.drawRoundRect(boxRect, boxRect.width()/2, boxRect.width()/2, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(4);
            strokePaint.setColor(Color.parseColor("#" + Launcher.lock.instance().getAccentHex()));
            canvas.drawRoundRect(boxRect, boxRect.width()/2, boxRect.width()/2, strokePaint);

            leftButtonRect.set(boxRect.left, boxRect.top, boxRect.left + (2.2f * horizontalPadding), boxRect.bottom);
            iconSize = (int) (boxRect.height() * 0.5f);

            canvas.save();
            final float widthOffset = (leftButtonRect.width() / 2) - (iconSize / 2);
            final float heightOffset = ((leftButtonRect.bottom - leftButtonRect.top) / 2) - (iconSize / 2);
            canvas.translate(leftButtonRect.left + widthOffset, leftButtonRect.top + heightOffset);
            // The search icon reuses the left-button centring; the hint is then drawn from that
            // button's right edge.
            searchIcon.setBounds(0, 0, iconSize, iconSize);
            searchIcon.draw(canvas);
            canvas.restore();

            // Hint text sits right of the search icon, vertically centred.
            canvas.drawText(hintText, leftButtonRect.right, (getHeight() / 2) + ((textPaint.descent() - textPaint.ascent()) / 2) - textPaint.descent(), textPaint);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Logs each intercepted event, then keeps the default ViewGroup decision.
        Log.d("TOUCH_LEARNING", "onInterceptTouchEvent, "
                + SearchBox.class.getSimpleName());
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the edit text is laid out, and only while expanded, using geometry from the last
        // draw; before any draw the rectangles are still zero.
        if (expanded && searchEditText != null) {
            searchEditText.measure((int) boxRect.width() - 3 * horizontalPadding,(int) boxRect.height());
            // The field runs from the left button's edge to box width minus 1.3 × padding; with
            // width 1000 and padding 50 that is 900 − 65 = 835.
            searchEditText.layout((int) leftButtonRect.right, (int) boxRect.top, (int) (boxRect.width() - 1.3f * horizontalPadding), (int) boxRect.bottom);
        }
    }
}
