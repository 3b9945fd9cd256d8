/*
 * Draws a fixed decorative card on a 40×40 grid of rect. It has a top rule, a large "E" and "R" at
 * opposite sides with a smaller "RRO" above them, two rules broken by a gap around a centred
 * "404", and a widely spaced caption along the bottom. onDraw reuses one TextPaint, one Paint and
 * one Path for every element, so each section sets the paint state it depends on. colors[0]
 * colours the rules and every large string, and colors[1] the caption.
 */
package app.widget6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.launcher.LauncherItem;
import app.widget7.WidgetType;
import app.widget7.WidgetView;

public final class CustomWidget extends WidgetView {

        /**
         * Settings persist between sections and between frames. Because "404" leaves a bold face
         * and zero spacing behind, the caption resets both at the start of the next draw.
         */
        public final TextPaint textPaint;
        public final Paint paint;
        public final Path path;
        public final RectF rect;
        /**
         * colors[0] is the accent. colors[1] only appears behind an E6 alpha prefix for the
         * caption.
         */
        public final String[] colors;
        public final Typeface font;
        public final Typeface boldFont;
        /**
         * Grid units: one fortieth of rect's width and height, recomputed in each onDraw.
         */
        public float unitWidth, unitHeight;
        public CustomWidget(Context context, LauncherItem launcherItem, boolean light, boolean isPreview) {
            super(context, launcherItem);

            this.context = context;
            paint = new Paint((Paint.ANTI_ALIAS_FLAG));
           textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            path = new Path();
            rect = new RectF();
            font = Typeface.createFromAsset( context.getAssets(), "fonts/tp9.ttf" );
            boldFont = Typeface.createFromAsset( context.getAssets(), "fonts/tp9.ttf" );
            colors = new String[]{"f75c88", "ffffff"};

        }

        @Override
        public final void layoutWidget() {

            // Assign the widget type
            widgetType = WidgetType.CUSTOMVIEW;
        }

        @Override
        public final void onAttachedToWindow() {
            super.onAttachedToWindow();
        }

        /**
         * onDetachedFromWindow() is called when the view is detached from its window
         */
        @Override
        public final void onDetachedFromWindow() {
            super.onDetachedFromWindow();

        }


        /**
         * Example for a 400×200 view: rect spans x 40–360 and y 2–198, so unitWidth = 8,
         * unitHeight = 4.9, centerX = 200 and centerY = 100.
         */
        @Override
        public final void onDraw(Canvas canvas) {

            String hexColor;
            super.onDraw(canvas);

            // Grab view bounds
            viewRect.set(0.0F, 0, this.getWidth(), this.getHeight());

            // setup bounds
            rect.left = viewRect.width() * .1f;
            rect.top = viewRect.height() * .01f;
            rect.right = rect.left + viewRect.width() * 0.8f;
            rect.bottom = rect.top + viewRect.height() * .98f;

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.RED);
            paint.setStrokeWidth(4.0f);

            unitWidth = rect.width() / 40.0f;
            unitHeight = rect.height() / 40.0f;

            hexColor = "#" + colors[0];
            paint.setColor( Color.parseColor(hexColor) );
            paint.setStyle(Paint.Style.STROKE);
            // The stroke width scales with both units: (8 + 4.9) / 5 ≈ 2.6 px in the example.
            paint.setStrokeWidth( ( unitWidth + unitHeight ) / 5.0f );

            // Draw line
            canvas.drawLine( rect.left + unitWidth, rect.top + unitHeight, rect.right - unitWidth, rect.top + unitHeight, paint );

            // Draw lines
            canvas.drawLine( rect.left + unitWidth, rect.centerY() + unitHeight * 7.0f, rect.centerX() - unitWidth * 8.0f, rect.centerY() + unitHeight * 7.0f, paint );
            // The two rules stop 8 units either side of centre, at x 136 and 264 in the example.
            // This leaves the gap where "404" is centred 3 units lower.
            canvas.drawLine( rect.centerX() + unitWidth * 8.0f, rect.centerY() + unitHeight * 7.0f, rect.right - unitWidth, rect.centerY() + unitHeight * 7.0f, paint );

            // Initialize the Top text
            hexColor = "#E6" + colors[1];
            // "#E6" plus a six-digit colour forms an #AARRGGBB string, so the caption is drawn at
            // alpha 0xE6 (230 of 255).
            textPaint.setColor( Color.parseColor(hexColor) );

            textPaint.setTextSize( ( unitWidth + unitHeight ) * 1.2f );
            textPaint.setTextAlign(Paint.Align.CENTER);

            textPaint.setTypeface(font);
            // The wide 0.7 em spacing is meant for the caption only. The later sections each set
            // their own value because the paint keeps it.
            textPaint.setLetterSpacing(0.7f);

            // create a path for the text to follow
            path.reset();
            // With CENTER alignment the caption is centred along this path, 3 units above
            // rect.bottom, so its position does not depend on the text's width.
            path.moveTo(rect.left + unitWidth, rect.bottom - unitHeight * 3.0f);
            path.lineTo(rect.right - unitWidth, rect.bottom - unitHeight * 3.0f);

            canvas.drawTextOnPath("The One More Time", path, 0.0f, 0.0f, textPaint);

            // Begin draw Big E
            textPaint.setTextSize( ( unitWidth + unitHeight ) * 10.0f );

            hexColor = "#" + colors[0];
            textPaint.setColor( Color.parseColor(hexColor) );
            textPaint.setTypeface(boldFont);
            textPaint.setLetterSpacing(0.0f);
            textPaint.setTextAlign(Paint.Align.LEFT);

            // create a path for the text to follow
            path.reset();
            // "E" starts one unit inside the left edge. The right-aligned "R" ends one unit inside
            // the right edge, and both share a baseline 4 units below centre. Their size in the
            // example is (8 + 4.9) × 10 = 129 px.
            path.moveTo( rect.left + unitWidth, rect.centerY() + unitHeight * 4.0f );
            path.lineTo( rect.right, rect.centerY() + unitHeight * 4.0f );

            canvas.drawTextOnPath("E", path, 0.0f, 0.0f, textPaint);

            // Begin draw Big R
            textPaint.setTextAlign(Paint.Align.RIGHT);

            // create a path for the text to follow
            path.reset();
            path.moveTo( rect.left, rect.centerY() + unitHeight * 4.0f );
            path.lineTo( rect.right - unitWidth, rect.centerY() + unitHeight * 4.0f );

            canvas.drawTextOnPath("R", path, 0.0f, 0.0f, textPaint);

            // Begin draw Big RRO
            textPaint.setTextSize( ( unitWidth + unitHeight ) * 5.0f );
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setLetterSpacing(0.1f);

            // create a path for the text to follow
            path.reset();
            // "RRO" starts 10.8 units in from the left, at half the big letters' size, with its
            // baseline 10 units above theirs.
            path.moveTo( rect.left + unitWidth * 10.8f, rect.centerY() - unitHeight * 6.0f );
            path.lineTo( rect.right, rect.centerY() - unitHeight * 6.0f );

            canvas.drawTextOnPath("RRO", path, 0.0f, 0.0f, textPaint);

            textPaint.setLetterSpacing(0.0f);
            // 404 Error
            textPaint.setTextSize( ( unitWidth + unitHeight ) * 5.5f );
            // A bold style of font is derived on each draw, and it stays on textPaint until the
            // caption's typeface is set next frame.
            textPaint.setTypeface(Typeface.create(font, Typeface.BOLD));
            textPaint.setTextAlign(Paint.Align.CENTER);

            // create a path for the text to follow
            path.reset();
            // The full-width path with CENTER alignment places "404" at rect.centerX(), in the gap
            // between the two lower rules.
            path.moveTo( rect.left, rect.centerY() + unitHeight * 10.0f );
            path.lineTo( rect.right, rect.centerY() + unitHeight * 10.0f );

            canvas.drawTextOnPath("404", path, 0.0f, 0.0f, textPaint);

            // Drawn last so the handle lies over the card's content.
            drawHandle(canvas);
        }
}
