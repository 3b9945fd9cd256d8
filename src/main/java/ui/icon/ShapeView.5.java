package ui.icon;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.RelativeLayout;

import draw.PathDrawer;
import app.config.ThemeCatalogBase;
import app.config.WideTileAdapter;

public abstract class ShapeView extends RelativeLayout {

    public float frameLeft;
    public float frameTop;
    public float frameWidth;
    public float frameHeight;
    public float insetEnd;
    public float insetMin;
    public float pivotX;
    public float pivotY;
    public float sweepAngle;
    // [0]: 渐变配色序号, [1]: 渐变角度
    public int[] gradientSpec;
    public float borderWidth;
    public float textSize;
    public int drawType = 0;
    public boolean showText;
    public final int size;
    public final String[][] col3;
    public final ThemeCatalogBase colorProvider2;
    public final Paint paint;
    public final Path path;
    public final RectF bounds;
    public RectF clipBounds;
    public final RectF arcBounds;
    public final RectF innerBounds;
    public final RectF trackBounds;
    public final RectF textBounds;
    public final RectF iconBounds;
    public final RectF insetRect;
    public float baseSize;
    public String colorValue;
    public String accentValue;
    public String secondaryColorValue;
    // 渐变
    public LinearGradient gradient;
    public LinearGradient glossGradient;
    // 首次绘制圆环时才按边框宽度内缩 insetRect
    public boolean isIp13;

    /**
     * Paints one icon onto the canvas, choosing the style by drawType; any value outside 0..36
     * draws nothing. The shared paint is reset first so no shader, shadow or stroke from an
     * earlier draw leaks into this one.
     */
    public final void drawIcon(Canvas canvas) {


        paint.reset();
        paint.setAntiAlias(true);

        switch (drawType) {
            case 0:
                drawSolidRoundRect(canvas);
                break;
            case 1:
                drawRoundRectWithTrack(canvas);
                break;
            case 2:
                drawRoundedFrame(canvas);
                break;
            case 3:
                drawShape(canvas);
                break;
            case 4:
                drawRoundedBackground(canvas);

                break;
            case 5:
                drawCircleButton(canvas);
                break;
            case 6:
                drawStrokedGradient(canvas);
                break;
            case 7:

                drawEmbossed(canvas);
                break;
            case 8:
                drawDepthShadow(canvas);
                break;
            case 9:
                drawDualGradient(canvas);
                break;
            case 10:
                drawStrokeRoundRectStep(canvas);
                break;
            case 11:
                drawRoundRectThreeStep(canvas);
                break;
            case 12:
                drawGradientRoundRect(canvas);
                break;
            case 13:

                drawGradientFill(canvas);
                break;
            case 14:
                drawCircleFourStep(canvas);

                break;
            case 15:
                drawSolidCircle(canvas);
                break;

            case 16:

                // Colors are stored as hex digits without the leading '#', so every parse adds it
                // here; a value with the wrong digit count makes Color.parseColor throw.
                paint.setColor(Color.parseColor("#" + colorValue));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(bounds.centerX(),
                        bounds.centerY(), bounds.width() / 2, paint);
                // The ring inset runs only on the first draw after isIp13 is set, so insetRect
                // keeps shrinking only once. For example, with baseSize 100, borderWidth becomes
                // 4.5, each edge moves in by 2.25, and baseSize becomes the new insetRect width.
                if (isIp13) {
                    isIp13 = false;
                    borderWidth = baseSize * (0.045f);// 设置圈圈默认宽度
                    insetRect.set(
                            insetRect.left + borderWidth / 2, insetRect.top + borderWidth / 2,
                            insetRect.right - borderWidth / 2,
                            insetRect.bottom - borderWidth / 2);
                    // baseSize is replaced by the inset width, so a later ring width computed from
                    // baseSize comes from the smaller rectangle.
                    baseSize = insetRect.width();
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(borderWidth);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawForeground(canvas);
                break;
            case 17:
                drawGradientPath(canvas);
                break;
            case 18:
                drawRotatingArc(canvas);
                break;
            case 19:
                drawCircleButton2(canvas);
                break;

            case 20:
                drawLayeredCard(canvas);

                break;
            case 21:
                drawDoubleArc(canvas);
                break;
            case 22:
                drawGradientTile(canvas);
                break;
            case 23:
                drawGradientFill2(canvas);
                break;
            case 24:
                drawTileVariant(canvas);
                break;
            case 25:
                // Cases 25, 32 and 36 rebuild bounds from size, so whatever bounds held before is
                // lost for the rest of this draw and for later draws that read bounds.
                bounds.set(0, 0, size, size);

                // Six percent margin on every side leaves room for the offset shadow. For example,
                // with size 100, r is 6 and bounds becomes 6..94.
                float r = bounds.width() * .06f;
                bounds.set(bounds.left + r, bounds.top + r,
                        bounds.right - r,
                        bounds.bottom - r);

                // The gradient runs from the top-right corner to the bottom-left corner. Its
                // second color is reached at 60 percent of the way and is held from there to the
                // corner.
                gradient = new LinearGradient(bounds.right, bounds.top,
                        bounds.left, bounds.bottom, new int[]{
                        Color.parseColor("#"
                                + colorProvider2.getCurrentColors()[0][0]),
                        Color.parseColor("#"
                                + colorProvider2.getCurrentColors()[0][1])},
                        new float[]{0, 0.6f}, Shader.TileMode.CLAMP);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(3);
                float rx = bounds.width() * .22f;
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(Color.parseColor("#" + "000000"));
                // The shadow is offset left by r and down by r, with blur r/4, so it shows toward
                // the bottom-left below the gradient face drawn next.
                paint.setShadowLayer(r / 4, -r, r, Color.parseColor("#" + "99000000"));
                canvas.drawRoundRect(bounds, rx, rx, paint);
                float rx1 = bounds.width() * .22f;
                paint.reset();
                paint.setAntiAlias(true);
                // With a shader set, the fill comes from the gradient and the plain color only
                // supplies alpha, so the accent color here does not tint the face.
                paint.setShader(gradient);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentValue));
                canvas.drawRoundRect(bounds, rx1, rx1, paint);

                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawHighlight(canvas);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // The fill is fully transparent, so this path draws only its soft shadow onto the
                // face.
                paint.setColor(Color.parseColor("#" + "00000000"));
                paint.setShadowLayer(r, -r / 6, r / 6, Color.parseColor("#" + "33000000"));
                float r2 = bounds.width() * 0.2f;
                path.reset();
                // The shadow outline starts at the right edge, r2 above the bottom, and goes round
                // counter-clockwise with corner radius r2 (20 percent of the width).
                path.moveTo(bounds.right, bounds.bottom - r2);
                path.rQuadTo(0, r2, -r2, r2);
                path.rLineTo(-bounds.width() * .6f, 0);
                path.rQuadTo(-r2, 0, -r2, -r2);
                path.rLineTo(0, -bounds.height() * .6f);
                path.rQuadTo(0, -r2, r2, -r2);
                // This step moves down by 0.6 of the width from the top-left corner instead of
                // across, so the outline does not return along the top edge before it is closed.
                path.rLineTo(0, bounds.width() * .6f);
                path.rQuadTo(0, r2, r2, r2);
                path.close();
                canvas.drawPath(path, paint);

                float rx2 = bounds.width() * .22f;
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                // The white-to-faint-white sheen replaces gradient, so anything after this case
                // that reads gradient gets the sheen rather than the theme colors.
                paint.setShader(gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, new int[]{Color.parseColor("#" + "FFFFFF"), Color.parseColor("#" + "1AFFFFFF")}, new float[]{0, 0.6f}, Shader.TileMode.CLAMP));
                path.reset();
                path.moveTo(bounds.right, bounds.top + bounds.height() * 0.65f);
                path.rLineTo(0, -bounds.height() * .65f + rx2);
                path.rQuadTo(0, -rx2, -rx2, -rx2);
                path.rLineTo(-bounds.width() * .53f, 0);

                path.rQuadTo(-rx2, 0, -rx2, rx2);
                path.rLineTo(0, bounds.width() * .08f);

                // The sheen's lower edge curves through a point at 30 percent of the height from
                // the top and ends back at 65 percent on the right side, where the path began.
                path.quadTo(bounds.centerX(), bounds.top + bounds.height() * 0.3f,
                        com.google.android.gms.internal.ads.b_2.d(bounds, 0.01f, bounds.right),
                        bounds.top + bounds.height() * 0.65f);
                path.close();
                canvas.drawPath(path, paint);
                break;
            case 26:
                paint.setColor(Color.parseColor("#" + colorValue));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRoundRect(bounds, bounds.width() * 0.2f, bounds.width() * 0.2f, paint);

                drawOverlay(canvas);
                break;
            case 27:

                drawStrokeGlyph(canvas);
                break;
            case 28:
                drawPatternOverlay(canvas);
                break;
            case 29:

                drawFrame(canvas);
                break;
            case 30:

                drawBadge(canvas);
                break;
            case 31:


                // A fresh two-slot spec is filled by setColorForIP13. Slot 0 is the color-pair
                // index and slot 1 is the angle. The null check below only matters if that call
                // clears the field.
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                if (gradientSpec != null) {
                    // Pairs 43 and 44 are swapped to fit the selected theme: 43 becomes 44 when
                    // selected is 1 or 2, and 44 becomes 43 when selected is 0 or 3.
                    if (gradientSpec[0] == 43 && (colorProvider2.selected == 1 || colorProvider2.selected == 2)) {
                        gradientSpec[0] = 44;

                    } else if (gradientSpec[0] == 44 && (colorProvider2.selected == 0 || colorProvider2.selected == 3)) {
                        gradientSpec[0] = 43;

                    }
                    int[] colors;
                    // Angles of 180 or more are handled by swapping the two colors and subtracting
                    // 180. For example, 225 becomes 45 with the colors reversed, which gives the
                    // same direction as drawing 225 directly.
                    if (gradientSpec[1] >= 180) {
                        // The "cc" prefix gives both stops about 80 percent alpha. Case 32 builds
                        // the same colors without it, so they are opaque there.
                        colors = new int[]{Color.parseColor("#cc" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[1]),
                                Color.parseColor("#cc" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[0])};
                        gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
                    } else
                        colors = new int[]{Color.parseColor("#cc" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[0]),
                                Color.parseColor("#cc" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[1])};

                    // 设置0到1不同位置的颜色
                    float[] positions = {0f, 1f};

                    // Only 0, 45, 90 and 135 build a new gradient. Any other angle keeps the
                    // gradient from an earlier draw, or null if none was ever set, and then the
                    // fill uses the paint's plain color.
                    int direction = gradientSpec[1];

                    // 渐变角度对应的起始和结束点
                    if (direction == 0) { // 水平向右
                        // The y value is height/2 rather than centerY(). Because the line is
                        // horizontal, only x matters for the shading.
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right,
                                bounds.height() / 2f, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 45) { // 对角线向右下
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                                colors, positions, Shader.TileMode.CLAMP);
                    } else if (direction == 90) { // 垂直向下
                        // The x value is width/2 rather than centerX(). Because the line is
                        // vertical, only y matters, so the offset does not change the result.
                        gradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f,
                                bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 135) { // 对角线向左下
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    }
                }


                // 绘制云朵图形
                path.reset();
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);

                // Every cloud coordinate is a fraction of the bounds width, so the shape scales
                // with the tile. The y offsets also use the width, so the cloud assumes square
                // bounds.
                float cloudSize = bounds.width();
                // 使用贝塞尔曲线绘制云朵形状
                path.reset();
                path.moveTo(bounds.left + cloudSize * .055f, bounds.centerY());

                // 左侧凸起
                path.cubicTo(bounds.left + cloudSize * .055f, bounds.centerY() - cloudSize * .13f,
                        bounds.left + cloudSize * .28f, bounds.top + cloudSize * .33f,
                        bounds.centerX(), bounds.top + cloudSize * .09f);

                // 顶部大凸起
                path.cubicTo(bounds.left + cloudSize * .6f, bounds.top + cloudSize * .01f,
                        bounds.left + cloudSize * .85f, bounds.top + cloudSize * .06f,
                        bounds.left + cloudSize * .83f, bounds.top + cloudSize * .25f);

                // 右上凸起
                path.cubicTo(bounds.left + cloudSize * .78f, bounds.top + cloudSize * .55f,
                        bounds.left + cloudSize * .93f, bounds.top + cloudSize * .57f,
                        bounds.left + cloudSize * .92f, bounds.top + cloudSize * .75f);

                // 右侧凸起
                path.cubicTo(bounds.left + cloudSize * .9f, bounds.top + cloudSize * .9f,
                        bounds.left + cloudSize * .73f, bounds.top + cloudSize * 1.03f,
                        bounds.left + cloudSize * .45f, bounds.top + cloudSize * .93f);

                // 底部弧线
                path.cubicTo(bounds.left + cloudSize * .3f, bounds.top + cloudSize * .82f,
                        bounds.left + cloudSize * .35f, bounds.top + cloudSize * .82f,
                        bounds.left + cloudSize * .155f, bounds.centerY() + cloudSize * .25f);

                // 左下凸起
                path.cubicTo(bounds.left + cloudSize * .03f, bounds.top + cloudSize * .72f,
                        bounds.left + cloudSize * .04f, bounds.top + cloudSize * .57f,
                        bounds.left + cloudSize * .055f, bounds.centerY());

                // Each PathDrawer call gets the shared path, and later strokes are added to the
                // same path object. Whether the earlier contours are drawn again depends on
                // PathDrawer.
                PathDrawer.drawPath(path, canvas, path, paint);
                // A second, inner cloud outline. Its right bulge reaches x at 1.03 of the width,
                // just past the right edge of bounds.
                path.moveTo(bounds.left + cloudSize * .14f, bounds.centerY() - cloudSize * .13f);
                path.cubicTo(bounds.left + cloudSize * .22f, bounds.top + cloudSize * .03f,
                        bounds.left + cloudSize * .55f, bounds.top + cloudSize * .01f,
                        bounds.left + cloudSize * .75f, bounds.top + cloudSize * .2f);
                path.quadTo(bounds.left + cloudSize * .83f, bounds.top + cloudSize * .28f,
                        bounds.left + cloudSize * .82f, bounds.top + cloudSize * .37f);
                path.cubicTo(bounds.left + cloudSize * 1.03f, bounds.top + cloudSize * .47f,
                        bounds.left + cloudSize * 1.03f, bounds.top + cloudSize * .7f,
                        bounds.left + cloudSize * .83f, bounds.top + cloudSize * .81f);

                path.cubicTo(bounds.left + cloudSize * .77f, bounds.top + cloudSize * .85f,
                        bounds.left + cloudSize * .6f, bounds.top + cloudSize * .88f,
                        bounds.left + cloudSize * .5f, bounds.top + cloudSize * .83f);
                path.cubicTo(bounds.left + cloudSize * .40f, bounds.top + cloudSize * .8f,
                        bounds.left + cloudSize * .24f, bounds.top + cloudSize * .9f,
                        bounds.left + cloudSize * .165f, bounds.top + cloudSize * .84f);

                path.quadTo(bounds.left + cloudSize * .06f, bounds.top + cloudSize * .73f,
                        bounds.left + cloudSize * .135f, bounds.top + cloudSize * .63f);
                path.cubicTo(bounds.left + cloudSize * .23f, bounds.top + cloudSize * .53f,
                        bounds.left + cloudSize * .12f, bounds.top + cloudSize * .43f,
                        bounds.left + cloudSize * .14f, bounds.centerY() - cloudSize * .13f);
                PathDrawer.drawPath(path, canvas, path, paint);

                // 左眼
                float eyeSize = cloudSize * 0.27f;
                // The left eye is drawn with two cubics that start and end at the same point,
                // which closes the teardrop shape.
                path.moveTo(bounds.left + cloudSize * .03f,
                        bounds.centerY() - cloudSize * .2f);
                path.cubicTo(bounds.left + cloudSize * .07f,
                        bounds.centerY() - eyeSize, // 控制点
                        bounds.left + cloudSize * .12f,
                        bounds.centerY() - eyeSize,
                        bounds.left + cloudSize * .11f,
                        bounds.centerY() - cloudSize * .18f);
                path.cubicTo(bounds.left + cloudSize * .08f,
                        bounds.centerY() - cloudSize * .08f, // 控制点
                        bounds.left,
                        bounds.centerY() - cloudSize * .07f,
                        bounds.left + cloudSize * .03f,
                        bounds.centerY() - cloudSize * .2f);

                PathDrawer.drawPath(path, canvas, path, paint);
                // 右眼
                path.moveTo(bounds.right - cloudSize * .065f, bounds.centerY() - cloudSize * .2f);
                path.cubicTo(bounds.right - cloudSize * .07f,
                        bounds.centerY() - cloudSize * .27f,
                        bounds.right - cloudSize * .125f,
                        bounds.centerY() - cloudSize * .27f,
                        bounds.right - cloudSize * .125f,
                        bounds.centerY() - cloudSize * .18f);

                path.cubicTo(bounds.right - cloudSize * .13f,
                        bounds.centerY() - cloudSize * .12f,
                        bounds.right - cloudSize * .05f,
                        bounds.centerY() - cloudSize * .13f,
                        bounds.right - cloudSize * .065f,
                        bounds.centerY() - cloudSize * .2f);
                // Closing the path and drawing it here paints every contour still in the path with
                // the gradient fill.
                path.close();
                canvas.drawPath(path, paint);

                // 绘制眼神光点
                canvas.drawCircle(bounds.left + cloudSize * .14f,
                        bounds.top + cloudSize * .2f, cloudSize * .02f, paint);

                canvas.drawCircle(bounds.right - cloudSize * .12f,
                        bounds.top + cloudSize * .16f, cloudSize * .02f, paint);

                // The highlight needs an empty path and a plain paint with no shader, so both are
                // reset before the accent color is set.
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawHighlight(canvas);
                break;
            case 32:


                // Case 32 draws a glass-style tile with the same six percent margin as case 25.
                bounds.set(0, 0, size, size);

                float r2d = bounds.width() * .06f;
                bounds.set(bounds.left + r2d, bounds.top + r2d,
                        bounds.right - r2d,
                        bounds.bottom - r2d);
                gradientSpec = new int[2];
                setColorForIP13(canvas);
                if (gradientSpec != null) {
                    if (gradientSpec[0] == 43 && (colorProvider2.selected == 1 || colorProvider2.selected == 2)) {
                        gradientSpec[0] = 44;

                    } else if (gradientSpec[0] == 44 && (colorProvider2.selected == 0 || colorProvider2.selected == 3)) {
                        gradientSpec[0] = 43;

                    }
                    int[] colors;
                    // Same angle folding as case 31, but the colors are opaque because there is no
                    // alpha prefix.
                    if (gradientSpec[1] >= 180) {
                        colors = new int[]{Color.parseColor("#" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[1]),
                                Color.parseColor("#" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[0])};
                        gradientSpec[1] = Math.abs(gradientSpec[1] - 180);
                    } else
                        colors = new int[]{Color.parseColor("#" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[0]),
                                Color.parseColor("#" + ((String[]) TimeZoneItem.colorPairs.get(gradientSpec[0]))[1])};

                    // 设置0到1不同位置的颜色
                    float[] positions = {0f, 1f};

                    int direction = gradientSpec[1];

                    // 渐变角度对应的起始和结束点
                    if (direction == 0) { // 水平向右
                        gradient = new LinearGradient(bounds.left, bounds.height() / 2f, bounds.right,
                                bounds.height() / 2f, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 45) { // 对角线向右下
                        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                                colors, positions, Shader.TileMode.CLAMP);
                    } else if (direction == 90) { // 垂直向下
                        gradient = new LinearGradient(bounds.width() / 2f, bounds.top, bounds.width() / 2f,
                                bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    } else if (direction == 135) { // 对角线向左下
                        gradient = new LinearGradient(bounds.right, bounds.top, bounds.left, bounds.bottom, colors,
                                positions, Shader.TileMode.CLAMP);
                    }
                }
                // 计算磨砂层的内边缘
                float InnerShadow = bounds.width() * .04f;

                // The corner radius is 18 percent of the width. Every layer below uses it, so the
                // inner rectangles, being smaller, get rounder corners relative to their size.
                float rx2d = bounds.width() * .18f;
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);

// 绘制底层玻璃阴影
                paint.setColor(Color.BLACK);
                // Half-black shadow offset left and down by the margin size, so it fits inside the
                // six percent border on the bottom-left.
                paint.setShadowLayer(r2d, -r2d, r2d, Color.parseColor("#" + "80000000"));

                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                paint.setColor(Color.BLACK);
                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);
                // 增强玻璃高光效果
                glossGradient = new LinearGradient(
                        bounds.right, bounds.top,
                        bounds.left, bounds.bottom,
                        new int[]{
                                Color.parseColor("#00FFFFFF"),  // 完全透明
                                Color.parseColor("#99FFFFFF")   // 半透明白色高光
                        },
                        new float[]{0.7f, 1f},
                        Shader.TileMode.CLAMP
                );
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + "FFFFFF"));
                paint.setShader(glossGradient);
                canvas.drawRoundRect(bounds, rx2d, rx2d, paint);

                // 内层渐变主体
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(gradient);
                paint.setColor(Color.parseColor("#" + "000000"));
                // Four percent inset on each side. For example, with width 88 the body sits 3.52
                // px in from each edge, leaving the outer layers as a rim.
                canvas.drawRoundRect(
                        bounds.left + InnerShadow,
                        bounds.top + InnerShadow,
                        bounds.right - InnerShadow,
                        bounds.bottom - InnerShadow,
                        rx2d, rx2d, paint
                );

                // 内层描边
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.parseColor("#" + "4D000000"));
                paint.setStrokeWidth(bounds.width() * 0.03f);
                canvas.drawRoundRect(
                        bounds.left + InnerShadow, bounds.top + InnerShadow,
                        bounds.right - InnerShadow, bounds.bottom - InnerShadow,
                        rx2d, rx2d, paint
                );

                // 添加顶部光泽
                float topShineHeight = bounds.width() * .055f;  // 高光区域的内边距
                glossGradient = new LinearGradient(
                        bounds.centerX(), bounds.top,
                        bounds.centerX(), bounds.bottom,
                        new int[]{
                                Color.parseColor("#26FFFFFF"),
                                Color.parseColor("#4DFFFFFF"),
                                Color.parseColor("#00FFFFFF"),
                                Color.parseColor("#00FFFFFF")
                        },
                        new float[]{0.1f, 0.5f, 0.5f, 0.9f},
                        Shader.TileMode.CLAMP
                );

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(glossGradient);

                canvas.drawRoundRect(
                        bounds.left + topShineHeight, bounds.top + topShineHeight,
                        bounds.right - topShineHeight, bounds.bottom - topShineHeight,
                        rx2d, rx2d, paint
                );
                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawHighlight(canvas);
                break;


            case 33:
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawHighlight(canvas);
                break;
            case 34:
                paint.setColor(Color.parseColor("#" + colorValue));
                paint.setStyle(Paint.Style.FILL);
                drawOverlay(canvas);


                break;
            case 35:
                if (isIp13) {
                    isIp13 = false;
                    borderWidth = baseSize * (0.045f);// 设置圈圈默认宽度
                    insetRect.set(
                            insetRect.left + borderWidth / 2, insetRect.top + borderWidth / 2,
                            insetRect.right - borderWidth / 2,
                            insetRect.bottom - borderWidth / 2);
                    baseSize = (float) insetRect.width();
                }

                paint.setColor(Color.parseColor("#" + colorValue));
                paint.setStyle(Paint.Style.FILL);

                paint.setStrokeWidth(borderWidth);
                paint.setStyle(Paint.Style.STROKE);
                drawForeground(canvas);

                break;
            case 36:


                bounds.set(0, 0, size, size);
                // Case 36 uses half of the five percent margin on each side. For example, with
                // size 100, bounds becomes 2.5..97.5.
                float rd = bounds.height() * .05f;
                bounds.set(bounds.left + rd / 2, bounds.top + rd / 2,
                        bounds.right - rd / 2,
                        bounds.bottom - rd / 2);

                // This cast throws ClassCastException unless the color provider is a
                // WideTileAdapter.
                WideTileAdapter tileAdapter = (WideTileAdapter) colorProvider2;
                int index = tileAdapter.colorIndex;
                paint.reset();
                paint.setAntiAlias(true);
                String[] iconColors = tileAdapter.iconColors;
                String tileColor;
                // An out-of-range index falls back to color 0 and resets the stored index. This
                // throws if iconColors is null or empty.
                try {
                    tileColor = iconColors[index];
                } catch (Exception e) {
                    tileAdapter.colorIndex = 0;
                    tileColor = iconColors[0];
                }

                // The same rounded rectangle is drawn three times with different shadows: an even
                // glow, a bottom-right drop, and a drop straight down. The shadows stack under a
                // single face.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#FF" + tileColor));
                paint.setShadowLayer(bounds.height() * 4 / 100f, 0, 0, Color.parseColor("#26000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#FF" + tileColor));
                paint.setShadowLayer(bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, Color.parseColor("#33000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);

                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#FF" + tileColor));
                paint.setShadowLayer(bounds.height() * 2 / 100f, 0, bounds.height() * 2 / 100f, Color.parseColor("#66000000"));
                canvas.drawRoundRect(bounds, bounds.height() * .2f, bounds.height() * .2f, paint);

                //第二层（内边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(bounds.height() * 4 / 100f);
                paint.setColor(Color.parseColor("#05000000"));
                float ro8 = bounds.height() * (.18f);
                path.reset();
                // The inner edge runs down the left side, along the bottom, and part of the way up
                // the bottom-right corner. It is stroked at almost transparent black.
                path.moveTo(bounds.left + bounds.height() * 6 / 100f, bounds.top + ro8);
                path.rLineTo(0, bounds.height() - bounds.height() * 2 / 100f - ro8 * 2);
                path.rQuadTo(0, ro8, ro8, ro8);
                path.rLineTo(bounds.width() - bounds.height() * (6) / 100f - ro8 * 2, 0);
                path.rQuadTo(ro8, 0, ro8, -ro8 * 3 / 4);
                canvas.drawPath(path, paint);

                //第3层（内边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0);
                // Alpha 00 makes the stroke invisible, so only its black shadow shows. Each
                // repeated draw stacks the shadow to make it darker.
                paint.setColor(Color.parseColor("#00" + tileColor));
                paint.setShadowLayer(bounds.height() * 4 / 100f, bounds.height() * 2 / 100f, -bounds.height() * 2 / 100f, Color.parseColor("#000000"));
                ro8 = bounds.height() * (.22f);
                path.reset();
                path.moveTo(bounds.left - ro8 * 0.04f, bounds.top + ro8 + ro8 * 0.01f);
                path.rLineTo(-ro8 * 0.01f, bounds.height() - ro8 * 2 + ro8 * 0.04f);
                path.rQuadTo(0, ro8, ro8, ro8);
                path.rLineTo(bounds.width() - ro8 * 2, 0);
                path.rQuadTo(ro8 * 3 / 4, 0, ro8, -ro8);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);

                //第4层（右上角阴影边框）
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(0);
                paint.setColor(Color.parseColor("#" + tileColor));
                // The stroke is in the tile color with a half-white shadow offset left and down.
                // It lights the top edge and the top-right corner.
                paint.setShadowLayer(bounds.height() * 2 / 100f, -bounds.height() * 2 / 100f, bounds.height() * 2 / 100f, Color.parseColor("#80FFFFFF"));
                ro8 = bounds.height() * (.24f);
                path.reset();
                path.moveTo(bounds.left + ro8, bounds.top);
                path.rLineTo(bounds.width() - ro8 * 2, 0);
                path.rQuadTo(ro8, 0, ro8, ro8);
                // The right-edge run uses the width as its height, so this assumes square bounds.
                path.rLineTo(0, bounds.width() - ro8 * 2);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);
                canvas.drawPath(path, paint);

                // 下次绘制时循环使用下一个颜色（0..3）
                int nextIndex = index + 1;
                // The index cycles 0, 1, 2, 3, then back to 0, so each draw uses the next color.
                // Entries in iconColors beyond index 3 are never chosen by this step.
                tileAdapter.colorIndex = nextIndex <= 3 && nextIndex >= 0 ? nextIndex : 0;

                path.reset();
                paint.reset();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.parseColor("#" + accentValue));
                drawHighlight(canvas);
                break;
            default:
                break;
        }

    }
}
