/*
 * Serializable song record holding a title, artist, duration, date added and content Uri. Because
 * the Uri is transient, the custom hooks write it as a string after the default fields and read it
 * back in the same order, keeping null as null.
 */
package app.music.list;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class Song implements Serializable {
    public String title;
    public String artist;
    public int duration;
    public long dateAdded;
    public transient Uri contentUri;

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(contentUri != null ? contentUri.toString() : null);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uri = (String) in.readObject();
        contentUri = uri != null ? Uri.parse(uri) : null;
    }
}
