/*
 * Draws an icon from two sets of geometry. drawWavePath traces one closed outline of quadratic
 * curves anchored at the bottom-left of insetBounds, and drawForeground builds two open curved
 * shapes around the centre of insetBounds. drawHighlight fills the outline in the accentHex
 * colour. drawOverlay fills it the same way, then strokes it again with a steep gradient, so the
 * rim is shaded while the body stays flat. Paint and path are shared fields, so each method sets
 * the state it needs before drawing.
 */
package app.icons;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import app.config.PathHelper;
import app.config.ThemeCatalogBase;
import shapes.PathSteps;
import ui.icon.ShapeView;

public final class WaveIcon3 extends ShapeView {

    public WaveIcon3(Context context, ThemeCatalogBase themeData) {
        super(context, themeData);
    }

    @Override
    public void setColorForIP13(Canvas canvas) {
        setColorAndAngle(37, 90);
    }

    @Override
    public final void drawHighlight(Canvas canvas){
        paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException unless "#" plus accentHex forms a
        // colour it accepts, such as six or eight hex digits.
        paint.setColor(Color.parseColor("#"+accentHex));
        drawWavePath(canvas);
    }

    @Override
    public final void drawForeground(Canvas canvas) {
        com.google.android.gms.internal.ads.DrawSteps.appendHexAndSetColor(new StringBuilder("#"), accentColor, paint);
        // This geometry centres on insetBounds, and accentX is half of baseSize; with baseSize 100
        // and centre (50, 50), a factor of 0.975 puts a point at y 50 − 48.75 = 1.25.
        centerX2 = insetBounds.centerX();
        alphaScale = insetBounds.centerY();
        accentX = baseSize * 0.5f;
        path.reset();
        // First shape: a short rise above centre, a rounded cap ending at centre + 0.15·accentX, a
        // run right to 0.575·accentX, then a wide arc over the top through (centre, 0.975·accentX
        // above) and down the left to (centre − 0.635·accentX, 0.125·accentX above). It is never
        // closed; a fill joins its end to its start.
        PathSteps.moveToAbove(accentX, 0.275F, alphaScale, path, centerX2);
        PathSteps.lineToAbove(accentX, 0.55F, alphaScale, path, centerX2);
        path.quadTo(centerX2 + (accentX * 0.01F), alphaScale - (accentX * 0.675F), centerX2 + (accentX * 0.1F), alphaScale - (accentX * 0.65F));
        path.quadTo(centerX2 + (accentX * 0.15F), alphaScale - (accentX * 0.645F), centerX2 + (accentX * 0.15F), alphaScale - (accentX * 0.55F));
        PathSteps.lineToAbove(accentX, 0.35F, alphaScale, path, centerX2 + (accentX * 0.15F));
        PathSteps.lineToAbove(accentX, 0.375F, alphaScale, path, centerX2 + (accentX * 0.575F));
        path.quadTo(centerX2 + (accentX * 0.705F), alphaScale - (accentX * 0.395F), centerX2 + (accentX * 0.645F), alphaScale - (accentX * 0.5F));
        path.quadTo(centerX2 + (accentX * 0.435F), alphaScale - (accentX * 0.995F), centerX2, alphaScale - (accentX * 0.975F));
        path.quadTo(centerX2 - (accentX * 0.415F), alphaScale - (accentX * 0.95F), centerX2 - (accentX * 0.62F), alphaScale - (accentX * 0.605F));
        path.quadTo(centerX2 - (accentX * 0.7F), alphaScale - (accentX * 0.35F), centerX2 - (accentX * 0.635F), alphaScale - (accentX * 0.125F));
        // The first shape is drawn before the colour changes; the next moveTo has no reset of its
        // own, so the second shape starts on whatever path this helper chain leaves.
        PathHelper.applyColorAndReset(PathHelper.drawAndBeginColor(canvas, path, paint, "#"), accentHex, paint, path);
        // Second shape: from the left side it drops below centre, runs right to a stem at centre +
        // 0.09·accentX with a rounded tip near 0.675·accentX below, comes back left, dives to a
        // rounded point near 1·accentX below, then climbs right to 0.59·accentX and turns back
        // left to end just left of centre.
        PathSteps.moveToAbove(accentX, 0.08F, alphaScale, path, centerX2 - (accentX * 0.625F));
        PathSteps.lineToBelow(accentX, 0.15F, alphaScale, path, centerX2 - (accentX * 0.56F));
        path.quadTo(centerX2 - (accentX * 0.515F), alphaScale + (accentX * 0.25F), centerX2 - (accentX * 0.4F), alphaScale + (accentX * 0.24F));
        PathSteps.lineToBelow(accentX, 0.255F, alphaScale, path, centerX2 + (accentX * 0.09F));
        PathSteps.lineToBelow(accentX, 0.55F, alphaScale, path, centerX2 + (accentX * 0.09F));
        path.quadTo(centerX2 + (accentX * 0.09F), alphaScale + (accentX * 0.65F), centerX2 + (accentX * 0.01F), alphaScale + (accentX * 0.675F));
        path.quadTo(centerX2 - (accentX * 0.05F), alphaScale + (accentX * 0.665F), centerX2 - (accentX * 0.075F), alphaScale + (accentX * 0.45F));
        PathSteps.lineToBelow(accentX, 0.45F, alphaScale, path, centerX2 - (accentX * 0.275F));
        path.quadTo(centerX2 - (accentX * 0.405F), alphaScale + (accentX * 0.45F), centerX2 - (accentX * 0.32F), alphaScale + (accentX * 0.55F));
        PathSteps.lineToBelow(accentX, 0.925F, alphaScale, path, centerX2 - (accentX * 0.08F));
        path.quadTo(centerX2, alphaScale + (accentX * 1.025F), centerX2 + (accentX * 0.07F), alphaScale + (accentX * 0.925F));
        PathSteps.lineToAbove(accentX, 0.01F, alphaScale, path, centerX2 + (accentX * 0.59F));
        path.quadTo(centerX2 + (accentX * 0.65F), alphaScale - (accentX * 0.135F), centerX2 + (accentX * 0.45F), alphaScale - (accentX * 0.115F));
        PathSteps.lineToAbove(accentX, 0.115F, alphaScale, path, centerX2 + (accentX * 0.1F));
        path.quadTo(centerX2 - (accentX * 0.01F), alphaScale - (accentX * 0.125F), centerX2 - (accentX * 0.005F), alphaScale - (accentX * 0.23F));
        canvas.drawPath(path, paint);
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // The gradient axis runs from (−0.025, −0.1) to (+0.025, +0.1) of baseSize around centre,
        // so it changes mostly vertically; with baseSize 100 and centre (50, 50) that is (47.5,
        // 40) to (52.5, 60).
        initPrimaryGradient(
                insetBounds.centerX() - (baseSize * 0.025f), insetBounds.centerY() - (baseSize * 0.1f),
                insetBounds.centerX() + (baseSize * 0.025f), insetBounds.centerY() + (baseSize * 0.1f), 0f, 1f);
        // The style is set here because the shared paint may still hold any style from earlier
        // drawing.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#"+accentHex));
        drawWavePath(canvas);
        // Second pass over the same outline: the shader overrides the flat colour, and STROKE at
        // 0.02·baseSize (2 at baseSize 100) paints a band centred on the edge, half over the fill
        // and half outside it.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(baseSize * 0.02f);
        drawWavePath(canvas);
        // Reset drops the shader, stroke style and width so the next user of the paint starts
        // plain; it also clears anti-aliasing, which is why that is turned back on.
        paint.reset();
        paint.setAntiAlias(true);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
    }

    /**
     * Each point is left + fx·baseSize, bottom − fy·baseSize, so the outline grows from the
     * bottom-left corner of insetBounds and is centred only when insetBounds is baseSize wide. It
     * spans x factors of about 0.17 to 0.83 and heights of 0.01 to 0.995. Callers set colour,
     * style and shader first.
     */
    public final void drawWavePath(Canvas canvas) {
        path.reset();
        // The last quadTo ends at the bottom-centre, (50, 99) for left 0, bottom 100 and baseSize
        // 100, so close() adds at most a short joining segment.
        PathSteps.moveToAbove(baseSize, 0.01f, insetBounds.bottom, path, insetBounds.left + (baseSize * 0.5f));
        // Lower left: curves up to x 0.31, then bends inward through a narrow hook between x 0.47
        // and 0.53 at heights 0.225 to 0.35 before running left along height 0.375.
        path.quadTo(insetBounds.left + (baseSize * 0.38f),insetBounds.bottom - (baseSize  * 0.16f),insetBounds.left + (baseSize  * 0.31f),insetBounds.bottom - (baseSize  * 0.29f));
        path.quadTo(insetBounds.left + (baseSize * 0.29f),insetBounds.bottom - (baseSize  * 0.32f),insetBounds.left + (baseSize  * 0.33f),insetBounds.bottom - (baseSize  * 0.326f));
        path.quadTo(insetBounds.left + (baseSize * 0.39f),insetBounds.bottom - (baseSize  * 0.34f),insetBounds.left + (baseSize  * 0.47f),insetBounds.bottom - (baseSize  * 0.33f));
        path.quadTo(insetBounds.left + (baseSize * 0.5f),insetBounds.bottom - (baseSize  * 0.325f),insetBounds.left + (baseSize  * 0.495f),insetBounds.bottom - (baseSize  * 0.29f));
        path.quadTo(insetBounds.left + (baseSize * 0.495f),insetBounds.bottom - (baseSize  * 0.27f),insetBounds.left + (baseSize  * 0.493f),insetBounds.bottom - (baseSize  * 0.25f));
        path.quadTo(insetBounds.left + (baseSize * 0.493f),insetBounds.bottom - (baseSize  * 0.23f),insetBounds.left + (baseSize  * 0.51f),insetBounds.bottom - (baseSize  * 0.225f));
        path.quadTo(insetBounds.left + (baseSize * 0.53f),insetBounds.bottom - (baseSize  * 0.225f),insetBounds.left + (baseSize  * 0.53f),insetBounds.bottom - (baseSize  * 0.25f));
        PathSteps.lineToAbove(baseSize, 0.35f, insetBounds.bottom, path, insetBounds.left + (baseSize * 0.53f));
        path.quadTo(insetBounds.left + (baseSize * 0.533f),insetBounds.bottom - (baseSize  * 0.378f),insetBounds.left + (baseSize  * 0.49f),insetBounds.bottom - (baseSize  * 0.376f));
        PathSteps.lineToAbove(baseSize, 0.375f, insetBounds.bottom, path, insetBounds.left + (baseSize * 0.3f));
        // Left side and top: rises through x 0.171 at height 0.7 to the top control point at
        // height 0.995 over x 0.5 (y 0.5 in the example), then descends the right side to (0.826,
        // 0.72).
        path.quadTo(insetBounds.left + (baseSize * 0.258f),insetBounds.bottom - (baseSize  * 0.374f),insetBounds.left + (baseSize  * 0.237f),insetBounds.bottom - (baseSize  * 0.42f));
        path.quadTo(insetBounds.left + (baseSize * 0.193f),insetBounds.bottom - (baseSize  * 0.5f),insetBounds.left + (baseSize  * 0.174f),insetBounds.bottom - (baseSize  * 0.6f));
        path.quadTo(insetBounds.left + (baseSize * 0.167f),insetBounds.bottom - (baseSize  * 0.65f),insetBounds.left + (baseSize  * 0.171f),insetBounds.bottom - (baseSize  * 0.7f));
        path.quadTo(insetBounds.left + (baseSize * 0.177f),insetBounds.bottom - (baseSize  * 0.75f),insetBounds.left + (baseSize  * 0.199f),insetBounds.bottom - (baseSize  * 0.8f));
        path.quadTo(insetBounds.left + (baseSize * 0.22f),insetBounds.bottom - (baseSize  * 0.84f),insetBounds.left + (baseSize  * 0.252f),insetBounds.bottom - (baseSize  * 0.88f));
        path.quadTo(insetBounds.left + (baseSize * 0.28f),insetBounds.bottom - (baseSize  * 0.912f),insetBounds.left + (baseSize  * 0.32f),insetBounds.bottom - (baseSize  * 0.938f));
        path.quadTo(insetBounds.left + (baseSize * 0.38f),insetBounds.bottom - (baseSize  * 0.972f),insetBounds.left + (baseSize  * 0.43f),insetBounds.bottom - (baseSize  * 0.982f));
        path.quadTo(insetBounds.left + (baseSize * 0.5f),insetBounds.bottom - (baseSize  * 0.995f),insetBounds.left + (baseSize  * 0.57f),insetBounds.bottom - (baseSize  * 0.982f));
        path.quadTo(insetBounds.left + (baseSize * 0.62f),insetBounds.bottom - (baseSize  * 0.972f),insetBounds.left + (baseSize  * 0.68f),insetBounds.bottom - (baseSize  * 0.937f));
        path.quadTo(insetBounds.left + (baseSize * 0.72f),insetBounds.bottom - (baseSize  * 0.91f),insetBounds.left + (baseSize  * 0.761f),insetBounds.bottom - (baseSize  * 0.86f));
        path.quadTo(insetBounds.left + (baseSize * 0.81f),insetBounds.bottom - (baseSize  * 0.8f),insetBounds.left + (baseSize  * 0.826f),insetBounds.bottom - (baseSize  * 0.72f));
        path.quadTo(insetBounds.left + (baseSize * 0.835f),insetBounds.bottom - (baseSize  * 0.68f),insetBounds.left + (baseSize  * 0.8f),insetBounds.bottom - (baseSize  * 0.672f));
        // Inner fold: runs back left to x 0.58, makes a narrow loop up to height 0.805 between x
        // 0.522 and 0.56, then returns right along height 0.615.
        path.quadTo(insetBounds.left + (baseSize * 0.7f),insetBounds.bottom - (baseSize  * 0.652f),insetBounds.left + (baseSize  * 0.58f),insetBounds.bottom - (baseSize  * 0.655f));
        path.quadTo(insetBounds.left + (baseSize * 0.558f),insetBounds.bottom - (baseSize  * 0.66f),insetBounds.left + (baseSize  * 0.56f),insetBounds.bottom - (baseSize  * 0.68f));
        path.quadTo(insetBounds.left + (baseSize * 0.56f),insetBounds.bottom - (baseSize  * 0.73f),insetBounds.left + (baseSize  * 0.56f),insetBounds.bottom - (baseSize  * 0.78f));
        path.quadTo(insetBounds.left + (baseSize * 0.56f),insetBounds.bottom - (baseSize  * 0.805f),insetBounds.left + (baseSize  * 0.542f),insetBounds.bottom - (baseSize  * 0.805f));
        path.quadTo(insetBounds.left + (baseSize * 0.522f),insetBounds.bottom - (baseSize  * 0.805f),insetBounds.left + (baseSize  * 0.524f),insetBounds.bottom - (baseSize  * 0.78f));
        path.quadTo(insetBounds.left + (baseSize * 0.522f),insetBounds.bottom - (baseSize  * 0.71f),insetBounds.left + (baseSize  * 0.524f),insetBounds.bottom - (baseSize  * 0.64f));
        path.quadTo(insetBounds.left + (baseSize * 0.522f),insetBounds.bottom - (baseSize  * 0.615f),insetBounds.left + (baseSize  * 0.55f),insetBounds.bottom - (baseSize  * 0.615f));
        // The control point equals the segment's start, so this quadratic is a straight line along
        // height 0.615.
        path.quadTo(insetBounds.left + (baseSize * 0.55f),insetBounds.bottom - (baseSize  * 0.615f),insetBounds.left + (baseSize  * 0.68f),insetBounds.bottom - (baseSize  * 0.615f));
        path.quadTo(insetBounds.left + (baseSize * 0.72f),insetBounds.bottom - (baseSize  * 0.616f),insetBounds.left + (baseSize  * 0.76f),insetBounds.bottom - (baseSize  * 0.609f));
        path.quadTo(insetBounds.left + (baseSize * 0.782f),insetBounds.bottom - (baseSize  * 0.605f),insetBounds.left + (baseSize  * 0.8f),insetBounds.bottom - (baseSize  * 0.589f));
        // From here the right side descends from x 0.811 at height 0.57 back to the bottom-centre.
        path.quadTo(insetBounds.left + (baseSize * 0.81f),insetBounds.bottom - (baseSize  * 0.58f),insetBounds.left + (baseSize  * 0.811f),insetBounds.bottom - (baseSize  * 0.57f));
        path.quadTo(insetBounds.left + (baseSize * 0.815f),insetBounds.bottom - (baseSize  * 0.555f),insetBounds.left + (baseSize  * 0.81f),insetBounds.bottom - (baseSize  * 0.53f));
        path.quadTo(insetBounds.left + (baseSize * 0.8f),insetBounds.bottom - (baseSize  * 0.48f),insetBounds.left + (baseSize  * 0.778f),insetBounds.bottom - (baseSize  * 0.43f));
        path.quadTo(insetBounds.left + (baseSize * 0.76f),insetBounds.bottom - (baseSize  * 0.38f),insetBounds.left + (baseSize  * 0.73f),insetBounds.bottom - (baseSize  * 0.33f));
        path.quadTo(insetBounds.left + (baseSize * 0.7f),insetBounds.bottom - (baseSize  * 0.28f),insetBounds.left + (baseSize  * 0.668f),insetBounds.bottom - (baseSize  * 0.23f));
        path.quadTo(insetBounds.left + (baseSize * 0.62f),insetBounds.bottom - (baseSize  * 0.16f),insetBounds.left + (baseSize  * 0.5f),insetBounds.bottom - (baseSize  * 0.01f));
        path.close();
        canvas.drawPath(path, paint);
    }
}
