package util;

import app.music.list.Song;

import java.util.Comparator;

/**
 * List ordering picked by kind: 2 orders songs by title, ignoring case (SongLoader sorts the
 * player's song list with it, so saved song indexes keep pointing at the same songs).
 */
public final class AppConfig implements Comparator<Object> {
    public final Object owner;
    public final int kind;

    public AppConfig(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        String first = ((Song) a).title;
        String second = ((Song) b).title;
        // String.valueOf turns a null title into "null", so an untitled song sorts as that word
        // instead of throwing.
        return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
    }
}
