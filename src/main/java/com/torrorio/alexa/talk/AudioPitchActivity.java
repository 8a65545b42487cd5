package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.LocaleDefaults;
import app.storage.EventLoggerProvider;
import app.ui.list.SelectableListActivity;

/** Picks the pitch. */
public class AudioPitchActivity extends SelectableListActivity<LocaleDefaults> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = EventLoggerProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYNiYzPCM="), LocaleDefaults.DEFAULT.value);
        int selected = LocaleDefaults.DEFAULT.ordinal();
        for (LocaleDefaults e : LocaleDefaults.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(LocaleDefaults.values(), selected);
    }

    @Override
    public String labelOf(LocaleDefaults item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(LocaleDefaults item) {
        return true;
    }

    @Override
    public void onItemSelected(LocaleDefaults item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYNiYzPCM="), item.value);
    }
}
