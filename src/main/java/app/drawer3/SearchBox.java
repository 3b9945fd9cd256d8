/*
 * Draws a launcher search bar entirely in onDraw, in one of two states chosen by searchOpen. When
 * closed, it shows a translucent, theme-coloured pill with an icon and a label, followed by three
 * equal buttons in the right 30% of the width; the grid and list icons switch between their on and
 * off drawables according to the viewType string. When open, the pill spans the width with a
 * search icon and a close icon, and onLayout places searchEditText between them using the
 * rectangles stored by the last draw. Drawables, paints, rectangles, label and viewType are public
 * fields that must be assigned before the first draw; closeSearchBox returns the bar to the closed
 * state and notifies the listener.
 */
package app.drawer3;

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
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import app.drawer2.AppDrawerListener;
import app.launcher.LauncherHelper;

import com.quavitec.darkfusionlauncher.Launcher;

public final class SearchBox extends ViewGroup {
    public Context context;

    public EditText searchEditText;
    /**
     * The null checks in onDraw guard only the colour filters; every icon that the current state
     * draws must be non-null.
     */
    public Drawable searchIcon, listIconOn, listIconOff, gridIconOn, gridIconOff;
    public Drawable leftIcon, sortIcon, closeIcon;

    public RectF bounds;
    /**
     * Recomputed on each draw; bounds and leftRect from the last draw are reused by onLayout.
     */
    public RectF leftRect, rightRect, gridRect, listRect, settingsRect;

    public AlphabetListener listener;
    public Paint paint;
    public TextPaint textPaint;

    public String label;

    /**
     * Overwritten by each draw from the current size, so values set from outside do not last.
     */
    public int horizontalPadding, verticalPadding, iconSize;

    public float gridWidth, iconScale;

    /**
     * Compared against GRID_TYPE and LIST_TYPE; any other value draws both off icons, and null
     * throws during the closed-state draw.
     */
    public String viewType;

    /**
     * Selects the drawn state; this class only ever sets it to false.
     */
    public boolean searchOpen;

    public SearchBox(Context context) {
        super(context);
    }

    /**
     * Does nothing unless the search is open. Otherwise it empties the field, removes it, hides
     * the keyboard and requests a redraw before calling searchBoxClose, so listener must be an
     * AppDrawerListener or the cast throws.
     */
    public void closeSearchBox() {
        if (searchOpen) {
            searchEditText.setText("");
            searchOpen = false;
            removeView(searchEditText);
            LauncherHelper.hideKeyboard();
            invalidate();
            ((AppDrawerListener) listener).searchBoxClose();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paddings follow the current size: a 1080 x 200 px view gives horizontalPadding 54 and
        // verticalPadding 28.
        verticalPadding = (getHeight() * 14 / 100);
        horizontalPadding = (getWidth() * 5 / 100);

        // Light grey multiply tint for the neutral icons.
        if (leftIcon != null)
            leftIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);

        if (closeIcon != null)
            closeIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);

        if (searchIcon != null)
            searchIcon.setColorFilter(Color.parseColor("#E8E8E8"), PorterDuff.Mode.MULTIPLY);

        // getThemeColor must return hex digits without a leading #. The fills below prefix 80 as
        // the alpha byte, about half opacity, which parses only when the theme string has exactly
        // six digits.
        if (gridIconOn != null)
            gridIconOn.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);

        if (gridIconOff != null)
            gridIconOff.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);

        if (listIconOn != null)
            listIconOn.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);

        if (listIconOff != null)
            listIconOff.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);

        if (sortIcon != null)
            sortIcon.setColorFilter(Color.parseColor("#" + Launcher.instance.getThemeColor()), PorterDuff.Mode.MULTIPLY);

        // Besides setting the label typeface, this writes Typeface.DEFAULT into the Launcher's
        // shared typeface field on every draw.
        textPaint.setTypeface(Launcher.instance.typeface = Typeface.DEFAULT);

        if (searchOpen) {

            bounds.set(horizontalPadding, verticalPadding, getWidth() - horizontalPadding, getHeight() - verticalPadding);

            // A half-transparent fill, then an opaque 4 px outline over the same rectangle; style
            // and colour are set again each time because both passes share paint.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#80" + Launcher.instance.getThemeColor()));
            canvas.drawRoundRect(bounds, bounds.width() / 2, bounds.width() / 2, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
            canvas.drawRoundRect(bounds, bounds.width() / 2, bounds.width() / 2, paint);

            // The icon slot is 2.2 horizontal paddings wide. With the sizes above, bounds run
            // 54..1026 by 28..172, so the slot is 118.8 px and the search icon 72 px.
            leftRect.set(bounds.left, bounds.top, bounds.left + horizontalPadding * 2.2f, bounds.bottom);

            iconSize = (int) (bounds.height() * 0.5f);

            canvas.save();

            // setBounds starts at 0,0, so the translate is what centres the icon in its slot;
            // iconSize / 2 is integer division.
            canvas.translate((leftRect.left + leftRect.width() / 2) - iconSize / 2, (leftRect.top + leftRect.height() / 2) - iconSize / 2);
            searchIcon.setBounds(0, 0, iconSize, iconSize);
            searchIcon.draw(canvas);

            canvas.restore();

            rightRect.set(bounds.right - horizontalPadding * 2.2f, bounds.top, bounds.right, bounds.bottom);

            // The close icon is drawn larger, at 60% of the pill height: 86 px here.
            iconSize = (int) (bounds.height() * 0.6f);

            canvas.save();

            canvas.translate((rightRect.left + rightRect.width() / 2) - iconSize / 2, (rightRect.top + rightRect.height() / 2) - iconSize / 2);
            closeIcon.setBounds(0, 0, iconSize, iconSize);
            closeIcon.draw(canvas);

            canvas.restore();
        } else {

            // The right 30% holds three buttons. For a 1080 px width, gridWidth is 324 and the
            // pill ends at 702, so gridRect, listRect and settingsRect cover 729..837, 837..945
            // and 945..1053.
            gridWidth = (getWidth() * 0.3f);

            bounds.set(horizontalPadding, verticalPadding, getWidth() - gridWidth - horizontalPadding, getHeight() - verticalPadding);

            gridRect.set(bounds.right + horizontalPadding * 0.5f, verticalPadding, (bounds.right + horizontalPadding * 0.5f) + (gridWidth / 3), getHeight() - verticalPadding);
            listRect.set(gridRect.right, verticalPadding, gridRect.right + (gridWidth / 3), getHeight() - verticalPadding);
            settingsRect.set(listRect.right, verticalPadding, listRect.right + (gridWidth / 3), getHeight() - verticalPadding);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#80" + Launcher.instance.getThemeColor()));
            canvas.drawRoundRect(bounds, bounds.width() / 2, bounds.width() / 2, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.parseColor("#" + Launcher.instance.getThemeColor()));
            canvas.drawRoundRect(bounds, bounds.width() / 2, bounds.width() / 2, paint);

            leftRect.set(bounds.left, bounds.top, bounds.left + horizontalPadding * 2.2f, bounds.bottom);

            iconSize = (int) (bounds.height() * 0.5f);

            canvas.save();

            canvas.translate((leftRect.left + leftRect.width() / 2) - iconSize / 2, (leftRect.top + leftRect.height() / 2) - iconSize / 2);
            leftIcon.setBounds(0, 0, iconSize, iconSize);
            leftIcon.draw(canvas);

            canvas.restore();

            // The baseline sits half the text height below the vertical centre, minus the descent,
            // which centres the glyphs; the text starts at the right edge of the left icon slot.
            canvas.drawText(label, leftRect.right, getHeight() / 2 + ((textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent()), textPaint);

            // Button icons are 78% of a button's width: 84 px for 108 px buttons.
            iconScale = (gridRect.width() * 0.78f);

            paint.setColor(Color.WHITE);

            canvas.save();

            canvas.translate((gridRect.left + gridRect.width() / 2) - iconScale / 2, (gridRect.top + gridRect.height() / 2) - iconScale / 2);

            if (viewType.equals("GRID_TYPE")) {
                gridIconOn.setBounds(0, 0, (int) iconScale, (int) iconScale);
                gridIconOn.draw(canvas);
            } else {
                gridIconOff.setBounds(0, 0, (int) iconScale, (int) iconScale);
                gridIconOff.draw(canvas);
            }

            canvas.restore();

            paint.setColor(Color.WHITE);

            canvas.save();

            canvas.translate((listRect.left + listRect.width() / 2) - iconScale / 2, (listRect.top + listRect.height() / 2) - iconScale / 2);

            if (viewType.equals("LIST_TYPE")) {
                listIconOn.setBounds(0, 0, (int) iconScale, (int) iconScale);
                listIconOn.draw(canvas);
            } else {
                listIconOff.setBounds(0, 0, (int) iconScale, (int) iconScale);
                listIconOff.draw(canvas);
            }

            canvas.restore();

            paint.setColor(Color.WHITE);

            canvas.save();

            canvas.translate((settingsRect.left + settingsRect.width() / 2) - iconScale / 2, (settingsRect.top + settingsRect.height() / 2) - iconScale / 2);
            sortIcon.setBounds(0, 0, (int) iconScale, (int) iconScale);
            sortIcon.draw(canvas);

            canvas.restore();
        }
    }

    /**
     * Only logs and defers to the default ViewGroup behaviour, which does not intercept, so
     * touches still reach searchEditText.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Log.d("TOUCH_LEARNING", "onInterceptTouchEvent, " + SearchBox.class.getSimpleName());
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the search field is laid out, and only while the search is open
        if (searchOpen) {
            if (searchEditText != null) {
                // Sizes come from bounds, leftRect and horizontalPadding as left by the last
                // onDraw. With the open-state numbers above, the field spans x 172..901 and y
                // 28..172. A layout pass that runs before the open state has been drawn uses the
                // closed-state rectangles.
                searchEditText.measure((int) bounds.width() - (horizontalPadding * 3), (int) bounds.height());
                searchEditText.layout((int) (leftRect.right),
                        (int) bounds.top,
                        (int) (bounds.width() - (horizontalPadding * 1.3f)),
                        (int) bounds.bottom);
            }
        }
    }

    /**
     * Stores the listener that closeSearchBox notifies; it must also be an AppDrawerListener.
     */
    public void setOnSearchBoxButtonsListener(AlphabetListener listener) {
        this.listener = listener;
    }
}
