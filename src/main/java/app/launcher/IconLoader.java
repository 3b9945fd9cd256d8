package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.LruCache;

import com.quavitec.darkfusionlauncher.Launcher;

import listeners.ColorChangeListener;
import compat.TypedValueCache;
import launcher.home.layout.BaseAdapter;

/**
 * Creates icon bitmaps asynchronously and caches them
 */
public final class IconLoader extends AsyncTask {

    /**
     * Every bitmap this task makes has this fixed size.
     */
    public final int height;

    public Bitmap bitmap;

    public final BaseAdapter listener;

    public final ColorChangeListener cache;

    public String iconKey;

    public final int width;

    /**
     * Constructor
     *
     * @param register listener notified once an icon is loaded
     * @param w        Integer
     * @param h        Integer
     */
    public IconLoader(BaseAdapter register, int w, int h) {
        this.bitmap = null;
        this.listener = register;
        // The shared cache is created lazily on first use; later loaders reuse it, so the 17
        // applies only once.
        if (ColorChangeListener.instance == null) {
            ColorChangeListener.instance = new ColorChangeListener(17);
        }
        this.cache = ColorChangeListener.instance;
        this.width = w;
        this.height = h;
    }

    /**
     * Draws a drawable resource on a black bitmap with a white border
     *
     * @param res_id drawable resource id
     * @param width  Integer
     * @param height Integer
     * @return Bitmap, or null when the drawable is not found
     */
    public static Bitmap createIconBitmap(int res_id, int width, int height) {
        Resources resources = Launcher.instance.getResources();
        ThreadLocal typedValue = TypedValueCache.typedValue;
        // Decoding starts without a theme; a null result means nothing is drawn.
        Drawable clockDrawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, res_id, null);

        if (clockDrawable == null) {
            return null;
        }

        // Allocated at the full requested size, so width and height must both be positive.
        Bitmap bmResult = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmResult);
        canvas.drawColor(Color.BLACK);
        // Scale the drawable to the bitmap and draw it to canvas
        clockDrawable.setBounds(
            0,
            0,
            width,
            height
        );
        clockDrawable.draw(canvas);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, width, height);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        // A stroke is centered on the rectangle edge, so only about 2 pixels of the 4-pixel border
        // show inside the bitmap.
        paint.setStrokeWidth(4);
        canvas.drawRect(rect, paint);

        return bmResult;
    }

    /**
     * Thread call
     *
     * @param params String array holding the icon key
     * @return Bitmap
     */
    @Override
    public final Object doInBackground(Object[] params) {
        String iconKey = (String) ((String[]) params)[0];
        this.iconKey = iconKey;
        Bitmap bitmap;
        if (iconKey != null) {
            // A cache hit leaves this.bitmap unset and this method returns null, so the listener
            // is only told about newly built icons.
            bitmap = (Bitmap) ((LruCache) this.cache.target).get(iconKey);
        } else {
            bitmap = null;
        }
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // These options are never passed to a decoder and have no effect.
            options.inJustDecodeBounds = true;
            options.inSampleSize = 0;
            try {
                this.bitmap = createIconBitmap(
                    com.bumptech.glide.LauncherStatics.wallpaperDrawableId(Integer.parseInt(iconKey.split("_")[0])),
                    this.width,
                    this.height
                );
            } catch (Exception e) {

            }
        }
        return this.bitmap;
    }

    /**
     * After doInBackground
     * Adds the bitmap to the cache and notifies the listener
     *
     * @param result Bitmap
     */
    @Override
    public final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            String iconKey = this.iconKey;
            ColorChangeListener cache = this.cache;
            // An existing entry is kept, so concurrent loaders for the same key do not replace
            // each other.
            if (
                cache.target != null &&
                    ((LruCache) cache.target).get(iconKey) == null
            ) {
                ((LruCache) cache.target).put(iconKey, bitmap);
            }
            BaseAdapter imageListener = this.listener;
            if (imageListener != null) {
                imageListener.notifyDataSetChanged();
            }
        }
    }
}
