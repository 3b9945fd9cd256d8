/*
 * Serves two roles through the same untyped fields. Instances made with the no-argument
 * constructor, ShapeModel.fromStyle or ShapeModel.toIconLoader act as a shape builder: the fields
 * hold four corner treatments, four corner sizes and four edge treatments, and build() casts them
 * into a ShapeModel. The shared instance from getInstance holds category labels, lists, a
 * hidden-package set, the Context and the PackageManager in those fields instead, and drives icon
 * work. reloadIcons starts a background AppLoadTask, cacheIcon picks or draws an icon and stores
 * it in Launcher.pendingTextCache, and getIcon and getCachedBitmap read it back. Methods of one
 * role expect that role's field types; build() on the shared instance, for example, fails casting
 * the ArrayList in categoryNames.
 */
package app.iconpack2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseBooleanArray;

import app.cache.PermissionChecker;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import app.config.ThemeCatalogBase;
import app.graphics.AppLoadTask;
import app.hidden.BaseHelper;
import app.launcher.AppContext;
import app.launcher.LauncherHelper;
import app.launcher.LauncherItem;
import app.launcher.Refreshable;
import metrics.IconMetrics;
import palette.ColorQuantizer;
import palette.ColorSwatch;
import palette.ColorTarget;
import palette.FilterDefaults;
import palette.SwatchFilter;
import render.IconRenderer;
import app.common.AppConfig;

import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Future;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class BitmapCache {

    /**
     * Shared instance set by getInstance; null until its first call.
     */
    public static BitmapCache instance;
    /**
     * Builder role: top-left corner treatment. Shared role: the ordered list of category labels.
     */
    public Object categoryNames;

    /**
     * Builder role: top-right corner treatment. Shared role: the PackageManager that renderIcon
     * uses for ResolveInfo icons.
     */
    public Object packageManager;
    /**
     * appList and iconList are the bottom-right and bottom-left corner treatments for a builder,
     * and empty lists in the shared instance.
     */
    public Object appList;
    public Object iconList;
    /**
     * Builder role: top-left corner size. Shared role: an empty list.
     */
    public Object extraList;

    /**
     * The size fields are shifted by one corner: topLeftCornerSize, topRightCornerSize and
     * bottomRightCornerSize hold the top-right, bottom-right and bottom-left sizes, as build()
     * shows.
     */
    public Object topLeftCornerSize;
    public Object topRightCornerSize;
    public Object bottomRightCornerSize;

    /**
     * Edge slots for top-left, top-right, bottom-right and bottom-left, in that order; in the
     * shared instance context and hiddenPackages hold the Context and the hidden-package set, and
     * iconPackSettings holds the ThemeCatalogBase loaded by getStyle.
     */
    public Object topLeftEdge;
    public Object context;
    public Object hiddenPackages;
    public Object iconPackSettings;

    // Told when an app-list load has finished (the loader's main-thread hand-over calls refresh()).
    public Refreshable changeListener, updateListener, reloadListener;

    /**
     * Builder defaults are round corners of size 0 on every corner, with edges from AppGlobals.createDefaultEdgeTreatment().
     * iconPackSettings here holds the bottom-left edge, not settings.
     */
    public BitmapCache() {
        this.categoryNames = new RoundCorner();
        this.packageManager = new RoundCorner();
        this.appList = new RoundCorner();
        this.iconList = new RoundCorner();
        this.extraList = new FixedCornerSize(0.0f);
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.topLeftEdge = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.context = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.hiddenPackages = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
        this.iconPackSettings = com.google.android.gms.common.internal.AppGlobals.createDefaultEdgeTreatment();
    }

    public static void markCorner(PermissionChecker cornerTreatment) {
        if (cornerTreatment instanceof RoundCorner) {
            ((RoundCorner) cornerTreatment).getClass();
        } else if (cornerTreatment instanceof CutCorner) {
            ((CutCorner) cornerTreatment).getClass();
        }
    }

    /**
     * Copies the builder slots into a new model. The slots are shifted from their names: extraList
     * becomes topLeftSize, topLeftCornerSize becomes topRightSize, and so on round the shape. The
     * objects are shared by reference, not copied, so a later change to a corner object shows in
     * both.
     */
    public final ShapeModel build() {
        // The int constructor leaves all twelve model fields null, which is why every one is
        // assigned below.
        ShapeModel model = new ShapeModel(0);
        model.topLeftCorner = (PermissionChecker) categoryNames;
        model.topRightCorner = (PermissionChecker) packageManager;
        model.bottomRightCorner = (PermissionChecker) appList;
        model.bottomLeftCorner = (PermissionChecker) iconList;
        model.topLeftSize = (CornerExtent) extraList;
        model.topRightSize = (CornerExtent) topLeftCornerSize;
        model.bottomRightSize = (CornerExtent) topRightCornerSize;
        model.bottomLeftSize = (CornerExtent) bottomRightCornerSize;
        model.topLeftEdge = (IconPackState) topLeftEdge;
        model.topRightEdge = (IconPackState) context;
        model.bottomRightEdge = (IconPackState) hiddenPackages;
        model.bottomLeftEdge = (IconPackState) iconPackSettings;
        return model;
    }

    /**
     * Restarts the app-list load, so only one load is in flight and Launcher.backgroundTask refers
     * to the newest one.
     */
    public final void reloadIcons(){
        Log.d("Wallpaper_Fix", "Task Execute called..");
        Future<?> future = Launcher.backgroundTask;
        // A finished or never-started task needs no cancel; a running one is cancelled with
        // interruption so its results do not race the new load.
        if (future != null && !future.isDone()) {
            Log.d("Wallpaper_Fix", "App Loading..Cancel Task");
            Launcher.backgroundTask.cancel(true);
        }
        Launcher.backgroundTask = Launcher.executor.submit(new AppLoadTask(this, 13));
    }

    /**
     * Turns a ResolveInfo or LauncherActivityInfo into a square icon of the launcher's icon size.
     * The icon is drawn once to pick the most common color, then redrawn over that color and
     * clipped to a rounded square. Any other source type, or a null icon, yields null.
     */
    public final Bitmap renderIcon(Object source) {
        Drawable drawable;
        if (source instanceof ResolveInfo) {
            // Needs the shared instance, where packageManager holds the real PackageManager.
            drawable = ((ResolveInfo) source).activityInfo.loadIcon((PackageManager) packageManager);
        } else if (source instanceof LauncherActivityInfo) {
            // Density 0 asks the platform for its default icon density.
            drawable = ((LauncherActivityInfo) source).getIcon(0);
        } else {
            drawable = null;
        }
        Bitmap bitmap;
        if (drawable != null) {
            AppConfig appConfig = LauncherHelper.instance;
            int iconSize = Launcher.instance.getIconSize();
            Bitmap iconBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(iconBitmap);
            // Width is used for both bounds, which suits the square canvas made just above.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getWidth());
            drawable.draw(canvas);
            ArrayList targets = new ArrayList<>();
            ArrayList filters = new ArrayList<>();
            // Reachable only if createBitmap gave back a recycled bitmap; the check guards
            // getPixels further down.
            if (iconBitmap == null || iconBitmap.isRecycled()) {
                throw new IllegalArgumentException("Bitmap is not valid");
            }
            // Six palette targets go in vibrant-then-muted order, light to dark; that order sets
            // which target claims a shared swatch first.
            filters.add(FilterDefaults.defaultFilter);
            targets.add(ColorTarget.LIGHT_VIBRANT);
            targets.add(ColorTarget.VIBRANT);
            targets.add(ColorTarget.DARK_VIBRANT);
            targets.add(ColorTarget.LIGHT_MUTED);
            targets.add(ColorTarget.MUTED);
            targets.add(ColorTarget.DARK_MUTED);
            // Downscale to at most 112 * 112 pixels before quantizing
            int width = iconBitmap.getWidth();
            int area = iconBitmap.getHeight() * width;
            double scaleRatio;
            // The ratio keeps the aspect while bringing the area down to the limit: a 224 x 224
            // icon has area 50176, the ratio is sqrt(12544 / 50176) = 0.5, and the copy is 112 x
            // 112.
            if (area > 112 * 112) {
                scaleRatio = Math.sqrt((double) (112 * 112) / area);
            } else {
                // A negative ratio marks icons already small enough, so the test below uses the
                // original bitmap.
                scaleRatio = -1.0;
            }
            Bitmap resizeBitmap;
            if (scaleRatio <= 0.0) {
                resizeBitmap = iconBitmap;
            }
            else {
                resizeBitmap = Bitmap.createScaledBitmap(iconBitmap,
                        (int) Math.ceil(iconBitmap.getWidth() * scaleRatio), (int)
                                Math.ceil(iconBitmap.getHeight() * scaleRatio), false);
            }
            int scaledWidth = resizeBitmap.getWidth();
            int scaledHeight = resizeBitmap.getHeight();
            int[] pixels = new int[scaledWidth * scaledHeight];
            resizeBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
            // A null filter array is passed when the list is empty; here it always holds the
            // default filter.
            SwatchFilter[] filter = filters.isEmpty() ? null : (SwatchFilter[]) filters.toArray(new SwatchFilter[filters.size()]);
            // Reduces the pixels to at most 16 representative colors, each with a pixel count in
            // population.
            ColorQuantizer quantizer = new ColorQuantizer(pixels, 16, filter);
            // Only the scaled copy is recycled; iconBitmap is drawn on again further down.
            if (resizeBitmap != iconBitmap) {
                resizeBitmap.recycle();
            }
            ArrayList swatches = quantizer.quantizedColors;
            SparseBooleanArray usedColors = new SparseBooleanArray();
            SimpleArrayMap selected = new ArrayMap();

            // The swatch with the largest population is the dominant one
            int swatchCount = swatches.size();
            // Starting below any count lets the first swatch win; a later swatch must be strictly
            // larger to replace it, so ties keep the earlier one. With no swatches dominant stays
            // null.
            int maxPopulation = Integer.MIN_VALUE;
            ColorSwatch dominant = null;
            for (int k = 0; k < swatchCount; k++) {
                ColorSwatch swatch = (ColorSwatch) swatches.get(k);
                int population = swatch.population;
                if (population > maxPopulation) {
                    dominant = swatch;
                    maxPopulation = population;
                }
            }

            // Scores every unused swatch against each target and keeps the best one
            int targetCount = targets.size();
            // Targets are handled in list order, and a swatch picked by an earlier target is
            // skipped by later ones.
            for (int k = 0; k < targetCount; ++k) {
                ColorTarget target = (ColorTarget) targets.get(k);
                // Positive weights are scaled in place on the target's own array so they sum to 1:
                // weights 1, 2 and 1 become 0.25, 0.5 and 0.25. A second pass over the same array
                // leaves it unchanged. Zero or negative weights are left as they are.
                float[] weights = target.weights;
                float sum = 0.0f;
                for (float weight : weights) {
                    if (weight > 0.0f) {
                        sum += weight;
                    }
                }
                if (sum != 0.0f) {
                    for (int n = 0, m = weights.length; n < m; ++n) {
                        float weight = weights[n];
                        if (weight > 0.0f) {
                            weights[n] = weight / sum;
                        }
                    }
                }
                int candidateCount = swatches.size();
                ColorSwatch best = null;
                float bestScore = 0.0f;
                for (int n = 0; n < candidateCount; n++) {
                    ColorSwatch swatch = (ColorSwatch) swatches.get(n);
                    float[] hsl = swatch.getHsl();
                    float saturation = hsl[1];
                    float[] saturationTargets = target.saturationTargets;
                    // Index 0 and 2 of each target range are the minimum and maximum; index 1,
                    // used in the score, is the ideal value.
                    if (saturation >= saturationTargets[0] && saturation <= saturationTargets[2]) {
                        float lightness = hsl[2];
                        float[] lightnessTargets = target.lightnessTargets;
                        // usedColors is keyed by the swatch rgb, so two swatches of the same color
                        // count as one.
                        if (lightness >= lightnessTargets[0] && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                            float[] swatchHsl = swatch.getHsl();
                            int normalizer;
                            // Population is scored relative to the dominant swatch, giving 1.0 for
                            // the largest; 1 stands in as divisor only when there is no dominant
                            // swatch.
                            if (dominant != null) {
                                normalizer = dominant.population;
                            } else {
                                normalizer = 1;
                            }
                            float[] targetWeights = target.weights;
                            float saturationWeight = targetWeights[0];
                            float saturationScore = saturationWeight > 0.0f
                                    ? (1.0f - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0f;
                            float lightnessWeight = targetWeights[1];
                            float lightnessScore = lightnessWeight > 0.0f
                                    ? (1.0f - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0f;
                            float populationWeight = targetWeights[2];
                            // Each term is weighted closeness: with saturation weight 0.25, a
                            // swatch saturation of 0.8 and ideal 0.9 add 0.25 * (1 - 0.1) = 0.225.
                            // A swatch of half the dominant population with population weight 0.5
                            // adds 0.25.
                            float score = saturationScore + lightnessScore
                                    + (populationWeight > 0.0f ? populationWeight * ((float) swatch.population / normalizer) : 0.0f);
                            // The first swatch that passes the ranges is taken even with a score
                            // of 0; later ones need a strictly higher score.
                            if (best == null || score > bestScore) {
                                best = swatch;
                                bestScore = score;
                            }
                        }
                    }
                }
                if (best != null) {
                    usedColors.append(best.rgb, true);
                }
                // A target with no passing swatch is stored with a null value.
                selected.put(target, best);
            }
            usedColors.clear();

            int fallbackColor = Color.parseColor("#FF0000");
            // Fills the first bitmap with the dominant color, or the fixed fallback when
            // quantizing found no swatch, hiding the first draw.
            canvas.drawColor(dominant != null ? dominant.rgb : fallbackColor);
            // Draws the icon again so it sits on the dominant-color background.
            drawable.draw(canvas);

            // Draw rounded corners
            Bitmap resizedCanvas = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(resizedCanvas);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#FF0000"));
            float size = iconSize;
            // Corner radius is 22% of the side: a 192 px icon gets 42.24 px corners.
            float cornerRadius = size * 0.22f;
            canvas2.drawRoundRect(0.0f, 0.0f, size, size, cornerRadius, cornerRadius, paint);

            // With SRC_IN the icon bitmap lands only where the rounded rectangle was painted, so
            // the paint color serves as a mask and the corners stay transparent.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas2.drawBitmap(iconBitmap, 0.0f, 0.0f, paint);

            bitmap = Bitmap.createScaledBitmap(resizedCanvas, iconSize, iconSize, true);
        } else {
            bitmap = null;
        }
        return bitmap;
    }


    /**
     * Resolves one launcher item's icon and stores it in Launcher.pendingTextCache under the
     * item's component key. Order of tries: the pack drawable for the exact activity, then the
     * pack drawable for the whole package, then (when composeFallback) the activity icon centered
     * on the pack background, then renderIcon(source). With isUser set, only renderIcon is used.
     */
    public final void cacheIcon(Object source, LauncherItem item, ThemeCatalogBase themeCatalogBase, boolean isUser, boolean composeFallback) {
        Bitmap bitmap = null;
        if (!isUser) {
            Context context = (Context) this.context;
            String packageName = item.packageName;
            String className = item.className;
            // The icon pack's appfilter is read once into a component -> drawable map
            if (!IconPackState.loaded) {
                // IconPackState.loaded is set only after the whole read succeeds; an exception
                // leaves it false, so the next call reads the pack again.
                try {
                    String iconPack = IconPackState.packageName = Launcher.instance.getSelectedIconPack();
                    // The built-in pack's map is filled by AppGlobals into AppGlobals.builtInPack; no XML is read for it.
                    if (iconPack.equals("com.quavitec.darkfusionlauncher")) {
                        try {
                            // A fresh map is built before filling, so entries from an earlier load
                            // do not carry over; if filling throws, componentMap keeps whatever it
                            // held before.
                            com.google.android.gms.common.internal.AppGlobals.builtInPack = new HashMap<>();
                            com.google.android.gms.common.internal.AppGlobals.addAppIconEntries();
                            com.google.android.gms.common.internal.AppGlobals.addRoleIconEntries();
                            com.google.android.gms.common.internal.AppGlobals.addVendorIconEntries();
                            IconPackState.componentMap = com.google.android.gms.common.internal.AppGlobals.builtInPack;
                        } catch (Exception ignored) {
                        }
                    } else {
                        IconPackState.componentMap = new HashMap<>();
                    }
                    IconPackState.filterFileName = "appfilter.xml";
                    IconPackState.packageManager = Launcher.instance.getPackageManager();
                    XmlPullParser xml = null;
                    // For the value "SYSTEM" and for the built-in pack no XML is parsed, so
                    // componentMap holds only what was set above.
                    if (!"SYSTEM".equals(IconPackState.packageName)
                            && !IconPackState.packageName.equals("com.quavitec.darkfusionlauncher")) {
                        IconPackState.resources = IconPackState.packageManager.getResourcesForApplication(IconPackState.packageName);
                        // An appfilter compiled as an xml resource is preferred; when the pack has
                        // none, the raw file in its assets is parsed instead.
                        int identifier = IconPackState.resources.getIdentifier(IconPackState.filterFileName, "xml", IconPackState.packageName);
                        if (identifier > 0) {
                            xml = IconPackState.resources.getXml(identifier);
                        } else {
                            try {
                                InputStream stream = IconPackState.resources.getAssets().open("appfilter.xml");
                                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                                factory.setNamespaceAware(true);
                                xml = factory.newPullParser();
                                xml.setInput(stream, "utf-8");
                            } catch (IOException ignored) {
                                // the pack has no appfilter in its assets either
                            }
                        }
                    }
                    if (xml != null) {
                        // Walks every event to the end of the document and takes only item start
                        // tags; other tags and text are skipped.
                        for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                            if (eventType == XmlPullParser.START_TAG && xml.getName().equals("item")) {
                                String component = null;
                                String drawableName = null;
                                for (int i = 0; i < xml.getAttributeCount(); i++) {
                                    if (xml.getAttributeName(i).equals("component")) {
                                        // Both attribute values are lowercased so the lookup below
                                        // can lowercase its key the same way. An item lacking one
                                        // of them is stored with a null key or null value.
                                        component = xml.getAttributeValue(i).toLowerCase();
                                    } else if (xml.getAttributeName(i).equals("drawable")) {
                                        drawableName = xml.getAttributeValue(i).toLowerCase();
                                    }
                                }
                                // The first entry for a component wins; later duplicates in the
                                // file are ignored.
                                if (!IconPackState.componentMap.containsKey(component)) {
                                    IconPackState.componentMap.put(component, drawableName);
                                }
                            }
                        }
                    }
                    IconPackState.loaded = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Builds the appfilter form of the component: package com.example with class
            // com.example.Main gives the key componentinfo{com.example/com.example.main}.
            String componentKey = ("ComponentInfo{" + packageName + "/" + className + "}").toLowerCase();
            String drawableName = (String) IconPackState.componentMap.get(componentKey);
            if (drawableName != null) {
                try {
                    bitmap = IconPackState.loadIcon(drawableName, context, themeCatalogBase);
                } catch (Exception e) {
                    Log.d("Robin_ICON", "Exception: " + e.getMessage());
                }
            } else {
                // A pack entry with an empty class part applies to every activity of that package.
                String packageKey = ("ComponentInfo{" + packageName + "/}").toLowerCase();
                String packageDrawableName = (String) IconPackState.componentMap.get(packageKey);
                if (packageDrawableName != null) {
                    try {
                        bitmap = IconPackState.loadIcon(packageDrawableName, context, themeCatalogBase);
                    } catch (Exception e) {
                        Log.d("Robin_ICON", "Here we go Exception: " + e.getMessage());
                    }
                } else if (composeFallback) {
                    // No pack drawable: place the activity icon on the pack background
                    AppConfig appConfig = LauncherHelper.instance;
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClassName(item.packageName, item.className);
                    // Resolves the exact activity so renderIcon gets a ResolveInfo; a null result
                    // gives a null icon and skips composing.
                    ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
                    // Drawn by the shared cache's renderIcon, so the activity icon arrives already
                    // rounded on its dominant color.
                    Bitmap activityIcon = AppContext.getInstance().iconCache.renderIcon(info);
                    if (activityIcon != null) {
                        Bitmap background;
                        if (themeCatalogBase.hasBackground) {
                            background = IconRenderer.renderBackground("", context, themeCatalogBase);
                        } else {
                            background = null;
                        }
                        int baseSize = IconMetrics.baseSize;
                        int iconSize = Launcher.instance.getIconSize();
                        RectF rect = new RectF();
                        // scale shrinks the activity icon inside the pack background: icon size
                        // 192 with scale 0.35 gives innerSize (int) 124.8 = 124 and offset (192 -
                        // 124) / 2 = 34, so the icon spans 34 to 158.
                        float innerScale = 1.0f - themeCatalogBase.scale;
                        float size = iconSize;
                        int innerSize = (int) (innerScale * size);
                        int offset = (iconSize - innerSize) / 2;
                        Bitmap composed = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(composed);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setAntiAlias(true);
                        paint.setFilterBitmap(true);
                        paint.setDither(true);
                        if (background != null) {
                            rect.left = 0.0f;
                            rect.top = 0.0f;
                            rect.right = size;
                            rect.bottom = size;
                            canvas.drawBitmap(background, null, rect, paint);
                        }
                        float start = offset;
                        rect.left = start;
                        rect.top = start;
                        rect.bottom = rect.right = start + innerSize;
                        canvas.drawBitmap(activityIcon, null, rect, paint);
                        // Rescales to the current launcher icon size, read again at this point.
                        bitmap = Bitmap.createScaledBitmap(composed, Launcher.instance.getIconSize(), Launcher.instance.getIconSize(), true);
                    }
                }
            }
        }
        // Any path above that found or built nothing ends here, so the stored value is the
        // rendered app icon, or null when renderIcon gets no drawable.
        if (bitmap == null) {
            bitmap = renderIcon(source);
        }
        // Stored under the item's component key, which getIcon and getCachedBitmap read back.
        Launcher.pendingTextCache.put(item.getComponentKey(), bitmap);
    }

    /**
     * Creates the shared instance on first call and returns the same one afterwards; the context
     * of later calls is ignored.
     */
    public static BitmapCache getInstance(Context context) {
        BitmapCache cache = instance;
        if (cache == null) {
            // The int constructor leaves every field null; only the shared-role fields are filled
            // below, so iconPackSettings stays null until getStyle loads it.
            cache = new BitmapCache(0);
            cache.categoryNames = new ArrayList();
            cache.appList = new ArrayList();
            cache.iconList = new ArrayList();
            cache.extraList = new ArrayList();
            cache.hiddenPackages = new HashSet();
            cache.context = context;
            // The category list that follows holds 17 labels from resources, with shopping and
            // food and drink joined by " & " into one entry and "Other" last.
            cache.packageManager = context.getPackageManager();
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.social));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.entertainment));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.finance));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.shopping) + " & " + context.getResources().getString(R.string.fooddrink));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.creativity));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.utility));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.lifestyledating));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.photovideo));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.mapandtravel));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.game));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.healthfitness));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.productivity));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.business));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.education));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.news));
            ((List) cache.categoryNames).add(context.getResources().getString(R.string.sports));
            ((List) cache.categoryNames).add("Other");
            instance = cache;
        }
        return cache;
    }

    /**
     * Returns null for a key that was never cached or was cleared by clearAll.
     */
    public static Bitmap getCachedBitmap(String item) {
        return (Bitmap) Launcher.pendingTextCache.get(item);
    }

    /** The icon of an app by its component key ("package/activity"), as the loader cached it. */
    public final Bitmap getIcon(String componentKey) {
        return getCachedBitmap(componentKey);
    }

    /** Forgets every cached icon, so the next load renders them again (new shape, size or pack). */
    public final void clearAll() {
        Launcher.pendingTextCache.clear();
    }
    /**
     * Loads the pack style on first use; for a pack other than the built-in one nothing is loaded,
     * so this returns null while the field is still null.
     */
    public final ThemeCatalogBase getStyle() {
        if ((ThemeCatalogBase) iconPackSettings == null) {
            loadIconPackSettings();
        }
        return (ThemeCatalogBase)iconPackSettings;
    }
    /**
     * Only the built-in pack gets a style here: a preset picked by the stored pack number, with
     * padding and color index read from preferences.
     */
    public final void loadIconPackSettings() {
        String pn = Launcher.instance.getSelectedIconPack();
        if (pn.equals("com.quavitec.darkfusionlauncher")) {
            ThemeCatalogBase settings = BaseHelper.createPreset(AppContext.getInstance().prefs.getInt(R.string.pref_key__icon_pack_no, 0));
            iconPackSettings = settings;
            // Padding defaults to 0.35 when the preference was never written; it becomes the
            // inner-icon shrink used in cacheIcon.
            settings.scale = AppContext.getInstance().prefs.getFloat(R.string.pref_key__icon_pack_padding, 0.35f);
            ((ThemeCatalogBase)iconPackSettings).selected = AppContext.getInstance().prefs.getInt(R.string.pref_key__ip_clr_arr_index, 0);
            // Writes the padding back so the default is persisted once it has been read.
            AppContext.getInstance().prefs.putFloat(R.string.pref_key__icon_pack_padding, ((ThemeCatalogBase)iconPackSettings).scale);
        }
    }
    /**
     * Exact string match against the hidden set; the shared instance starts with an empty set.
     */
    public final boolean isHidden(String item) {
        return ((Set) hiddenPackages).contains(item);
    }

    /**
     * Leaves every field null for callers that assign all fields themselves, as getInstance and
     * ShapeModel.toIconLoader do.
     */
    public BitmapCache(int unused) {}
}
