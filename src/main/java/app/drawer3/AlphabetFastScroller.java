/*
 * Draws a column of section letters down the right edge and turns touches on that column into a
 * jump to the matching section of the app grid, with a bubble showing the chosen letter. onDraw
 * lays the rows out centred vertically and stores bRect, startY and itemHeight. onTouch then uses
 * those values for hit-testing, so touches are matched against the layout of the most recent draw.
 * While a finger stays down, each newly entered letter scrolls once and shows the bubble;
 * lastEntry blocks repeats until the finger lifts.
 */
package app.drawer3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import app.config.PathHelper;
import app.drawer2.AppDrawerListener;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.util.WrapContentGridLayoutManager;

import java.util.HashMap;
import java.util.List;

public final class AlphabetFastScroller extends View implements View.OnTouchListener {
    public String currentSection;
    public RectF bubbleRect;
    public int bubbleY;
    public int imWidth;
    public int startY;
    public int currentY;
    public boolean showBubble;
    public Path bubblePath;
    /**
     * Each element is a map read by the key "SECTION_ALPHABET"; a section's index in this list is
     * passed unchanged as the position to scroll to.
     */
    public List sections;
    /**
     * onTouch calls equals on this, so it must be non-null before the first touch that lands on a
     * row.
     */
    public String lastEntry;
    public Paint pencil;
    public float downX;
    public float downY;
    public Rect bRect;
    public TextPaint selectedPaint;
    public Rect rect;
    /**
     * Row height written by onDraw: the text height plus a quarter of it.
     */
    public int itemHeight;
    public TextPaint mTextPaint;
    public SearchButtonsListener listener;
    public int selectedIndex;

    @Override
    public boolean onTouch(View view, MotionEvent me) {
        // On ACTION_UP the bubble is hidden and lastEntry is cleared, so the same letter
        // can fire again on the next touch.
        if (me.getAction() == MotionEvent.ACTION_UP) {
            this.lastEntry = "";
            this.showBubble = false;
            invalidate();
        } else {
            String alphabet;
            this.downX = me.getX();
            this.downY = me.getY();
            // Touches outside the strip hide the bubble and return false, leaving the event
            // unconsumed.
            if (this.downX > ((float) this.bRect.left) && this.downX < ((float) this.bRect.right)) {
                int y = this.startY;
                if (this.sections != null) {
                    // Walks the rows top-down from startY until past the last one. Example: startY
                    // 100, itemHeight 20 and three sections give rows 100–120, 120–140 and
                    // 140–160; downY 125 matches index 1, while a touch exactly on 120 matches
                    // none because both bounds are strict.
                    for (int index = 0; y < this.sections.size() * this.itemHeight + this.startY; index++) {
                        if (this.downY > ((float) y) && this.downY < ((float) (y + this.itemHeight))) {
                            if (index < 0 || index >= this.sections.size()) {
                                alphabet = null;
                            } else {
                                alphabet = String.valueOf(((HashMap) this.sections.get(index)).get("SECTION_ALPHABET"));
                            }
                            this.currentSection = alphabet;
                            if (this.currentSection != null && !this.lastEntry.equals(this.currentSection)) {
                                // Row midpoint; for y 120 and itemHeight 20 this is 130.
                                this.bubbleY = (((y + this.itemHeight) - y) / 2) + y;
                                this.showBubble = true;
                                invalidate();
                                this.lastEntry = this.currentSection;
                                // scroll the app list to the touched section
                                WrapContentGridLayoutManager wrapContentGridLayoutManager = ((AppDrawerListener) this.listener).controller.appsLayoutManager;
                                if (wrapContentGridLayoutManager != null) {
                                    // Sets the pending scroll target and clears the saved anchor so a
                                    // restored state cannot override it, then requests a layout.
                                    wrapContentGridLayoutManager.scrollToPositionWithOffset(index, 0);
                                }
                                return true;
                            }
                        }
                        y += this.itemHeight;
                    }
                    // Reached when the touch hits no row or repeats lastEntry; the event is still
                    // consumed.
                    return true;
                }
            } else {
                this.showBubble = false;
                invalidate();
                return false;
            }
        }
        return true;
    }

    public void setAlphabetList(List<HashMap<String, Object>> list) {
        this.sections = list;
        invalidate();
    }

    public void setOnAllAppsAlphabetListener(SearchButtonsListener interfaze) {
        this.listener = interfaze;
    }

    public AlphabetFastScroller(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.pencil.setStyle(Paint.Style.STROKE);
        this.pencil.setColor(Color.WHITE);
        // Recomputed on every draw so the strip follows size changes: imWidth pixels wide at the
        // right edge, full height.
        this.bRect.set(getWidth() - this.imWidth, 0, getWidth(), getHeight());
        if (this.sections != null) {
            TextPaint textPaint = this.mTextPaint;
            this.itemHeight = (int) (((textPaint.descent() - textPaint.ascent()) / 4.0f) + (textPaint.descent() - textPaint.ascent()));
            // Centres the column: half the view height minus half the column. A 1000-pixel view
            // with 26 rows of 50 gives 500 − 650 = −150, so the top rows start above the view.
            this.startY = this.currentY = (getHeight() / 2) - ((this.itemHeight * this.sections.size()) / 2);
            for (int i = 0; i < this.sections.size(); i++) {
                this.rect.set(this.bRect.left, this.currentY, this.bRect.right, this.currentY + this.itemHeight);
                String letter = String.valueOf(((HashMap) this.sections.get(i)).get("SECTION_ALPHABET"));
                int left = this.bRect.left;
                int width = this.bRect.width() * 40 / 100;
                int top = this.currentY;
                int height = this.itemHeight;
                TextPaint letterPaint = this.mTextPaint;
                float x = (float) (width + left);
                float centerY = (float) (top + (height / 2));
                float textHeight = letterPaint.descent() - letterPaint.ascent();
                // x is 40% into the strip; the baseline centerY + textHeight/2 − descent centres
                // the glyphs vertically in their row.
                canvas.drawText(letter, x, (((textHeight / 2.0f) + centerY) - letterPaint.descent()), this.mTextPaint);
                this.currentY += this.itemHeight;
            }
        }
        if (this.showBubble) {
            // letter bubble with a pointer, drawn beside the touched section
            Paint paint = this.pencil;
            paint.setStyle(Paint.Style.STROKE);
            // The bubble radius is 37% of the width left of the strip; a 1080 view with an
            // 80-pixel strip gives 1000 * 37 / 100 = 370.
            int radius = (getWidth() - this.bRect.width()) * 37 / 100;
            StringBuilder color = com.google.android.gms.internal.ads.DrawSteps.setStyleAndStartColor(paint, Paint.Style.FILL, "#E6");
            Launcher.lock.getClass();
            // The accent colour is appended to the builder seeded from "#E6", and the result goes
            // to Color.parseColor, which throws on a string it cannot parse.
            paint.setColor(Color.parseColor(color.append(Launcher.instance.getAccentColor()).toString()));
            this.bubbleRect.set((float) (radius - radius), (float) (this.bubbleY - radius), (float) (radius + radius), (float) (this.bubbleY + radius));
            Path path = this.bubblePath;
            path.reset();
            // Starting at 40° and sweeping 280° ends at 320°, leaving an 80° gap around 0°, on the
            // side facing the strip, where the pointer is drawn.
            path.arcTo(this.bubbleRect, 40.0f, 280.0f);
            canvas.drawPath(path, paint);
            double center = radius;
            float tipX = (float) com.google.android.gms.internal.ads.DrawSteps.sinOffset(2.2689280275926285d, center, center);
            float tipY = (float) PathHelper.computeCosOffset(2.2689280275926285d, center, this.bubbleY);
            path.reset();
            // The pointer's tip lies 2.5 × radius across, on the bubble's centre line; with radius
            // 370 that is 185 + 740 = 925.
            path.moveTo(radius / 2 + (radius + radius), this.bubbleY);
            path.lineTo(tipX, tipY);
            path.lineTo((float) (Math.sin(0.8726646259971648d) * center + center), (float) PathHelper.computeCosOffset(0.8726646259971648d, center, this.bubbleY));
            path.close();
            canvas.drawPath(path, paint);
            String str = this.currentSection;
            float bubbleCenterY = (float) this.bubbleY;
            TextPaint bubbleTextPaint = this.selectedPaint;
            float textHeight = bubbleTextPaint.descent() - bubbleTextPaint.ascent();
            // The current letter is drawn at the circle's centre x with the same vertical centring
            // formula, in selectedPaint.
            canvas.drawText(str, (float) radius, (((textHeight / 2.0f) + bubbleCenterY) - bubbleTextPaint.descent()), bubbleTextPaint);
        }
    }

}
