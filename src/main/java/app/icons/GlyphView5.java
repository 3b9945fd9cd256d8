/*
 * Draws a fixed vector glyph. Every coordinate is a fraction of baseSize, offset from insetBounds,
 * so the figure scales with the size the base class lays out. drawHighlight and drawOverlay both
 * draw two parts: an upper polygon-and-bar figure from drawOutlineIcon and a lower row of filled
 * contours from drawSolidIcon. drawOverlay paints the lower row in a flat accent colour and the
 * upper figure through a gradient shader. drawForeground traces its own set of open strokes in two
 * accent colours. All methods share the inherited paint, path and bounds fields, so each drawing
 * step depends on the paint and path state left by the step before it.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import app.config.ThemeCatalogBase;
import ui.icon.ShapeView;

/**
 * Declares no fields of its own. Every field it reads or writes comes from ShapeView: paint, path,
 * insetBounds, innerBounds, baseSize, gradient, the colour strings and the four scratch floats.
 */
public final class GlyphView5 extends ShapeView {
    public GlyphView5(Context context, ThemeCatalogBase catalog) {
        super(context, catalog);
    }

    @Override
    public void setColorForIP13(Canvas canvas){
        setColorAndAngle(40, 45);
    }

    @Override
    public final void onDraw(Canvas canvas){
        // The base drawing runs first so drawIcon's output is painted over it. Swapping these
        // calls would let the base class cover the icon.
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    @Override
    public final void drawHighlight(Canvas canvas){
        // Order matters because path is shared. drawOutlineIcon resets path and draws the upper
        // figure, then drawSolidIcon appends its contours without resetting. The upper figure's
        // contour is therefore still in path when the filled pass draws, and paint is left in FILL
        // style afterwards.
        drawOutlineIcon(canvas);
        drawSolidIcon(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas){
        // Color.parseColor needs the text after '#' to be six (RRGGBB) or eight (AARRGGBB) hex
        // digits. Any other value throws IllegalArgumentException and aborts this draw.
        paint.setColor(Color.parseColor("#"+accentHex));
        path.reset();
        // First stroke group, all in accentHex: a three-point polyline and two vertical bars. With
        // baseSize 100, top 0 and centerX 50, the polyline runs (23.5,16) to (44,41) to (79,0),
        // and the bars stand at x 30 and x 60 from y 23 to y 57.
        path.moveTo(insetBounds.centerX() - baseSize * 0.265f, insetBounds.top + baseSize * 0.16f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.06f, insetBounds.top + baseSize * 0.41f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.29f, insetBounds.top);
        path.moveTo(insetBounds.centerX() - baseSize * 0.2f, insetBounds.top + baseSize * 0.23f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.2f, insetBounds.top + baseSize * 0.57f);
        path.moveTo(insetBounds.centerX() + baseSize * 0.1f, insetBounds.top + baseSize * 0.23f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.1f, insetBounds.top + baseSize * 0.57f);
        canvas.drawPath(path, paint);
        // A single vertical bar in accentColor, kept in its own path so it takes the second
        // colour. With the numbers above it stands at x 79 from y 20 to y 57, under the polyline's
        // top end.
        paint.setColor(Color.parseColor("#"+accentColor));
        path.reset();
        path.moveTo(insetBounds.centerX() + baseSize * 0.29f, insetBounds.top + baseSize * 0.20f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.29f, insetBounds.top + baseSize * 0.57f);
        canvas.drawPath(path, paint);
        paint.setColor(Color.parseColor("#"+accentHex));
        path.reset();
        // Lower strokes in accentHex, starting with an open hook made of a line and a cubic, left
        // of centre between top+0.75b and top+0.98b.
        path.moveTo(insetBounds.centerX() - baseSize * 0.3f, insetBounds.top + baseSize * 0.75f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.39f, insetBounds.top + baseSize * 0.75f);
        path.cubicTo(insetBounds.centerX() - baseSize * 0.54f, insetBounds.top + baseSize * 0.75f, 
                     insetBounds.centerX() - baseSize * 0.54f, insetBounds.top + baseSize * 0.98f, 
                     insetBounds.centerX() - baseSize * 0.4f, insetBounds.top + baseSize * 0.98f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.32f, insetBounds.top + baseSize * 0.98f);
        // These four fields serve as scratch values for the oval's centre and half-extents, so
        // they are overwritten on every call. The centre's y comes from centerY, not top, so it
        // lines up with the bar at top+0.89b only when insetBounds is baseSize tall.
        edgeWidth = insetBounds.centerX() - baseSize * 0.055f;
        cornerScale = insetBounds.centerY() + baseSize * 0.39f;
        accentX = baseSize * 0.095f;
        contentHeight = baseSize * 0.095f;
        // With baseSize 100 and centre (50,50), the oval is a circle of radius 9.5 centred on
        // (44.5, 89), giving the rect (35, 79.5, 54, 98.5).
        innerBounds.set(edgeWidth - accentX, cornerScale - contentHeight, edgeWidth + accentX, cornerScale + contentHeight);
        path.moveTo(insetBounds.centerX() - baseSize * 0.14f, insetBounds.top + baseSize * 0.89f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.03f, insetBounds.top + baseSize * 0.89f);
        // Angle 0 is the oval's right-hand point, about (54, 89) in the example, so arcTo first
        // joins it to the bar end (53, 89) with a short line. The negative sweep runs
        // counter-clockwise on screen for 330 degrees. That leaves a 30-degree gap, so the ring is
        // open at its lower right with the bar through its middle.
        path.arcTo(innerBounds, 0f, -330f);
        // Two short, nearly vertical strokes on the right. The longer runs from top+0.80b to
        // top+0.995b, and a short one from top+0.725b to top+0.765b sits above it.
        path.moveTo(insetBounds.centerX() + baseSize * 0.356f, insetBounds.top + baseSize * 0.80f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.342f, insetBounds.top + baseSize * 0.995f);
        path.moveTo(insetBounds.centerX() + baseSize * 0.36f, insetBounds.top + baseSize * 0.725f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.358f, insetBounds.top + baseSize * 0.765f);
        canvas.drawPath(path, paint);
        // Last group, in accentColor. path is reset so none of the accentHex strokes above are
        // redrawn in this colour.
        paint.setColor(Color.parseColor("#"+accentColor));
        path.reset();
        // An upright stroke from near the bottom that curves right at its top, ending at
        // top+0.79b.
        path.moveTo(insetBounds.centerX() - baseSize * 0.27f, insetBounds.top + baseSize * 0.995f);
        path.lineTo(insetBounds.centerX() - baseSize * 0.26f, insetBounds.top + baseSize * 0.87f);
        path.quadTo(insetBounds.centerX() - baseSize * 0.24f, insetBounds.top + baseSize * 0.79f,
                    insetBounds.centerX() - baseSize * 0.16f, insetBounds.top + baseSize * 0.79f);
        // A stem at centerX+0.26b, with a loop closed on its left by the cubic, spanning top+0.8b
        // to top+0.98b.
        path.moveTo(insetBounds.centerX() + baseSize * 0.26f, insetBounds.top + baseSize * 0.73f);
        
        path.lineTo(insetBounds.centerX() + baseSize * 0.26f, insetBounds.top + baseSize * 0.98f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.19f, insetBounds.top + baseSize * 0.98f);
        path.cubicTo(insetBounds.centerX() + baseSize * 0.07f, insetBounds.top + baseSize * 0.98f, 
                     insetBounds.centerX() + baseSize * 0.07f, insetBounds.top + baseSize * 0.8f, 
                     insetBounds.centerX() + baseSize * 0.19f, insetBounds.top + baseSize * 0.8f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.26f, insetBounds.top + baseSize * 0.80f);
        // A stem with a quadratic flick at its foot, crossed by the short horizontal bar at
        // top+0.795b that follows.
        path.moveTo(insetBounds.centerX() + baseSize * 0.455f, insetBounds.top + baseSize * 0.73f);
        
        path.lineTo(insetBounds.centerX() + baseSize * 0.455f, insetBounds.top + baseSize * 0.95f);
        path.quadTo(insetBounds.centerX() + baseSize * 0.46f, insetBounds.top + baseSize * 0.97f,
                    insetBounds.centerX() + baseSize * 0.495f, insetBounds.top + baseSize * 0.98f);
        path.moveTo(insetBounds.centerX() + baseSize * 0.415f, insetBounds.top + baseSize * 0.795f);
        path.lineTo(insetBounds.centerX() + baseSize * 0.495f, insetBounds.top + baseSize * 0.795f);
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas){
        // The gradient's two points run from just above centre (centerX−0.02b, centerY−0.15b) to
        // below and right of it (centerX+0.1b, centerY+0.2b). With baseSize 100 and centre (50,50)
        // that is (48,35) to (60,70).
        initPrimaryGradient(insetBounds.centerX() - baseSize * 0.02f, insetBounds.centerY() - baseSize * 0.15f,
                            insetBounds.centerX() + baseSize * 0.1f, insetBounds.centerY() + baseSize * 0.2f,
                            0f, 1f);
        paint.setColor(Color.parseColor("#"+accentHex));
        // The lower row gets the flat accentHex colour because the shader is attached only after
        // it. drawSolidIcon also sets FILL, which stays on for the outline pass.
        drawSolidIcon(canvas);
        // Once a shader is set it, not the colour, decides the pixels, so the upper figure is
        // painted with the gradient.
        paint.setShader(gradient);
        drawOutlineIcon(canvas);
        // Paint.reset clears shader, colour and style so the gradient does not carry into later
        // drawing on this shared paint. Reset also clears anti-aliasing, so it is turned back on.
        paint.reset();
        paint.setAntiAlias(true);
    }

    /**
     * Draws the upper figure with whatever colour, shader and style paint already holds; it sets
     * none of them itself.
     */
    public final void drawOutlineIcon(Canvas canvas){
        // An upright bar to the right of the polygon, from left+0.71b to left+0.82b and from
        // top+0.23b to top+0.58b. With baseSize 100 and origin (0,0) that is (71,23)-(82,58).
        canvas.drawRect(insetBounds.left + baseSize * 0.71f, insetBounds.top + baseSize * 0.23f,
                        insetBounds.left + baseSize * 0.82f, insetBounds.top + baseSize * 0.58f, paint);
        // Reset so this call starts from an empty path even when earlier drawing left contours in
        // it.
        path.reset();
        // One closed polygon of 14 vertices. Its two stems stand on top+0.58b, at x 0.24b–0.345b
        // and 0.53b–0.635b, and are joined by a band that dips to (0.425b, 0.5b). A diagonal rises
        // from the right stem to (0.8b, 0.065b) and (0.735b, top).
        path.moveTo(insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.28f);
        path.lineTo(insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.58f);
        path.lineTo(insetBounds.left + baseSize * 0.345f, insetBounds.top + baseSize * 0.58f);
        path.lineTo(insetBounds.left + baseSize * 0.345f, insetBounds.top + baseSize * 0.415f);
        path.lineTo(insetBounds.left + baseSize * 0.425f, insetBounds.top + baseSize * 0.5f);
        path.lineTo(insetBounds.left + baseSize * 0.53f, insetBounds.top + baseSize * 0.385f);
        path.lineTo(insetBounds.left + baseSize * 0.53f, insetBounds.top + baseSize * 0.58f);
        path.lineTo(insetBounds.left + baseSize * 0.635f, insetBounds.top + baseSize * 0.58f);
        path.lineTo(insetBounds.left + baseSize * 0.635f, insetBounds.top + baseSize * 0.25f);
        path.lineTo(insetBounds.left + baseSize * 0.8f, insetBounds.top + baseSize * 0.065f);
        path.lineTo(insetBounds.left + baseSize * 0.735f, insetBounds.top);
        path.lineTo(insetBounds.left + baseSize * 0.425f, insetBounds.top + baseSize * 0.32f);
        path.lineTo(insetBounds.left + baseSize * 0.255f, insetBounds.top + baseSize * 0.15f);
        path.lineTo(insetBounds.left + baseSize * 0.19f, insetBounds.top + baseSize * 0.22f);
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Does not reset path, so its contours are added to whatever path already holds. It leaves
     * paint in FILL style and path in EVEN_ODD fill type for whatever draws next.
     */
    public final void drawSolidIcon(Canvas canvas){
        paint.setStyle(Paint.Style.FILL);
        // First contour: a C-shaped band between top+0.72b and the bottom edge, with its inner
        // edge 0.06b inside the outer one. Points mix top-plus-fraction with bottom, so
        // proportions hold only when bottom is top+baseSize. Control points such as left−0.05b lie
        // outside insetBounds, so the curve may reach slightly past it.
        path.moveTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.72f);
        path.lineTo(insetBounds.left + baseSize * 0.13f, insetBounds.top + baseSize * 0.72f);
        path.cubicTo(insetBounds.left - baseSize * 0.03f, insetBounds.top + baseSize * 0.72f, 
                     insetBounds.left - baseSize * 0.05f, insetBounds.bottom, 
                     insetBounds.left + baseSize * 0.11f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.19f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.19f, insetBounds.bottom - baseSize * 0.06f);
        path.lineTo(insetBounds.left + baseSize * 0.11f, insetBounds.bottom - baseSize * 0.06f);
        path.cubicTo(insetBounds.left + baseSize * 0.03f, insetBounds.bottom - baseSize * 0.07f,
                     insetBounds.left + baseSize * 0.04f, insetBounds.top + baseSize * 0.79f,
                     insetBounds.left + baseSize * 0.12f, insetBounds.top + baseSize * 0.78f);
        path.lineTo(insetBounds.left + baseSize * 0.21f, insetBounds.top + baseSize * 0.78f);
        path.close();
        // Second contour: a narrow upright rising from the bottom edge that bends right into a
        // short arm between top+0.77b and top+0.82b.
        path.moveTo(insetBounds.left + baseSize * 0.343f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.left + baseSize * 0.31f, insetBounds.top + baseSize * 0.77f);
        path.quadTo(insetBounds.left + baseSize * 0.24f, insetBounds.top + baseSize * 0.775f,
                    insetBounds.left + baseSize * 0.23f, insetBounds.top + baseSize * 0.84f);
        path.lineTo(insetBounds.left + baseSize * 0.215f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.27f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.28f, insetBounds.top + baseSize * 0.86f);
        path.quadTo(insetBounds.left + baseSize * 0.28f, insetBounds.top + baseSize * 0.82f,
                    insetBounds.left + baseSize * 0.34f, insetBounds.top + baseSize * 0.82f);
        path.close();
        // Third contour: a round outline of two cubics meeting at (0.335b, 0.88b), with a return
        // curve near top+0.92b to 0.96b that leaves its right side open.
        path.moveTo(insetBounds.left + baseSize * 0.54f, insetBounds.top + baseSize * 0.9f);
        path.cubicTo(insetBounds.left + baseSize * 0.56f, insetBounds.top + baseSize * 0.73f,
                     insetBounds.left + baseSize * 0.36f, insetBounds.top + baseSize * 0.73f,
                     insetBounds.left + baseSize * 0.335f, insetBounds.top + baseSize * 0.88f);
        path.cubicTo(insetBounds.left + baseSize * 0.335f, insetBounds.top + baseSize * 1.03f,
                     insetBounds.left + baseSize * 0.51f, insetBounds.top + baseSize * 1.03f,
                     insetBounds.left + baseSize * 0.535f, insetBounds.top + baseSize * 0.92f);
        path.lineTo(insetBounds.left + baseSize * 0.485f, insetBounds.top + baseSize * 0.92f);
        path.cubicTo(insetBounds.left + baseSize * 0.47f, insetBounds.top + baseSize * 0.96f,
                     insetBounds.left + baseSize * 0.38f, insetBounds.top + baseSize * 0.96f,
                     insetBounds.left + baseSize * 0.385f, insetBounds.top + baseSize * 0.9f);
        path.close();
        
        // A small dome lying inside the third contour. Under EVEN_ODD its area is enclosed twice
        // and left unfilled, so it shows as a hole.
        path.moveTo(insetBounds.left + baseSize * 0.39f, insetBounds.top + baseSize * 0.86f);
        path.cubicTo(insetBounds.left + baseSize * 0.41f, insetBounds.top + baseSize * 0.8f,
                     insetBounds.left + baseSize * 0.485f, insetBounds.top + baseSize * 0.8f,
                     insetBounds.left + baseSize * 0.495f, insetBounds.top + baseSize * 0.86f);
        path.close();
        // A bowl whose right side is an upright between x 0.728b and 0.778b. The smaller closed
        // curve after it, from top+0.82b to 0.948b, lies inside and becomes the bowl's hollow
        // under EVEN_ODD.
        path.moveTo(insetBounds.left + baseSize * 0.73f, insetBounds.top + baseSize * 0.72f);
        path.lineTo(insetBounds.left + baseSize * 0.728f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.left + baseSize * 0.68f, insetBounds.top + baseSize * 0.77f);
        path.cubicTo(insetBounds.left + baseSize * 0.53f, insetBounds.top + baseSize * 0.77f,
                     insetBounds.left + baseSize * 0.53f, insetBounds.bottom,
                     insetBounds.left + baseSize * 0.658f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.758f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.778f, insetBounds.top + baseSize * 0.72f);
        path.close();
        path.moveTo(insetBounds.left + baseSize * 0.72f, insetBounds.top + baseSize * 0.82f);
        path.lineTo(insetBounds.left + baseSize * 0.68f, insetBounds.top + baseSize * 0.82f);
        path.cubicTo(insetBounds.left + baseSize * 0.59f, insetBounds.top + baseSize * 0.82f,
                     insetBounds.left + baseSize * 0.6f, insetBounds.top + baseSize * 0.948f,
                     insetBounds.left + baseSize * 0.67f, insetBounds.top + baseSize * 0.948f);
        path.lineTo(insetBounds.left + baseSize * 0.71f, insetBounds.top + baseSize * 0.948f);
        path.close();
        // Two small quads between x 0.81b and 0.86b: a short one from top+0.72b to 0.77b above a
        // taller one running to the bottom edge.
        path.moveTo(insetBounds.left + baseSize * 0.86f, insetBounds.top + baseSize * 0.72f);
        path.lineTo(insetBounds.left + baseSize * 0.815f, insetBounds.top + baseSize * 0.72f);
        path.lineTo(insetBounds.left + baseSize * 0.814f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.left + baseSize * 0.859f, insetBounds.top + baseSize * 0.77f);
        path.close();
        path.moveTo(insetBounds.left + baseSize * 0.855f, insetBounds.top + baseSize * 0.79f);
        path.lineTo(insetBounds.left + baseSize * 0.81f, insetBounds.top + baseSize * 0.79f);
        path.lineTo(insetBounds.left + baseSize * 0.795f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.84f, insetBounds.bottom);
        path.close();
        // Last contour: an upright with a crossbar at top+0.77b to 0.82b and a foot curving right
        // to left+0.99b. It also uses insetBounds.right, so it lines up with the rest only when
        // right equals left+baseSize.
        path.moveTo(insetBounds.left + baseSize * 0.922f, insetBounds.top + baseSize * 0.72f);
        path.lineTo(insetBounds.left + baseSize * 0.92f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.left + baseSize * 0.89f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.left + baseSize * 0.888f, insetBounds.top + baseSize * 0.82f);
        path.lineTo(insetBounds.left + baseSize * 0.92f, insetBounds.top + baseSize * 0.82f);
        path.lineTo(insetBounds.left + baseSize * 0.913f, insetBounds.top + baseSize * 0.92f);
        path.quadTo(insetBounds.left + baseSize * 0.913f, insetBounds.bottom,
                    insetBounds.left + baseSize * 0.99f, insetBounds.bottom);
        path.lineTo(insetBounds.left + baseSize * 0.99f, insetBounds.top + baseSize * 0.95f);
        path.quadTo(insetBounds.left + baseSize * 0.95f, insetBounds.bottom - baseSize * 0.05f,
                    insetBounds.left + baseSize * 0.96f, insetBounds.bottom - baseSize * 0.1f);
        path.lineTo(insetBounds.left + baseSize * 0.965f, insetBounds.top + baseSize * 0.82f);
        path.lineTo(insetBounds.right, insetBounds.top + baseSize * 0.82f);
        path.lineTo(insetBounds.right, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.right - baseSize * 0.03f, insetBounds.top + baseSize * 0.77f);
        path.lineTo(insetBounds.right - baseSize * 0.028f, insetBounds.top + baseSize * 0.721f);
        path.close();
        // EVEN_ODD turns the nested contours above into holes. Under the default winding rule they
        // would fill whenever their direction matched the enclosing contour.
        path.setFillType(Path.FillType.EVEN_ODD);
        canvas.drawPath(path, paint);
    }
    
}
