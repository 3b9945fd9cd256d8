/*
 * Draws grids of rounded squares on a ShapeView. drawOverlay and drawHighlight lay out a
 * three-by-three grid of squares with half-side accentX and centres 3 accentX apart, built by
 * three helpers that add squares to the shared path. drawForeground draws a separate two-by-two
 * grid of larger squares. The inherited centerX2 and alphaScale fields act only as the current
 * square's centre while the path is built. accentX must be set before the helpers run, because
 * drawForeground leaves it at a different value. Only addDiamondSquares resets the path, so
 * callers either reset it themselves or call that helper first.
 */
package app.icon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

public final class SquareGridIcon extends ShapeView {
    public SquareGridIcon(Context context, ThemeCatalogBase themeCatalog) {
        super(context, themeCatalog);
    }

    /**
     * Resets the path and adds five squares, whose centres in units of accentX from the view
     * centre are (-3, 0), (+3, -3), (0, -3), (-3, -3) and (-3, +3): the whole top row plus the
     * rest of the left column. Each square spans accentX on either side of its centre, with corner
     * radius 0.6 accentX. With baseSize 100, accentX is 12.35, so each square is 24.7 wide with
     * 7.41 corners, and neighbours leave a 12.35 gap.
     */
    public final void addDiamondSquares() {
        RectF insetBounds = this.insetBounds;
        this.centerX2 = insetBounds.centerX() - (3.0f * accentX);
        alphaScale = insetBounds.centerY();
        Path path = this.path;
        path.reset();
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX() + (3.0f * accentX);
        alphaScale = insetBounds.centerY() - (3.0f * accentX);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );

        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY() - (3.0f * accentX);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX() - (3.0f * accentX);
        alphaScale = insetBounds.centerY() - (3.0f * accentX);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );

        centerX2 = insetBounds.centerX() - (3.0f * accentX);
        alphaScale = insetBounds.centerY() + (3.0f * accentX);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
    }

    /**
     * Appends the middle-column squares at (0, +3) and (0, 0) in accentX units, without resetting
     * the path.
     */
    public final void addVerticalSquarePair() {
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY() + (3.0f * accentX);
        Path path = this.path;
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
    }

    /**
     * Appends the right-column squares at (+3, +3) and (+3, 0), again without a reset; together
     * the three helpers cover all nine cells of the grid.
     */
    public final void addHorizontalSquarePair() {
        RectF insetBounds = this.insetBounds;
        centerX2 = insetBounds.centerX() + (3.0f * accentX);
        alphaScale = insetBounds.centerY() + (3.0f * accentX);
        Path path = this.path;
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX() + (3.0f * accentX);
        alphaScale = insetBounds.centerY();
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
    }

    /**
     * Fills the top row and left column in solid accentHex, the remaining middle-column pair with
     * the primary gradient, and the remaining right-column pair with the secondary gradient.
     */
    @Override
    public final void drawOverlay(Canvas canvas) {
        // Restores the three-by-three square size, since drawForeground overwrites accentX with
        // 0.22 baseSize.
        accentX = 0.1235f * baseSize;
        RectF insetBounds = this.insetBounds;
        // The primary gradient runs horizontally over centre x ± accentX, exactly the width of the
        // middle-column squares, with stops 0 and 1.
        initPrimaryGradient(
                insetBounds.centerX() - accentX,
                insetBounds.centerY(),
                insetBounds.centerX() + accentX,
                insetBounds.centerY(),
                0.0f, 1.0f);

        // The secondary gradient spans 2 to 4 accentX right of centre, which is the width of the
        // right-column squares centred 3 accentX out.
        initSecondaryGradient(
                insetBounds.centerX() + (2.0f * accentX),
                insetBounds.centerY(),
                insetBounds.centerX() + (4.0f * accentX),
                insetBounds.centerY(),
                0.0f, 1.0f);

        paint.setColor(Color.parseColor("#" + accentHex));
        addDiamondSquares();
        Path path = this.path;
        canvas.drawPath(path, paint);
        // Swapping the shader between fills paints each pair with its own gradient, and the path
        // is reset before each pair because the pair helpers only append.
        paint.setShader(gradient);
        paint.setDither(true);
        path.reset();
        addVerticalSquarePair();
        canvas.drawPath(path, paint);
        paint.setShader(secondaryGradient);
        path.reset();
        addHorizontalSquarePair();
        canvas.drawPath(path, paint);
        // Clears the shader and dither before the next drawing pass and switches anti-aliasing
        // back on, since reset clears that too.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws a two-by-two grid of squares with half-side 0.22 baseSize, centred 0.256 baseSize from
     * the view centre on each axis. With baseSize 100 the squares are 44 wide with 13.2 corners
     * and 7.2 apart, and the grid spans 95.2.
     */
    @Override
    public final void drawForeground(Canvas canvas) {
        paint.setColor(Color.parseColor("#" + accentHex));
        RectF insetBounds = this.insetBounds;
        float squareOffset = 0.256f;
        centerX2 = insetBounds.centerX() - (squareOffset * baseSize);
        alphaScale = insetBounds.centerY() - (squareOffset * baseSize);
        accentX = 0.22f * baseSize;
        Path path = this.path;
        path.reset();
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX() + (squareOffset * baseSize);
        alphaScale = insetBounds.centerY() - (squareOffset * baseSize);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );
        centerX2 = insetBounds.centerX() - (squareOffset * baseSize);
        alphaScale = insetBounds.centerY() + (squareOffset * baseSize);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );

        // The lower right square is drawn separately in the second color
        canvas.drawPath(path, paint);
        // The colour changes only after the first three squares are drawn, and the reset on the
        // next line stops them from being filled again in accentColor.
        paint.setColor(Color.parseColor("#" + accentColor));
        path.reset();

        centerX2 = insetBounds.centerX() + (squareOffset * baseSize);
        alphaScale = insetBounds.centerY() + (squareOffset * baseSize);
        path.addRoundRect(
                centerX2 - accentX,
                alphaScale - accentX,
                centerX2 + accentX,
                alphaScale + accentX,
                accentX * 6f / 10f,
                accentX * 6f / 10f,
                Path.Direction.CW
        );

        canvas.drawPath(path, paint);
    }

    /**
     * Builds all nine squares into one path, with addDiamondSquares supplying the reset, and fills
     * them in a single call using the paint as it stands, since no colour or shader is set here.
     */
    @Override
    public final void drawHighlight(Canvas canvas) {
        accentX = 0.1235f * baseSize;
        addDiamondSquares();
        addVerticalSquarePair();
        addHorizontalSquarePair();
        canvas.drawPath(path, paint);
    }

    /**
     * Lets the superclass draw first, then hands the canvas to the inherited drawIcon.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Ignores the canvas and passes the fixed values 3 and 45 to setColorAndAngle.
     */
    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(3,45);
    }
}
