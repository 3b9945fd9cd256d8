/*
 * Provides static launcher helpers for copying and closing streams, checking function arity,
 * intercepting continuations, loading drawables, resolving theme attributes, adjusting typeface
 * weight and timing animators, plus factories that turn integer ids into theme catalogs and widget
 * views. The only mutable static state here is the volatile vectorDrawablesEnabled flag, which
 * loadDrawable clears for the rest of the process once the themed path throws
 * NoClassDefFoundError. startFlyingIcon reads geometry and the drag layer from the static
 * Launcher.instance, so that instance must exist before it runs. loadDrawable relies on
 * getThemedDrawable, and both resolveBooleanAttribute and requireThemeAttribute build on
 * resolveThemeAttribute.
 */
package app.hidden;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.LauncherStatics;
import com.google.android.gms.common.internal.Intrinsics;
import com.quavitec.darkfusionlauncher.Launcher;
import com.quavitec.darkfusionlauncher.R;

import app.config.BasicTileAdapter;
import app.config.GradientTileAdapter;
import app.config.ListTileAdapter;
import app.config.PaletteAdapter;
import app.config.PlainTileAdapter;
import app.config.ShapeTileAdapter;
import app.config.ThemeCatalogBase;
import app.config.ThemeGroup;
import app.config.ThemeItemFactory;
import app.config.ThemeSettings;
import app.config.ThemeVariantSet;
import app.config.WideTileAdapter;
import app.dock.IconView;
import app.launcher.LauncherItem;
import app.launcher.TargetArea;
import app.widget7.WidgetView;
import icons.IconResolver;
import compat.TypedValueCache;
import functions.Function2;
import functions.AbstractFunction;
import functions.FunctionNode;
import lambdas.ArityFunction;
import continuations.CoroutineFunction;
import continuations.ContinuationImpl;
import continuations.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.InterceptorKey;
import coroutines.CoroutineContext;
import dispatchers.Dispatcher;
import dispatched.DispatchedContinuation;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Static helpers used across the launcher.
 */
public abstract class BaseHelper {

    // Cleared once the themed drawable path fails with NoClassDefFoundError
    public static volatile boolean vectorDrawablesEnabled = true;

    // Abstract methods
    public abstract boolean isReady();
    public abstract View findViewById(int id);

    /**
     * Throws a ClassCastException when the function is not a two-argument function.
     */
    public static void verifyFunction2(Function2 function) {
        // A null function passes. An ArityFunction fails only when its arity is not 2, so arity 3
        // throws and arity 2 passes. Any other object fails only when it is an AbstractFunction or
        // a FunctionNode, and every remaining type passes unchecked.
        if (function != null
                && (function instanceof ArityFunction ? ((ArityFunction) function).getArity() != 2 : function instanceof AbstractFunction || function instanceof FunctionNode)) {
            Class<?> clazz = function.getClass();
            String message = clazz.getName().concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException ex = new ClassCastException(message);
            // The exception goes to Intrinsics.sanitizeStackTrace along with this class's name
            // before it is thrown, so the caller receives the same exception object.
            Intrinsics.sanitizeStackTrace(BaseHelper.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * Closes a Closeable quietly, ignoring any IOException.
     */
    public static void closeQuietly(Closeable closeable) {
        // Null is a no-op. Only IOException is swallowed, so a RuntimeException thrown by close
        // still reaches the caller.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Ignore
            }
        }
    }

    /**
     * Copies an input stream to an output stream and returns the number of bytes copied.
     */
    public static long copyStream(InputStream in, OutputStream out, boolean doFinallyCleanup) throws IOException {
        // The fixed 1024-byte buffer caps each read and write at 1024 bytes, whatever the total
        // size.
        byte[] buffer = new byte[1024];
        long totalRead = 0;
        try {
            int bytesRead;
            // Reads until end of stream (-1). For a 2500-byte source, reads of up to 1024 bytes
            // such as 1024, 1024 and 452 give a total of 2500. The exact split depends on what
            // read returns, but the total does not.
            while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                totalRead += bytesRead;
                out.write(buffer, 0, bytesRead);
            }
            return totalRead;
        } finally {
            // The finally block runs on normal return and also when read or write throws. With the
            // flag true, both streams are closed even on failure. With it false, the caller keeps
            // ownership of both streams.
            if (doFinallyCleanup) {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /**
     * Creates a coroutine for the given function.
     */
    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 function) {
        // The cast throws ClassCastException unless the function is a CoroutineFunction. The
        // coroutine is created around the given completion and is returned without being started.
        CoroutineFunction coroutine = (CoroutineFunction) function;
        return coroutine.create(completion);
    }

    /**
     * Starts dragging a copy of the given item from the app list.
     * @param item The launcher item
     * @param sourceRect The source rectangle (can be null)
     */
    public static void startFlyingIcon(LauncherItem item, RectF sourceRect) {
        String key = item.getComponentKey();
        String label = item.label;

        // A fresh item is built from the source's component key, its label and the launcher's
        // current profile, so the drag never moves the original item. It is marked as coming from
        // the app list.
        LauncherItem animItem = LauncherItem.create(key, label, Launcher.instance.getProfile());
        animItem.containerType = TargetArea.AppList;

        // The resolver binds the new item and exposes its view as image, which is cast to
        // IconView. The cast fails if the resolver produces any other view type.
        IconResolver builder = new IconResolver(Launcher.instance, animItem, false, 3);
        builder.bind(animItem);
        IconView iconView = (IconView) builder.image;

        // By default the icon is centred on the touch-down point. With cellWidth 100, minSpanX 1
        // and a touch x of 300, x becomes 300 - 50 = 250. Y is computed the same way from
        // cellHeight and minSpanY.
        PointF initLoc = Launcher.instance.getDragLayer().getActionDownLocation();
        iconView.setX(initLoc.x - Launcher.instance.cellWidth * animItem.minSpanX / 2);
        iconView.setY(initLoc.y - Launcher.instance.cellHeight * animItem.minSpanY / 2);

        // A source rectangle overrides the touch position. It centres the icon horizontally over
        // the rectangle and aligns the tops. With left 40, width 80 and a cell width of 100, x =
        // 40 - (100 - 80) / 2 = 30.
        if (sourceRect != null) {
            iconView.setX(sourceRect.left - (Launcher.instance.cellWidth * animItem.minSpanX - sourceRect.width()) / 2.0f);
            iconView.setY(sourceRect.top);
        }

        // The bitmap is square and sized from the width alone: cellWidth times minSpanX on both
        // sides.
        int size = Launcher.instance.cellWidth * animItem.minSpanX;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The view is laid out to the bitmap size before draw, because a view with no layout has
        // zero size and would draw nothing onto the canvas.
        iconView.layout(0, 0, size, size);
        iconView.draw(canvas);

        // The start coordinates are read after positioning, so they reflect whichever of the two
        // placements applied, truncated to int.
        int[] fromXY = new int[]{(int) iconView.getX(), (int) iconView.getY()};
        // The rendered bitmap is stored in the static dragBitmap before startDrag is called.
        LauncherStatics.dragBitmap = bitmap;
        Launcher.instance.getDragLayer().startDrag(iconView, animItem, 1, fromXY, true);
    }

    /**
     * Loads a drawable for the given resource ID.
     */
    public static Drawable loadDrawable(Context appContext, Context context, int resourceId, Resources.Theme theme) {
        try {
            // While the flag is set, the themed path runs first. Once the flag is cleared, every
            // later call skips straight to the ResourcesCompat fallback below.
            if (vectorDrawablesEnabled) {
                return getThemedDrawable(context, resourceId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // NoClassDefFoundError disables the themed path for all later calls in this process,
            // and this call continues to the fallback.
            vectorDrawablesEnabled = false;
        } catch (IllegalStateException e) {
            // If the requested context shares the app context's package, the IllegalStateException
            // is rethrown. For another package, the drawable is loaded from that context without
            // the caller's theme.
            if (appContext.getPackageName().equals(context.getPackageName())) {
                throw e;
            }
            return ContextCompat.getDrawable(context, resourceId);
        } catch (Resources.NotFoundException e) {
            // Fall back to the resources below
        }

        // Fallback path, also reached on NotFoundException. It uses the given theme, or the
        // context's own theme when none is passed.
        Resources.Theme themeToUse = (theme == null) ? context.getTheme() : theme;
        Resources res = context.getResources();
        ThreadLocal tempValue = TypedValueCache.typedValue;
        return ResourcesCompat.getDrawable(res, resourceId, themeToUse);
    }

    /**
     * Creates a theme preset/adapter based on the given ID.
     */
    public static ThemeCatalogBase createPreset(int id) {
        // Maps a preset id from 0 to 36 to a catalog. Any other id, negative ones included, gets
        // the same result as id 0.
        switch (id) {
            case 0: return new PaletteAdapter(0);
            // The typed null casts only select which PaletteAdapter constructor overload runs; the
            // argument passed is always null.
            case 1: return new PaletteAdapter(7, (Object) null);
            case 2: return new PaletteAdapter(18, (ThemeSettings) null);
            case 3: return new PaletteAdapter(25, (ThemeGroup) null);
            case 4: return new PaletteAdapter(26, (ThemeGroup) null);
            case 5: return new PaletteAdapter(27, (ThemeGroup) null);
            case 6: return new PaletteAdapter(28, (ThemeGroup) null);
            case 7: {
                // Each tile preset adds themes as a colour array, a nested array of colour pairs,
                // an int and a colour string. It then sets selected to 0, scale to 0.5 and dark to
                // true.
                ThemeCatalogBase adapter = new BasicTileAdapter();
                adapter.addTheme(new String[]{"e3e3e3", "4c4c4c", "435DB2"}, new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 7, "696969");
                adapter.addTheme(new String[]{"000000", "4c4c4c", "435DB2"}, new String[][]{{"515661", "000000"}, {"FF1744", "D50000"}}, 7, "696969");
                // In each tile preset, radius is set to the same number as the preset's case id:
                // 7, 10, 11, 14, 19 and 36.
                adapter.radius = 7;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                return adapter;
            }
            // Ids 8 and 9 return ThemeCatalog instances built with arguments 1 and 0 respectively.
            case 8: return new app.config.ThemeCatalog(1);
            case 9: return new app.config.ThemeCatalog(0);
            case 10: {
                PlainTileAdapter adapter = new PlainTileAdapter();
                adapter.spacing = 0;
                adapter.addTheme(new String[]{"b3b6bb", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"8ca8a3", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"FF5733", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"FFC300", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"A2E64B", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"32CD32", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"33FFF0", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"339BFF", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.addTheme(new String[]{"5733FF", "e2b7b0", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 11, "696969");
                adapter.radius = 10;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                // Presets 10, 11, 14 and 36 set labels as colour strings. Presets 7 and 19 leave
                // labels unset.
                adapter.labels = new String[]{"e2b7b0", "8ca8a3"};
                return adapter;
            }
            case 11: {
                ShapeTileAdapter adapter = new ShapeTileAdapter();
                adapter.spacing = 0;
                adapter.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 5, "BF02bfb9");
                adapter.addTheme(new String[]{"000000", "000000"}, new String[][]{{"FF1493", "00FFFF"}}, 5, "BF02bfb9");
                adapter.radius = 11;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                adapter.labels = new String[]{"02bfb9", "febfb6", "ed9b9d", "8ea5e9"};
                return adapter;
            }
            case 12: return new PaletteAdapter(1);
            case 13: return new PaletteAdapter(2);
            case 14: {
                ListTileAdapter adapter = new ListTileAdapter();
                adapter.spacing = 0;
                adapter.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 13, "696969");
                adapter.addTheme(new String[]{"000000", "000000"}, new String[][]{{"FF1493", "00FFFF"}}, 13, "696969");
                adapter.radius = 14;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                adapter.labels = new String[]{"b3b3b3", "e1a351", "87bade", "87c59b"};
                return adapter;
            }
            case 15: return new PaletteAdapter();
            case 16: return new PaletteAdapter(4, 0);
            case 17: return new PaletteAdapter(5, 0);
            case 18: return new PaletteAdapter(6, 0);
            case 19: {
                GradientTileAdapter adapter = new GradientTileAdapter();
                // Preset 19 is the only one whose spacing is 90. The other tile presets that set
                // spacing use 0, and preset 7 leaves it unset.
                adapter.spacing = 90;
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "00FFFF"}}, 13, "BF000000");
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF1493", "8A2BE2"}}, 13, "BF000000");
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"00FFFF", "7FFF00"}}, 13, "BF000000");
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"FF4500", "1E90FF"}}, 13, "BF000000");
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"9400D3", "00FF7F"}}, 13, "BF000000");
                adapter.addTheme(new String[]{"2C2C2C", "000000", "435DB2"}, new String[][]{{"00FFFF", "FFD700"}}, 13, "BF000000");
                adapter.radius = 19;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                return adapter;
            }
            case 20: return new PaletteAdapter(8, (Object) null);
            case 21: return new PaletteAdapter(9, (Object) null);
            case 22: return new PaletteAdapter(10, (ThemeVariantSet) null);
            case 23: return new PaletteAdapter(11, (ThemeVariantSet) null);
            case 24: return new PaletteAdapter(12, (ThemeVariantSet) null);
            case 25: return new PaletteAdapter(13, (ThemeVariantSet) null);
            case 26: return new PaletteAdapter(14, (ThemeItemFactory) null);
            case 27: return new PaletteAdapter(15, (ThemeItemFactory) null);
            case 28: return new PaletteAdapter(16, (ThemeItemFactory) null);
            case 29: return new PaletteAdapter(17, (ThemeItemFactory) null);
            case 30: return new PaletteAdapter(19, (ThemeSettings) null);
            case 31: return new PaletteAdapter(20, (ThemeSettings) null);
            case 32: return new PaletteAdapter(21, (ThemeSettings) null);
            case 33: return new PaletteAdapter(22, (ThemeSettings) null);
            case 34: return new PaletteAdapter(null);
            case 35: return new PaletteAdapter(24, (ThemeGroup) null);
            case 36: {
                WideTileAdapter adapter = new WideTileAdapter();
                adapter.spacing = 0;
                adapter.addTheme(new String[]{"000000", "FFFFFF"}, new String[][]{{"FF1493", "00FFFF"}}, 1, "696969");
                adapter.addTheme(new String[]{"000000", "f2e1c3"}, new String[][]{{"FF1493", "00FFFF"}}, 1, "696969");
                adapter.radius = 36;
                adapter.selected = 0;
                adapter.scale = 0.5f;
                adapter.dark = true;
                adapter.labels = new String[]{"bf0022", "1f1733", "ffaa4d", "005e58"};
                return adapter;
            }
            // An unknown id falls back to the same palette as id 0 instead of failing.
            default: return new PaletteAdapter(0);
        }
    }

    /**
     * Creates a widget view for the given widget type.
     */
    public static WidgetView createItemView(int widgetId, Context activity, LauncherItem config, boolean isLive, boolean isWidget) {
        // Maps a numeric widget type to a WidgetView subclass, passing the same four arguments to
        // every constructor. Ids missing from the table are not rounded to a neighbour.
        switch (widgetId) {
            case 71: return new app.graphics.BatteryWidget(activity, config, isLive, isWidget);
            case 107: return new app.widget.DigitalClockWidget(activity, config, isLive, isWidget);
            case 112: return new app.clockwidget.DigitalClockWidget(activity, config, isLive, isWidget);
            case 158: return new widgets.DigitalClockWidget(activity, config, isLive, isWidget);
            case 207: return new app.widget.AnalogClockWidget(activity, config, isLive, isWidget);
            case 307: return new app.widget.WeatherWidget(activity, config, isLive, isWidget);
            case 308: return new app.widget2.WeatherWidget(activity, config, isLive, isWidget);
            case 321: return new app.widget3.WeatherWidget(activity, config, isLive, isWidget);
            case 358: return new widgets.WeatherWidget(activity, config, isLive, isWidget);
            case 370: return new app.widget5.WeatherWidget(activity, config, isLive, isWidget);
            case 371: return new app.graphics.WeatherWidget(activity, config, isLive, isWidget);
            case 408: return new app.widget2.ClockWidget(activity, config, isLive, isWidget);
            case 412: return new app.clockwidget.CalendarWidget(activity, config, isLive, isWidget);
            case 421: return new app.widget3.CalendarWidget(activity, config, isLive, isWidget);
            case 458: return new widgets.DateWidget(activity, config, isLive, isWidget);
            case 470: return new app.widget5.ClockWidget(activity, config, isLive, isWidget);
            case 471: return new app.graphics.GreetingWidget(activity, config, isLive, isWidget);
            case 721: return new app.widget3.GoogleLogoView(activity, config, isLive, isWidget);
            case 771: return new app.graphics.SearchBoxWidget(activity, config, isLive, isWidget);
            case 907: return new app.widget.MusicPlayerWidget(activity, config, isLive, isWidget);
            case 912: return new app.clockwidget.MusicPlayerView(activity, config, isLive, isWidget);
            case 921: return new app.widget3.MusicPlayerWidget(activity, config, isLive, isWidget);
            case 1056: return new app.widgets.BatteryWidget(activity, config, isLive, isWidget);
            case 1058: return new app.animation.BatteryWidget(activity, config, isLive, isWidget);
            case 1157: return new app.widget6.DigitalClockWidget(activity, config, isLive, isWidget);
            case 1158: return new app.animation.DigitalClockWidget(activity, config, isLive, isWidget);
            case 1356: return new app.widgets.WeatherWidget(activity, config, isLive, isWidget);
            case 1357: return new app.widget6.WeatherWidgetView(activity, config, isLive, isWidget);
            case 1358: return new app.animation.WeatherWidget(activity, config, isLive, isWidget);
            case 1456: return new app.widgets.MonthWidget(activity, config, isLive, isWidget);
            case 1457: return new app.widget6.CalendarWidget(activity, config, isLive, isWidget);
            case 1458: return new app.animation.CalendarWidget(activity, config, isLive, isWidget);
            case 1556: return new app.widgets.DateWidget(activity, config, isLive, isWidget);
            case 1557: return new app.widgets.WeekdayWidget(activity, config, isLive, isWidget);
            case 1558: return new app.widget6.CustomWidget(activity, config, isLive, isWidget);
            case 1956: return new app.widgets.MusicPlayerWidget(activity, config, isLive, isWidget);
            // An unknown widget id yields null, so callers must handle a missing view.
            default: return null;
        }
    }

    /**
     * Returns the intercepted form of the continuation, creating it on first use.
     */
    public static Continuation intercepted(Continuation continuation) {
        // A continuation that is not a ContinuationImpl is returned unchanged.
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null) {
            continuation = impl.intercepted;
            // The intercepted form is computed once and cached on the impl, so repeated calls
            // return the same object.
            if (continuation == null) {
                CoroutineContext context = impl.context;
                // The interceptor is looked up in the continuation's context by InterceptorKey.KEY
                // and must be a Dispatcher for the cast to succeed. Without an interceptor, the
                // impl itself is used and cached.
                ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(InterceptorKey.KEY);
                continuation = interceptor != null
                        ? new DispatchedContinuation((Dispatcher) interceptor, impl)
                        : impl;
                // Storing the result here is what makes later calls skip the context lookup.
                impl.intercepted = continuation;
            }
        }
        return continuation;
    }

    /**
     * Gets a themed drawable.
     */
    public static Drawable getThemedDrawable(Context context, int resourceId, Resources.Theme theme) {
        Context themedContext;
        // With a theme, the context is wrapped so the drawable inflates against that theme.
        // Without one, the plain context is used.
        if (theme != null) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
            // The wrapper takes the configuration of the theme's own resources.
            // ContextThemeWrapper throws IllegalStateException if this is called after its
            // resources have been used, so the call comes straight after construction.
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            themedContext = wrapper;
        } else {
            themedContext = context;
        }
        return ContextCompat.getDrawable(themedContext, resourceId);
    }

    /**
     * Applies the system font weight adjustment to the typeface.
     */
    public static Typeface adjustTypefaceWeight(Configuration config, Typeface typeface) {
        // The fontWeightAdjustment field exists only from API 31, so older devices always get
        // null.
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = config.fontWeightAdjustment;
            // Integer.MAX_VALUE marks an undefined adjustment. Undefined, zero or a null typeface
            // all fall through to return null.
            if (adjustment != Integer.MAX_VALUE && adjustment != 0 && typeface != null) {
                int newWeight = typeface.getWeight() + config.fontWeightAdjustment;
                // The new weight is clamped to 1 to 1000, and italic style is kept. For example,
                // 400 + 300 gives 700, and 900 + 300 is clamped to 1000.
                Typeface newFont = Typeface.create(typeface,
                        LauncherStatics.clamp(newWeight, 1, 1000),
                        typeface.isItalic());
                return newFont;
            }
        }
        // Null means no adjustment applies, so callers keep their original typeface.
        return null;
    }

    /**
     * Plays the animators together, adding an empty animator that lasts until the last one ends.
     */
    public static void playTogetherWithDelay(AnimatorSet set, ArrayList<Animator> animators) {
        long totalDuration = 0L;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator anim = animators.get(i);
            long delay = anim.getStartDelay();
            long duration = anim.getDuration();
            // Finds the latest end time as the largest delay plus duration. For animators with 100
            // + 300 and 0 + 250, the total is 400. An empty list gives 0.
            totalDuration = Math.max(totalDuration, delay + duration);
        }

        // A value animator from 0 to 0 changes nothing visible. It only keeps the set running
        // until the latest animator would finish.
        ValueAnimator delayEnder = ValueAnimator.ofInt(0, 0);
        delayEnder.setDuration(totalDuration);
        // The filler animator is inserted at index 0 of the caller's own list, so that list grows
        // by one on every call.
        animators.add(0, delayEnder);
        set.playTogether(animators);
    }

    /**
     * Resolves a theme attribute.
     */
    public static TypedValue resolveThemeAttribute(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Passing true follows references to the final value. A fresh TypedValue is allocated per
        // call, and null is returned when the attribute does not resolve.
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /**
     * Resolves a boolean theme attribute.
     */
    public static boolean resolveBooleanAttribute(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolveThemeAttribute(context, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. An unresolved attribute, or one of any other
        // type such as an int, returns the default.
        return value != null && value.type == 18 ? value.data != 0 : defaultValue;
    }

    /**
     * Gets required theme attribute, throws if not found.
     */
    public static TypedValue requireThemeAttribute(Context context, String tag, int attr) {
        TypedValue value = resolveThemeAttribute(context, attr);
        if (value == null) {
            // The message names the caller's tag and the attribute's full resource name.
            // getResourceName itself can throw NotFoundException for an unknown id.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. "
                                    + "You can either set the attribute in your theme or update your theme to inherit from "
                                    + "Theme.MaterialComponents (or a descendant).",
                            tag, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    /**
     * Gets resource package name.
     */
    public static String getResourcePackageName2(Context context) {
        try {
            // Returns the package that owns this string resource in the context's resources.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            // If the resource cannot be found, the context's own package name is used instead.
            return context.getPackageName();
        }
    }
}
