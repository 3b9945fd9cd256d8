package app.volume;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.view.View;

/**
 * The volume panel a long press on the volume tile opens: four bars side by side for the system,
 * notification, ring and music streams, each filled to its volume, and a do-not-disturb button
 * under them. TouchHandler 4 drags the bars (the first three only while zenMode is 0) and opens the
 * zen settings from the button.
 */
public final class VolumePanelView extends View {
    public final AudioManager audioManager;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public final RectF systemBar = new RectF(), notificationBar = new RectF(), ringBar = new RectF(), musicBar = new RectF();
    public final RectF zenButtonRect = new RectF();
    public float tileSize, space2;
    public float systemVolume, notificationVolume, ringVolume, musicVolume;
    public float maxSystemVolume, maxNotificationVolume, maxRingVolume, maxMusicVolume;
    /** 0 while all interruptions are allowed; any other value is a do-not-disturb mode. */
    public int zenMode;

    public VolumePanelView(Context context) {
        super(context);
        // Levels and zen state are read only here. The bars show the values from construction
        // until these fields are changed.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Stream ids 1, 5, 2 and 3 are STREAM_SYSTEM, STREAM_NOTIFICATION, STREAM_RING and STREAM_MUSIC.
        maxSystemVolume = audioManager.getStreamMaxVolume(1);
        maxNotificationVolume = audioManager.getStreamMaxVolume(5);
        maxRingVolume = audioManager.getStreamMaxVolume(2);
        maxMusicVolume = audioManager.getStreamMaxVolume(3);
        systemVolume = audioManager.getStreamVolume(1);
        notificationVolume = audioManager.getStreamVolume(5);
        ringVolume = audioManager.getStreamVolume(2);
        musicVolume = audioManager.getStreamVolume(3);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any filter other than INTERRUPTION_FILTER_ALL counts as do-not-disturb and is stored as
        // 1.
        zenMode = notificationManager.getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL ? 0 : 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Four bars and five gaps across the width; the bars take the top 80 %, the button the rest.
        space2 = getWidth() / 13f;
        // A width of 1300 gives space2 100 and tileSize (1300 - 500) / 4 = 200. The bars then
        // start at 100, 400, 700 and 1000, and the last ends at 1200, which is width minus space2.
        tileSize = (getWidth() - space2 * 5) / 4f;
        bounds.set(space2, space2, getWidth() - space2, getHeight() * 0.8f);
        RectF[] bars = {systemBar, notificationBar, ringBar, musicBar};
        // Each share is volume over max, so 7 of 15 fills 7/15 of the bar height.
        float[] shares = {systemVolume / maxSystemVolume, notificationVolume / maxNotificationVolume,
                ringVolume / maxRingVolume, musicVolume / maxMusicVolume};
        for (int i = 0; i < 4; i++) {
            float left = bounds.left + i * (tileSize + space2);
            bars[i].set(left, bounds.top, left + tileSize, bounds.bottom);
            paint.setColor(Color.DKGRAY);
            canvas.drawRoundRect(bars[i], tileSize / 4, tileSize / 4, paint);
            // With do-not-disturb on, the system, notification and ring fills turn gray; music
            // stays white.
            paint.setColor(zenMode != 0 && i < 3 ? Color.GRAY : Color.WHITE);
            // The fill grows up from the bottom: a bar 500 high with share 0.4 fills its lowest
            // 200 px.
            canvas.drawRect(left, bounds.bottom - bars[i].height() * shares[i], left + tileSize, bounds.bottom, paint);
        }
        // The button spans the bars' width, from one gap below them to half a gap above the view's
        // bottom.
        zenButtonRect.set(bounds.left, bounds.bottom + space2, bounds.right, getHeight() - space2 / 2);
        // The button is white while do-not-disturb is on.
        paint.setColor(zenMode != 0 ? Color.WHITE : Color.DKGRAY);
        canvas.drawRoundRect(zenButtonRect, zenButtonRect.height() / 2, zenButtonRect.height() / 2, paint);
    }
}
