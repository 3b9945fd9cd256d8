package app.launcher.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.quavitec.darkfusionlauncher.Launcher;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.colorpicker.FolderPreview;
import app.colorpicker2.ColorPickerListener;
import app.colorpicker2.ConfirmDialog;
import app.crop.WallpaperPreview;

/** Settings jobs (issue 8) on the parts that compile outside the settings screen's compile cycle. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    Launcher launcher;
    final int[] picked = {0, 0};

    @Before
    public void start() {
        launcher = Robolectric.buildActivity(Launcher.class).setup().get();
    }

    ConfirmDialog colourDialog(int colour) {
        ConfirmDialog dialog = new ConfirmDialog(launcher, colour, new ColorPickerListener() {
            @Override
            public void onCancel() {
                picked[1]++;
            }

            @Override
            public void onColorSelected(int c) {
                picked[0] = c;
            }
        });
        dialog.dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** Job 6, a custom theme/folder colour: OK hands the dialog's colour, opaque, to the page. */
    @Test
    public void customColourDialogReportsTheColourOnOk() {
        ConfirmDialog dialog = colourDialog(0x8000FF00);
        dialog.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.GREEN, picked[0]);
        assertEquals(0, picked[1]);
    }

    @Test
    public void customColourDialogCancelPicksNothing() {
        ConfirmDialog dialog = colourDialog(Color.RED);
        dialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, picked[0]);
        assertEquals(1, picked[1]);
    }

    WallpaperPreview cropPage(Bitmap picture) {
        WallpaperPreview preview = new WallpaperPreview(launcher);
        preview.setImageBitmap(picture);
        preview.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        preview.layout(0, 0, 100, 200);
        return preview;
    }

    /** Job 3, a gallery picture: the crop page covers the view with it and sets what shows. */
    @Test
    public void galleryPictureCropKeepsTheVisiblePart() {
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        WallpaperPreview preview = cropPage(picture);
        // 400x400 scaled to cover 100x200: 200x200, centred, so x runs from -50 to 150.
        assertEquals(-50f, preview.imgRect.left, 0.01f);
        assertEquals(200f, preview.imgRect.width(), 0.01f);
        Bitmap crop = preview.cropVisible();
        assertEquals(200, crop.getWidth());
        assertEquals(400, crop.getHeight());
    }

    @Test
    public void galleryCropDragMovesThePicture() {
        WallpaperPreview preview = cropPage(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        preview.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        preview.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 50, 0));
        assertEquals(-60f, preview.imgRect.left, 0.01f);
        assertTrue(preview.cropVisible().getWidth() <= 400);
    }

    /** Job 6, folder colour and transparency: the preview fills the folder's band and tiles with "#" + alpha + RGB. */
    @Test
    public void folderColourAndTransparencyPaintTheFolderPreview() {
        FolderPreview preview = FolderPreview.folderPreview(launcher, Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888),
                300, 600, "FFFFFF", "00", 9, "000000", "FF");
        preview.setBgColor("FF0000");
        preview.setTransparencyCode("80");
        final ArrayList<Integer> fills = new ArrayList<>();
        final RectF inside = new RectF(0, 0, 300, 600);
        preview.draw(new Canvas(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (paint.getStyle() == Paint.Style.FILL && inside.contains(rect)) {
                    fills.add(paint.getColor());
                }
            }
        });
        assertTrue(fills.contains(0x80FF0000));
        assertEquals(9, java.util.Collections.frequency(fills, 0x80FF0000));
    }
}
