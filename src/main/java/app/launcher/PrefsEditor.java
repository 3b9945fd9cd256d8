package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Preferences read and written by string-resource key (the key is the string's value). */
public class PrefsEditor {
    public final Context context;
    public final SharedPreferences preferences;

    public PrefsEditor(Context context) {
        this.context = context;
        // This uses the app's default preferences file, not a private named one.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String key(int resId) {
        // The key is looked up on every call, so editing the resource text changes the stored key.
        return context.getString(resId);
    }

    public String getString(int resId, String def) {
        // Reading a key that was stored under another type throws ClassCastException.
        return preferences.getString(key(resId), def);
    }

    public int getInt(int resId, int def) {
        return preferences.getInt(key(resId), def);
    }

    public long getLong(int resId, long def) {
        return preferences.getLong(key(resId), def);
    }

    public float getFloat(int resId, float def) {
        return preferences.getFloat(key(resId), def);
    }

    public boolean getBoolean(int resId, boolean def) {
        return preferences.getBoolean(key(resId), def);
    }

    public void putString(int resId, String value) {
        // apply() writes to disk asynchronously, but a read right after already sees the new
        // value.
        preferences.edit().putString(key(resId), value).apply();
    }

    public void putInt(int resId, int value) {
        preferences.edit().putInt(key(resId), value).apply();
    }

    public void putLong(int resId, long value) {
        preferences.edit().putLong(key(resId), value).apply();
    }

    public void putFloat(int resId, float value) {
        preferences.edit().putFloat(key(resId), value).apply();
    }

    public void putBoolean(int resId, boolean value) {
        preferences.edit().putBoolean(key(resId), value).apply();
    }

    /**
     * put and the set methods only forward to the matching put method.
     */
    public void put(int resId, String value) {
        putString(resId, value);
    }

    public void setString(int resId, String value) {
        putString(resId, value);
    }

    public void setInt(int resId, int value) {
        putInt(resId, value);
    }

    public void setLong(int resId, long value) {
        putLong(resId, value);
    }

    public void setBoolean(int resId, boolean value) {
        putBoolean(resId, value);
    }
}
