package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.ClientDefaults;
import app.storage.EventLoggerProvider;
import app.ui.list.SelectableListActivity;

/** Picks the speech rate. */
public class AudioRateActivity extends SelectableListActivity<ClientDefaults> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = EventLoggerProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYNC4zOg=="), ClientDefaults.DEFAULT.value);
        int selected = ClientDefaults.DEFAULT.ordinal();
        for (ClientDefaults e : ClientDefaults.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(ClientDefaults.values(), selected);
    }

    @Override
    public String labelOf(ClientDefaults item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(ClientDefaults item) {
        return true;
    }

    @Override
    public void onItemSelected(ClientDefaults item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYNC4zOg=="), item.value);
    }
}
