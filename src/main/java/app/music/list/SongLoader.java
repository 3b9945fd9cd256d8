/*
 * Fills MusicPlayer.songs from the MediaStore audio table on a background thread, then prepares
 * the saved song on the UI thread. onPreExecute clears the list, doInBackground queries with a
 * projection chosen by API level and sorts the result, and onPostExecute refreshes an open song
 * list view and calls prepareSong without starting playback. Only releases below 29 read artist
 * and album id; on newer ones artist stays null, which prepareSong turns into Unknown.
 */
package app.music.list;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import com.quavitec.darkfusionlauncher.Launcher;

import launcher.home.layout.BaseAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SongLoader extends AsyncTask {
    public final MusicPlayer owner;

    public SongLoader(MusicPlayer musicPlayer) {
        this.owner = musicPlayer;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        int sdkInt = Build.VERSION.SDK_INT;
        MusicPlayer musicPlayer = this.owner;
        // API 30 and later query the external_primary volume; getColumnIndexOrThrow throws for a
        // missing column, and the surrounding catch logs it.
        if (sdkInt >= 30) {
            try {
                Uri contentUri = MediaStore.Audio.Media.getContentUri("external_primary");
                Cursor query = musicPlayer.context.getContentResolver().query(contentUri, new String[]{"_id", "title", "duration"}, null, null, null);
                if (query != null && query.moveToFirst()) {
                    int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                    int columnIndexOrThrow2 = query.getColumnIndexOrThrow("title");
                    int columnIndexOrThrow3 = query.getColumnIndexOrThrow("duration");
                    do {
                        long id = query.getLong(columnIndexOrThrow);
                        // Each row's URI is built on EXTERNAL_CONTENT_URI from its _id, whichever
                        // volume was queried.
                        Uri songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                        String title = query.getString(columnIndexOrThrow2);
                        int duration = query.getInt(columnIndexOrThrow3);
                        Song song = new Song();
                        song.contentUri = songUri;
                        song.title = title;
                        song.duration = duration;
                        musicPlayer.songs.add(song);
                    } while (query.moveToNext());
                }
                if (query != null) {
                    query.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (sdkInt == 29) {
            Uri contentUri2 = MediaStore.Audio.Media.getContentUri("external");
            Cursor query2 = musicPlayer.context.getContentResolver().query(contentUri2, new String[]{"_id", "_display_name", "duration"}, null, null, null);
            if (query2 != null && query2.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column instead of throwing.
                int columnIndex = query2.getColumnIndex("_id");
                int columnIndex2 = query2.getColumnIndex("_display_name");
                int columnIndex3 = query2.getColumnIndex("duration");
                do {
                    long id = query2.getLong(columnIndex);
                    Uri songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    String title = query2.getString(columnIndex2);
                    int duration = query2.getInt(columnIndex3);
                    Song song2 = new Song();
                    song2.contentUri = songUri;
                    song2.title = title;
                    song2.duration = duration;
                    musicPlayer.songs.add(song2);
                } while (query2.moveToNext());
            }
            if (query2 != null) {
                query2.close();
            }
        } else {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            Cursor query3 = musicPlayer.context.getContentResolver().query(uri, new String[]{"title", "_id", "artist", "duration", "album_id"}, null, null, null);
            if (query3 != null && query3.moveToFirst()) {
                int columnIndex4 = query3.getColumnIndex("title");
                int columnIndex5 = query3.getColumnIndex("_id");
                int columnIndex6 = query3.getColumnIndex("artist");
                int columnIndex7 = query3.getColumnIndex("duration");
                int columnIndex8 = query3.getColumnIndex("album_id");
                do {
                    long id = query3.getLong(columnIndex5);
                    Uri songUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
                    String title = query3.getString(columnIndex4);
                    String artist = query3.getString(columnIndex6);
                    int duration = query3.getInt(columnIndex7);
                    long albumId = query3.getLong(columnIndex8);
                    Song song3 = new Song();
                    song3.contentUri = songUri;
                    song3.dateAdded = albumId;
                    song3.title = title;
                    song3.artist = artist;
                    song3.duration = duration;
                    musicPlayer.songs.add(song3);
                } while (query3.moveToNext());
            }
            if (query3 != null) {
                query3.close();
            }
        }
        // Sorted with the comparator util.AppConfig built with argument 2, so every saved
        // songIndex refers to positions in this sorted order.
        Collections.sort(musicPlayer.songs, new util.AppConfig(this, 2));
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onCancelled() {
        super.onCancelled();
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        Launcher.lock.getClass();
        if (Launcher.instance.isDestroyed()) {
            return;
        }
        MusicPlayer musicPlayer = this.owner;
        // listHolder is set when a song list is open; its target's payload decides between showing
        // the list and showing the empty view.
        if (musicPlayer.listHolder != null) {
            ((MusicListFragment) ((ListClickListener) musicPlayer.listHolder.target).owner).hide();
            List list = (List) ((ListClickListener) musicPlayer.listHolder.target).payload;
            // A null payload is treated like a non-empty list.
            if (list == null || list.size() > 0) {
                ((MusicListFragment) ((ListClickListener) musicPlayer.listHolder.target).owner).emptyView.setVisibility(android.view.View.INVISIBLE);
                ((LinearLayout) ((ListClickListener) musicPlayer.listHolder.target).extra).setVisibility(android.view.View.VISIBLE);
                BaseAdapter adapter = ((MusicListFragment) ((ListClickListener) musicPlayer.listHolder.target).owner).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ((MusicListFragment) ((ListClickListener) musicPlayer.listHolder.target).owner).emptyView.setVisibility(android.view.View.VISIBLE);
                ((LinearLayout) ((ListClickListener) musicPlayer.listHolder.target).extra).setVisibility(android.view.View.INVISIBLE);
            }
        }
        ArrayList arrayList = musicPlayer.songs;
        if (arrayList != null && arrayList.size() > 0) {
            // A saved index outside the reloaded list falls back to 0: saved index 7 with 5 songs
            // now selects song 0.
            if (musicPlayer.songIndex >= musicPlayer.songs.size() || musicPlayer.songIndex < 0) {
                musicPlayer.songIndex = 0;
            }
            Song song = (Song) musicPlayer.songs.get(musicPlayer.songIndex);
            try {
                // Only prepares, so listeners get the track info and the player sits at the saved
                // position, but nothing plays until togglePlayback or a click starts it.
                musicPlayer.prepareSong(song);
                musicPlayer.updateProgress();
            } catch (IllegalArgumentException | IllegalStateException | IOException | IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        super.onPostExecute(result);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        // Runs on the UI thread before the worker starts, so the new scan replaces the old list
        // rather than appending to it.
        this.owner.songs.clear();
        super.onPreExecute();
    }
}
