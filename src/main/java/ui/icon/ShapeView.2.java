package ui.icon;
import app.config.ThemeCatalogBase;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

/**
 * ShapeView is a base class for custom views
 * that have the general structure of an icon:
 * an outer and inner shape.
 *
 */
public abstract class ShapeView extends RelativeLayout {
    /**
     * accentX is half the width of bounds and is the unit for every path point, so the outline
     * scales with the view; for bounds 200 px wide it is 100, so a factor of .845 puts a point
     * 84.5 px from the center.
     */
    public float accentX;
    public float radiusScale;
    public int[] gradientSpec;
    public float centerX2;
    public float alphaScale;
    public final ThemeCatalogBase colorSource;
    public final Paint paint;
    public final Path path;
    public final RectF bounds;
    public RectF innerBounds;
    public final RectF drawBounds;
    public String accentHex;
    public LinearGradient gradient;

    /**
     * Fills an outline in the gradient, or else in accentHex, inside bounds, then hands the canvas
     * to drawHighlight with a plain fill paint for the inner shape. gradientSpec is rebuilt on
     * every call and filled by setColorForIP13, so nothing from a previous draw carries over
     * except the gradient field itself.
     */
    public final void drawShape(Canvas canvas) {
        // gradientSpec must exist before setColorForIP13 runs, since that call writes into it; a
        // fresh two-slot array means an untouched slot reads 0, which selects pair 0 at angle 0.
        gradientSpec = new int[2];
        setColorForIP13(canvas);

        // A fresh array is assigned just above, so this test only fails if setColorForIP13 sets
        // the field to null; in that case the gradient from the previous draw, or null on the
        // first draw, stays in use.
        if (gradientSpec != null) {
            // swap gradient 43 and 44 depending on the selected theme
            if ((gradientSpec[0] == 43 && colorSource.getSelected() == 1) || (gradientSpec[0] == 43 &&
                    colorSource.getSelected() == 2))
                gradientSpec[0] = 44;
            else if ((gradientSpec[0] == 44 && colorSource.getSelected() == 0) || (gradientSpec[0] == 44 &&
                    colorSource.getSelected() == 3))
                gradientSpec[0] = 43;

            // angles of 180 and more use the reversed color pair
            int[] colors;
            // The four directions below cover 0 to 135 degrees only, so angles from 180 upward are
            // folded back by swapping the two colors and subtracting 180. For example 225 becomes
            // 45 with the end color first, which paints the same diagonal in the opposite
            // direction.
            if (gradientSpec[1] >= 180) {
                // Each entry of gradientPairs is read as a two-element array of hex strings
                // without a leading hash; the hash is added here so Color.parseColor accepts it,
                // and a missing index or a malformed string throws while drawing.
                colors = new int[]{
                        Color.parseColor("#" + ((String[]) GradientColors.gradientPairs.get(gradientSpec[0]))[1]),
                        Color.parseColor("#" + ((String[]) GradientColors.gradientPairs.get(gradientSpec[0]))[0])
                };

                // After this step the angle is 0, 45, 90 or 135 for the inputs 180, 225, 270 and
                // 315. Any other value matches no branch below and leaves the previous gradient in
                // place.
                gradientSpec[1] = Math.abs(gradientSpec[1] - 180);

            } else {
                // Angles under 180 keep the pair in its stored order, so the first string is the
                // start color of the line.
                colors = new int[]{
                        Color.parseColor("#" + ((String[]) GradientColors.gradientPairs.get(gradientSpec[0]))[0]),
                        Color.parseColor("#" + ((String[]) GradientColors.gradientPairs.get(gradientSpec[0]))[1])
                };

            }

            // Offsets of 0 and 1 place the two colors at the ends of the gradient line, and CLAMP
            // repeats the end colors beyond it, so parts of the shape outside the line still get a
            // solid end color.
            float[] offsets = {0.0f, 1.0f};
            Shader.TileMode mode = Shader.TileMode.CLAMP;

            // The cases use bounds.height() / 2 and bounds.width() / 2 rather than centerY and
            // centerX. These match the true middle only when bounds starts at 0; with bounds at
            // left 10 and width 100 the 90 degree line runs at x 50 while the middle is at 60. For
            // 0 and 90 degrees only the direction of the line changes the result, so the offset
            // does not alter the colors.
            if (gradientSpec[1] == 0)
                gradient = new LinearGradient(bounds.left,
                        bounds.height() / 2,
                        bounds.right,
                        bounds.height() / 2,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 45)
                gradient = new LinearGradient(bounds.left,
                        bounds.top,
                        bounds.right,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 90)
                gradient = new LinearGradient(bounds.width() / 2,
                        bounds.top,
                        bounds.width() / 2,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
            else if (gradientSpec[1] == 135)
                gradient = new LinearGradient(bounds.right,
                        bounds.top,
                        bounds.left,
                        bounds.bottom,
                        colors,
                        offsets,
                        mode);
        }


        // reset clears the style, color and shader left by the previous draw and by drawHighlight,
        // since the same Paint is used for both shapes.
        paint.reset();
        paint.setAntiAlias(true);
        // The shader is set before the color, and a shader on a Paint overrides its solid color
        // for the fill. accentHex is therefore only seen when gradient is null.
        paint.setShader(gradient);

        //outer cloud outline
        paint.setStyle(Paint.Style.FILL);
        // accentHex is parsed with a hash added in front, so it must be six or eight hex digits
        // without the hash; a null value turns into the text "null" and parseColor throws.
        paint.setColor(Color.parseColor("#" + accentHex));

        // All points are offsets from the center of bounds, scaled by accentX. Factors stay within
        // about plus or minus 0.985, so the outline stays inside a square of side bounds.width()
        // around the center; if bounds is taller than it is wide the shape does not fill the
        // height.
        centerX2 = bounds.centerX();
        alphaScale = bounds.centerY();
        // The vertical offsets use the same half width as the horizontal ones, which keeps the
        // proportions fixed whatever the height of bounds is.
        accentX = bounds.width() * .5f;

        // The Path is shared with the other draws, so it is cleared before this outline is built;
        // otherwise segments from the last frame would be filled as well.
        path.reset();

        // The outline starts at the top left and runs counterclockwise on screen, down the left
        // edge, across the bottom and back up the right edge. Each quadTo rounds off a tip of the
        // jagged edge. The last segment ends on this same point, so changing this start means
        // changing the final quadTo too.
        path.moveTo(centerX2 - accentX * .275f, alphaScale - accentX * .845f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .665f);
        path.lineTo(centerX2 - accentX * .565f, alphaScale - accentX * .625f);
        path.lineTo(centerX2 - accentX * .685f, alphaScale - accentX * .54f);
        path.quadTo(centerX2 - accentX * .71f, alphaScale - accentX * .495f, centerX2 - accentX * .65f, alphaScale - accentX * .5f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale - accentX * .62f);
        path.lineTo(centerX2 - accentX * .485f, alphaScale - accentX * .58f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .52f);
        path.lineTo(centerX2 - accentX * .575f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 - accentX * .88f, alphaScale - accentX * .29f);
        path.quadTo(centerX2 - accentX * .9f, alphaScale - accentX * .255f, centerX2 - accentX * .86f, alphaScale - accentX * .255f);
        path.lineTo(centerX2 - accentX * .735f, alphaScale - accentX * .335f);
        path.lineTo(centerX2 - accentX * .705f, alphaScale - accentX * .33f);
        path.lineTo(centerX2 - accentX * .815f, alphaScale - accentX * .26f);
        path.quadTo(centerX2 - accentX * .83f, alphaScale - accentX * .225f, centerX2 - accentX * .79f, alphaScale - accentX * .225f);
        path.lineTo(centerX2 - accentX * .55f, alphaScale - accentX * .375f);
        path.lineTo(centerX2 - accentX * .56f, alphaScale - accentX * .35f);
        path.lineTo(centerX2 - accentX * .675f, alphaScale - accentX * .275f);
        path.lineTo(centerX2 - accentX * .665f, alphaScale - accentX * .235f);
        path.lineTo(centerX2 - accentX * .875f, alphaScale - accentX * .1f);
        path.quadTo(centerX2 - accentX * .895f, alphaScale - accentX * .065f, centerX2 - accentX * .85f, alphaScale - accentX * .065f);
        path.lineTo(centerX2 - accentX * .7f, alphaScale - accentX * .155f);
        path.lineTo(centerX2 - accentX * .675f, alphaScale - accentX * .15f);
        path.lineTo(centerX2 - accentX * .825f, alphaScale - accentX * .06f);
        path.quadTo(centerX2 - accentX * .835f, alphaScale - accentX * .03f, centerX2 - accentX * .805f, alphaScale - accentX * .0325f);
        path.lineTo(centerX2 - accentX * .75f, alphaScale - accentX * .065f);
        path.lineTo(centerX2 - accentX * .725f, alphaScale - accentX * .055f);
        path.lineTo(centerX2 - accentX * .825f, alphaScale + accentX * .0025f);
        path.quadTo(centerX2 - accentX * .835f, alphaScale + accentX * .035f, centerX2 - accentX * .795f, alphaScale + accentX * .035f);
        path.lineTo(centerX2 - accentX * .965f, alphaScale + accentX * .15f);
        path.quadTo(centerX2 - accentX * .975f, alphaScale + accentX * .175f, centerX2 - accentX * .945f, alphaScale + accentX * .185f);
        path.lineTo(centerX2 - accentX * .875f, alphaScale + accentX * .14f);
        path.lineTo(centerX2 - accentX * .88f, alphaScale + accentX * .16f);
        path.lineTo(centerX2 - accentX * .92f, alphaScale + accentX * .19f);
        path.quadTo(centerX2 - accentX * .93f, alphaScale + accentX * .225f, centerX2 - accentX * .89f, alphaScale + accentX * .225f);
        path.lineTo(centerX2 - accentX * .68f, alphaScale + accentX * .09f);
        path.lineTo(centerX2 - accentX * .665f, alphaScale + accentX * .11f);
        path.lineTo(centerX2 - accentX * .71f, alphaScale + accentX * .15f);
        path.quadTo(centerX2 - accentX * .72f, alphaScale + accentX * .17f, centerX2 - accentX * .7f, alphaScale + accentX * .165f);
        path.lineTo(centerX2 - accentX * .94f, alphaScale + accentX * .33f);
        path.quadTo(centerX2 - accentX * .95f, alphaScale + accentX * .365f, centerX2 - accentX * .91f, alphaScale + accentX * .37f);
        path.lineTo(centerX2 - accentX * .85f, alphaScale + accentX * .33f);
        path.lineTo(centerX2 - accentX * .84f, alphaScale + accentX * .34f);
        path.lineTo(centerX2 - accentX * .86f, alphaScale + accentX * .355f);
        path.quadTo(centerX2 - accentX * .86f, alphaScale + accentX * .385f, centerX2 - accentX * .83f, alphaScale + accentX * .385f);
        path.lineTo(centerX2 - accentX * .6f, alphaScale + accentX * .24f);
        path.lineTo(centerX2 - accentX * .59f, alphaScale + accentX * .26f);
        path.lineTo(centerX2 - accentX * .715f, alphaScale + accentX * .34f);
        path.lineTo(centerX2 - accentX * .7f, alphaScale + accentX * .375f);
        path.lineTo(centerX2 - accentX * .835f, alphaScale + accentX * .465f);
        path.quadTo(centerX2 - accentX * .85f, alphaScale + accentX * .5f, centerX2 - accentX * .805f, alphaScale + accentX * .505f);
        path.lineTo(centerX2 - accentX * .725f, alphaScale + accentX * .45f);
        path.lineTo(centerX2 - accentX * .705f, alphaScale + accentX * .47f);
        path.lineTo(centerX2 - accentX * .735f, alphaScale + accentX * .49f);
        path.quadTo(centerX2 - accentX * .735f, alphaScale + accentX * .52f, centerX2 - accentX * .705f, alphaScale + accentX * .51f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .35f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .37f);
        path.lineTo(centerX2 - accentX * .525f, alphaScale + accentX * .41f);
        path.quadTo(centerX2 - accentX * .535f, alphaScale + accentX * .445f, centerX2 - accentX * .495f, alphaScale + accentX * .45f);
        path.lineTo(centerX2 - accentX * .455f, alphaScale + accentX * .42f);
        path.lineTo(centerX2 - accentX * .495f, alphaScale + accentX * .45f);
        path.quadTo(centerX2 - accentX * .495f, alphaScale + accentX * .485f, centerX2 - accentX * .46f, alphaScale + accentX * .485f);
        path.lineTo(centerX2 - accentX * .69f, alphaScale + accentX * .64f);
        path.quadTo(centerX2 - accentX * .705f, alphaScale + accentX * .675f, centerX2 - accentX * .66f, alphaScale + accentX * .675f);
        path.lineTo(centerX2 - accentX * .435f, alphaScale + accentX * .535f);
        path.lineTo(centerX2 - accentX * .415f, alphaScale + accentX * .545f);
        path.lineTo(centerX2 - accentX * .475f, alphaScale + accentX * .585f);
        path.quadTo(centerX2 - accentX * .475f, alphaScale + accentX * .615f, centerX2 - accentX * .445f, alphaScale + accentX * .615f);
        path.lineTo(centerX2 - accentX * .6325f, alphaScale + accentX * .7375f);
        path.quadTo(centerX2 - accentX * .64f, alphaScale + accentX * .775f, centerX2 - accentX * .605f, alphaScale + accentX * .775f);
        path.lineTo(centerX2 - accentX * .45f, alphaScale + accentX * .675f);
        path.lineTo(centerX2 - accentX * .405f, alphaScale + accentX * .665f);
        path.lineTo(centerX2 - accentX * .5f, alphaScale + accentX * .725f);
        path.quadTo(centerX2 - accentX * .525f, alphaScale + accentX * .765f, centerX2 - accentX * .475f, alphaScale + accentX * .765f);
        path.lineTo(centerX2 - accentX * .25f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 - accentX * .225f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale + accentX * .705f);
        path.quadTo(centerX2 - accentX * .365f, alphaScale + accentX * .74f, centerX2 - accentX * .315f, alphaScale + accentX * .7325f);
        path.lineTo(centerX2 - accentX * .275f, alphaScale + accentX * .705f);
        path.lineTo(centerX2 - accentX * .275f, alphaScale + accentX * .72f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale + accentX * .765f);
        path.quadTo(centerX2 - accentX * .375f, alphaScale + accentX * .8f, centerX2 - accentX * .325f, alphaScale + accentX * .805f);
        path.lineTo(centerX2 - accentX * .29f, alphaScale + accentX * .785f);
        path.lineTo(centerX2 - accentX * .39f, alphaScale + accentX * .855f);
        path.quadTo(centerX2 - accentX * .4f, alphaScale + accentX * .89f, centerX2 - accentX * .36f, alphaScale + accentX * .89f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale + accentX * .725f);
        path.lineTo(centerX2 - accentX * .08f, alphaScale + accentX * .73f);
        path.lineTo(centerX2 - accentX * .235f, alphaScale + accentX * .83f);
        path.quadTo(centerX2 - accentX * .25f, alphaScale + accentX * .865f, centerX2 - accentX * .205f, alphaScale + accentX * .86f);
        path.lineTo(centerX2 + accentX * .01f, alphaScale + accentX * .725f);
        path.lineTo(centerX2 + accentX * .03f, alphaScale + accentX * .73f);
        path.lineTo(centerX2 - accentX * .18f, alphaScale + accentX * .865f);
        path.quadTo(centerX2 - accentX * .185f, alphaScale + accentX * .895f, centerX2 - accentX * .14f, alphaScale + accentX * .885f);
        path.lineTo(centerX2 + accentX * .06f, alphaScale + accentX * .75f);
        path.lineTo(centerX2 + accentX * .04f, alphaScale + accentX * .79f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale + accentX * .89f);
        path.quadTo(centerX2 - accentX * .1f, alphaScale + accentX * .92f, centerX2 - accentX * .07f, alphaScale + accentX * .92f);
        path.lineTo(centerX2 + accentX * .175f, alphaScale + accentX * .75f);
        path.lineTo(centerX2 + accentX * .205f, alphaScale + accentX * .745f);
        path.lineTo(centerX2 + accentX * .05f, alphaScale + accentX * .855f);
        path.quadTo(centerX2 + accentX * .05f, alphaScale + accentX * .885f, centerX2 + accentX * .08f, alphaScale + accentX * .88f);
        path.lineTo(centerX2 + accentX * .225f, alphaScale + accentX * .78f);
        path.lineTo(centerX2 + accentX * .255f, alphaScale + accentX * .78f);
        path.lineTo(centerX2 + accentX * .105f, alphaScale + accentX * .89f);
        path.quadTo(centerX2 + accentX * .105f, alphaScale + accentX * .92f, centerX2 + accentX * .15f, alphaScale + accentX * .915f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale + accentX * .55f);
        path.quadTo(centerX2 + accentX * .775f, alphaScale + accentX * .525f, centerX2 + accentX * .74f, alphaScale + accentX * .51f);
        path.lineTo(centerX2 + accentX * .55f, alphaScale + accentX * .625f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale + accentX * .595f);
        path.lineTo(centerX2 + accentX * .665f, alphaScale + accentX * .535f);
        path.lineTo(centerX2 + accentX * .66f, alphaScale + accentX * .49f);
        path.lineTo(centerX2 + accentX * .96f, alphaScale + accentX * .3f);
        path.quadTo(centerX2 + accentX * .97f, alphaScale + accentX * .26f, centerX2 + accentX * .94f, alphaScale + accentX * .26f);
        path.lineTo(centerX2 + accentX * .525f, alphaScale + accentX * .52f);
        path.lineTo(centerX2 + accentX * .52f, alphaScale + accentX * .505f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale + accentX * .3575f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale + accentX * .325f, centerX2 + accentX * .725f, alphaScale + accentX * .325f);
        path.lineTo(centerX2 + accentX * .635f, alphaScale + accentX * .385f);
        path.lineTo(centerX2 + accentX * .635f, alphaScale + accentX * .365f);
        path.lineTo(centerX2 + accentX * .725f, alphaScale + accentX * .305f);
        path.lineTo(centerX2 + accentX * .72f, alphaScale + accentX * .25f);
        path.lineTo(centerX2 + accentX * .895f, alphaScale + accentX * .14f);
        path.quadTo(centerX2 + accentX * .905f, alphaScale + accentX * .11f, centerX2 + accentX * .87f, alphaScale + accentX * .11f);
        path.lineTo(centerX2 + accentX * .8f, alphaScale + accentX * .15f);
        path.lineTo(centerX2 + accentX * .78f, alphaScale + accentX * .14f);
        path.lineTo(centerX2 + accentX * .9f, alphaScale + accentX * .07f);
        path.quadTo(centerX2 + accentX * .905f, alphaScale + accentX * .04f, centerX2 + accentX * .88f, alphaScale + accentX * .04f);
        path.lineTo(centerX2 + accentX * .775f, alphaScale + accentX * .1025f);
        path.lineTo(centerX2 + accentX * .775f, alphaScale + accentX * .085f);
        path.lineTo(centerX2 + accentX * .85f, alphaScale + accentX * .04f);
        path.lineTo(centerX2 + accentX * .825f, alphaScale);
        path.lineTo(centerX2 + accentX * .95f, alphaScale - accentX * .085f);
        path.quadTo(centerX2 + accentX * .965f, alphaScale - accentX * .125f, centerX2 + accentX * .925f, alphaScale - accentX * .125f);
        path.lineTo(centerX2 + accentX * .85f, alphaScale - accentX * .075f);
        path.lineTo(centerX2 + accentX * .84f, alphaScale - accentX * .085f);
        path.lineTo(centerX2 + accentX * .89f, alphaScale - accentX * .12f);
        path.quadTo(centerX2 + accentX * .89f, alphaScale - accentX * .15f, centerX2 + accentX * .86f, alphaScale - accentX * .15f);
        path.lineTo(centerX2 + accentX * .74f, alphaScale - accentX * .07f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .09f);
        path.lineTo(centerX2 + accentX * .77f, alphaScale - accentX * .12f);
        path.quadTo(centerX2 + accentX * .77f, alphaScale - accentX * .14f, centerX2 + accentX * .76f, alphaScale - accentX * .14f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .12f);
        path.lineTo(centerX2 + accentX * .71f, alphaScale - accentX * .14f);
        path.lineTo(centerX2 + accentX * .78f, alphaScale - accentX * .185f);
        path.quadTo(centerX2 + accentX * .8f, alphaScale - accentX * .225f, centerX2 + accentX * .77f, alphaScale - accentX * .225f);
        path.lineTo(centerX2 + accentX * .965f, alphaScale - accentX * .355f);
        path.quadTo(centerX2 + accentX * .985f, alphaScale - accentX * .395f, centerX2 + accentX * .945f, alphaScale - accentX * .395f);
        path.lineTo(centerX2 + accentX * .905f, alphaScale - accentX * .365f);
        path.lineTo(centerX2 + accentX * .895f, alphaScale - accentX * .375f);
        path.lineTo(centerX2 + accentX * .96f, alphaScale - accentX * .42f);
        path.quadTo(centerX2 + accentX * .96f, alphaScale - accentX * .46f, centerX2 + accentX * .93f, alphaScale - accentX * .455f);
        path.lineTo(centerX2 + accentX * .795f, alphaScale - accentX * .37f);
        path.lineTo(centerX2 + accentX * .785f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .8f, alphaScale - accentX * .395f);
        path.quadTo(centerX2 + accentX * .8f, alphaScale - accentX * .42f, centerX2 + accentX * .78f, alphaScale - accentX * .42f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .3f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .32f);
        path.lineTo(centerX2 + accentX * .625f, alphaScale - accentX * .35f);
        path.quadTo(centerX2 + accentX * .635f, alphaScale - accentX * .38f, centerX2 + accentX * .615f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .585f, alphaScale - accentX * .36f);
        path.lineTo(centerX2 + accentX * .585f, alphaScale - accentX * .38f);
        path.lineTo(centerX2 + accentX * .75f, alphaScale - accentX * .49f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale - accentX * .52f, centerX2 + accentX * .73f, alphaScale - accentX * .52f);
        path.lineTo(centerX2 + accentX * .68f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 + accentX * .67f, alphaScale - accentX * .51f);
        path.lineTo(centerX2 + accentX * .73f, alphaScale - accentX * .55f);
        path.quadTo(centerX2 + accentX * .75f, alphaScale - accentX * .58f, centerX2 + accentX * .71f, alphaScale - accentX * .58f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .49f);
        path.lineTo(centerX2 + accentX * .545f, alphaScale - accentX * .5f);
        path.lineTo(centerX2 + accentX * .595f, alphaScale - accentX * .535f);
        path.quadTo(centerX2 + accentX * .605f, alphaScale - accentX * .56f, centerX2 + accentX * .55f, alphaScale - accentX * .56f);
        path.lineTo(centerX2 + accentX * .495f, alphaScale - accentX * .515f);
        path.lineTo(centerX2 + accentX * .475f, alphaScale - accentX * .525f);
        path.lineTo(centerX2 + accentX * .525f, alphaScale - accentX * .565f);
        path.quadTo(centerX2 + accentX * .535f, alphaScale - accentX * .59f, centerX2 + accentX * .5f, alphaScale - accentX * .59f);
        path.lineTo(centerX2 + accentX * .445f, alphaScale - accentX * .545f);
        path.lineTo(centerX2 + accentX * .425f, alphaScale - accentX * .555f);
        path.lineTo(centerX2 + accentX * .465f, alphaScale - accentX * .59f);
        path.lineTo(centerX2 + accentX * .435f, alphaScale - accentX * .62f);
        path.lineTo(centerX2 + accentX * .575f, alphaScale - accentX * .71f);
        path.quadTo(centerX2 + accentX * .575f, alphaScale - accentX * .745f, centerX2 + accentX * .55f, alphaScale - accentX * .745f);
        path.lineTo(centerX2 + accentX * .375f, alphaScale - accentX * .635f);
        path.lineTo(centerX2 + accentX * .355f, alphaScale - accentX * .645f);
        path.lineTo(centerX2 + accentX * .475f, alphaScale - accentX * .72f);
        path.quadTo(centerX2 + accentX * .485f, alphaScale - accentX * .75f, centerX2 + accentX * .45f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .425f, alphaScale - accentX * .735f);
        path.lineTo(centerX2 + accentX * .41f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .5f, alphaScale - accentX * .8f);
        path.quadTo(centerX2 + accentX * .5f, alphaScale - accentX * .825f, centerX2 + accentX * .47f, alphaScale - accentX * .835f);
        path.lineTo(centerX2 + accentX * .36f, alphaScale - accentX * .765f);
        path.lineTo(centerX2 + accentX * .35f, alphaScale - accentX * .775f);
        path.lineTo(centerX2 + accentX * .4f, alphaScale - accentX * .805f);
        path.quadTo(centerX2 + accentX * .4f, alphaScale - accentX * .835f, centerX2 + accentX * .37f, alphaScale - accentX * .835f);
        path.lineTo(centerX2 + accentX * .1f, alphaScale - accentX * .675f);
        path.lineTo(centerX2 + accentX * .09f, alphaScale - accentX * .69f);
        path.lineTo(centerX2 + accentX * .165f, alphaScale - accentX * .74f);
        path.quadTo(centerX2 + accentX * .175f, alphaScale - accentX * .765f, centerX2 + accentX * .145f, alphaScale - accentX * .765f);
        path.lineTo(centerX2 + accentX * .125f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .115f, alphaScale - accentX * .76f);
        path.lineTo(centerX2 + accentX * .165f, alphaScale - accentX * .795f);
        path.quadTo(centerX2 + accentX * .165f, alphaScale - accentX * .825f, centerX2 + accentX * .14f, alphaScale - accentX * .825f);
        path.lineTo(centerX2 + accentX * .025f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .005f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 + accentX * .125f, alphaScale - accentX * .83f);
        path.quadTo(centerX2 + accentX * .125f, alphaScale - accentX * .87f, centerX2 + accentX * .095f, alphaScale - accentX * .87f);
        path.lineTo(centerX2 - accentX * .15f, alphaScale - accentX * .7f);
        path.lineTo(centerX2 - accentX * .18f, alphaScale - accentX * .715f);
        path.lineTo(centerX2 + accentX * .003f, alphaScale - accentX * .835f);
        path.quadTo(centerX2 + accentX * .0035f, alphaScale - accentX * .865f, centerX2 - accentX * .01f, alphaScale - accentX * .875f);
        path.lineTo(centerX2 - accentX * .075f, alphaScale - accentX * .83f);
        path.lineTo(centerX2 - accentX * .1f, alphaScale - accentX * .825f);
        path.lineTo(centerX2 - accentX * .01f, alphaScale - accentX * .885f);
        path.quadTo(centerX2 - accentX * .01f, alphaScale - accentX * .915f, centerX2 - accentX * .051f, alphaScale - accentX * .915f);
        path.lineTo(centerX2 - accentX * .375f, alphaScale - accentX * .71f);
        path.lineTo(centerX2 - accentX * .35f, alphaScale - accentX * .75f);
        path.lineTo(centerX2 - accentX * .25f, alphaScale - accentX * .82f);
        path.quadTo(centerX2 - accentX * .25f, alphaScale - accentX * .845f, centerX2 - accentX * .275f, alphaScale - accentX * .845f);
        // close joins the last point back to the first so the FILL style has a closed region; the
        // last quadTo already ends here, so the closing line has zero length.
        path.close();

        // This fill is done before drawHighlight, so the inner shape is painted on top of the
        // outline.
        canvas.drawPath(path, paint);

        // The path and paint are cleared again so drawHighlight starts from empty state. Without
        // clearing the paint, the gradient shader would stay on it and hide the accent color
        // below.
        path.reset();
        paint.reset();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The inner shape uses the plain accent color and no shader, so it stays a solid color
        // even when the outline has a gradient.
        paint.setColor(Color.parseColor("#" + accentHex));
        drawHighlight(canvas);

    } //drawShape end...


}
