package com.torrorio.alexa.talk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.storage.PrefsProvider;
import app.ui.ListenerDialogBuilder;
import app.ui.PrefsEditor;
import app.ui.actions.HistoryCancelListener;
import app.ui.actions.HistoryClearListener;
import app.ui.list.SimpleListActivity;

/**
 * The texts spoken so far, newest first; a tapped one goes back into MainActivity's input.
 */
public class HistoryActivity extends SimpleListActivity<String> {
    public static final String TAG = "HistoryActivity";
    public static final String EXTRA_TEXT = "text";

    /**
     * Always returns a new list that can be changed; it is empty when prefs or the stored entry
     * are missing.
     */
    public static List<String> loadHistory() {
        SharedPreferences preferences = PrefsProvider.getInstance().prefs;
        String json = preferences == null ? null : preferences.getString(StringFog.ﺏ("Oz0hPSE1Pw=="), null);
        // Gson returns null for stored JSON null, which is also treated as empty.
        String[] entries = json == null ? null : new Gson().fromJson(json, String[].class);
        // Copied into an ArrayList because Arrays.asList is fixed size and callers add and remove
        // entries.
        return entries == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(entries));
    }

    /**
     * A repeated text moves to the front instead of being duplicated, for example ["b","a"] plus
     * "a" gives ["a","b"]. The list has no size limit.
     */
    public static void addEntry(String text) {
        List<String> history = loadHistory();
        history.remove(text);
        history.add(0, text);
        PrefsEditor editor = PrefsProvider.getInstance();
        editor.putString(StringFog.ﺏ("Oz0hPSE1Pw=="), new Gson().toJson(history));
        // apply writes in the background, so the new list may not be on disk yet when this
        // returns.
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHistory(loadHistory());
    }

    public void setHistory(List<String> history) {
        // A null history is shown as empty.
        adapter.items = history == null ? new ArrayList<>() : history;
        adapter.notifyDataSetChanged();
    }

    @Override
    public View createEmptyView() {
        TextView empty = new TextView(this);
        empty.setText(R.string.history_empty);
        empty.setGravity(Gravity.CENTER);
        return empty;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.history_clear, Menu.NONE, R.string.history_clear)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.history_clear) {
            return super.onOptionsItemSelected(item);
        }
        ListenerDialogBuilder builder = new ListenerDialogBuilder(this);
        builder.setMessage(R.string.history_clear_confirm);
        builder.setPositiveButton(R.string.history_clear, new HistoryClearListener(this));
        builder.setNegativeButton(android.R.string.cancel, HistoryCancelListener.INSTANCE);
        builder.show();
        return true;
    }

    @Override
    public String labelOf(String item) {
        return item;
    }

    @Override
    public void onItemSelected(String item) {
        // The chosen text goes back to MainActivity under EXTRA_TEXT.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, item));
        finish();
    }
}
