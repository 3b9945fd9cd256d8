/*
 * Fetches a bitmap from zzu.zzu() with a key held on the overlay's options. It blurs the bitmap
 * with RenderScript when the options enable blur with a usable radius. It then posts a zzj built
 * from this task and the resulting drawable through zzt.zza.post. A RuntimeException during
 * blurring falls back to the original bitmap, so a drawable is posted whenever a bitmap was found.
 */
package app.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzj;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zzt;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzu;

public final class BlurredBackgroundTask extends zzb {
    public final zzm backgroundSource;

    public BlurredBackgroundTask(zzm overlay) {
        this.backgroundSource = overlay;
    }

    @Override
    public final void zza() {
        zzbu bitmapStore = zzu.zzu();
        zzm overlay = this.backgroundSource;
        Bitmap bitmap = bitmapStore.zza(overlay.e.zzo.zzf);
        // No bitmap means nothing is posted.
        if (bitmap != null) {
            zzu.zzp();
            zzk options = overlay.e.zzo;
            boolean blurEnabled = options.zzd;
            float radius = options.zze;
            Context context = overlay.d;
            BitmapDrawable bitmapDrawable;
            // Blur runs only for a radius in (0, 25], the range ScriptIntrinsicBlur.setRadius
            // accepts; a radius of 30 or 0 yields the unblurred bitmap.
            if (blurEnabled && !(radius <= 0.0f) && !(radius > 25.0f)) {
                RenderScript renderScript;
                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    // The output bitmap is built from the scaled copy, so both allocations share
                    // size and format.
                    Bitmap createBitmap = Bitmap.createBitmap(createScaledBitmap);
                    renderScript = RenderScript.create(context);
                    // Element.U8_4 means four unsigned 8-bit channels per pixel.
                    ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    Allocation input = Allocation.createFromBitmap(renderScript, createScaledBitmap);
                    Allocation output = Allocation.createFromBitmap(renderScript, createBitmap);
                    blur.setRadius(radius);
                    blur.setInput(input);
                    blur.forEach(output);
                    // Copies the blurred pixels from the output allocation back into createBitmap
                    // before it is wrapped in a drawable.
                    output.copyTo(createBitmap);
                    bitmapDrawable = new BitmapDrawable(context.getResources(), createBitmap);
                } catch (RuntimeException e) {
                    bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                }
            } else {
                bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            }
            zzt.zza.post(new zzj(this, bitmapDrawable));
        }
    }

}
