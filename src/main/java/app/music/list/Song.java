package app.music.list;

import android.net.Uri;

import java.io.Serializable;

/**
 * Serializable so song lists can be put in a Bundle or Intent.
 */
public final class Song implements Serializable {
    public String title;
    public String artist;
    /**
     * The adapter formats this value as milliseconds.
     */
    public int duration;
    public long dateAdded;
    public Uri contentUri;
}
