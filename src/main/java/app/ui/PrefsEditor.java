package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final class PrefsEditor {
    public final SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    public final static HashMap<String, PrefsEditor> instances = new HashMap<>();

    public PrefsEditor(Context context, String fileName, int mode) {
        Context tmpContext = context.getApplicationContext();
        if (tmpContext == null && context instanceof ContextWrapper) {
            tmpContext = ((ContextWrapper) context).getBaseContext();
        }
        if (tmpContext == null) {
            tmpContext = context;
        }
        this.prefs = tmpContext.getSharedPreferences(fileName, mode);
        this.editor = prefs.edit();
    }

    public void apply() {
        if (prefs == null) {
            return;
        }

        if (editor == null) {
            editor = prefs.edit();
        }

        editor.apply();
    }

    public PrefsEditor putBoolean(String key, boolean value) {
        if (prefs != null && !TextUtils.isEmpty(key)) {
            if (editor == null) {
                editor = prefs.edit();
            }
            editor.putBoolean(key, value);
        }
        return this;
    }

    public PrefsEditor putLong(String key, long value) {
        if (prefs != null && !TextUtils.isEmpty(key)) {
            if (editor == null) {
                editor = prefs.edit();
            }
            editor.putLong(key, value);
        }
        return this;
    }

    public PrefsEditor putString(String key, String value) {
        if (prefs != null && !TextUtils.isEmpty(key)) {
            if (editor == null) {
                editor = prefs.edit();
            }
            editor.putString(key, value);
        }
        return this;
    }

    public PrefsEditor remove(String key) {
        if (TextUtils.isEmpty(key) || prefs == null || !prefs.contains(key)) {
            return this;
        }

        if (editor == null) {
            editor = prefs.edit();
        }
        editor.remove(key);
        return this;
    }
}
