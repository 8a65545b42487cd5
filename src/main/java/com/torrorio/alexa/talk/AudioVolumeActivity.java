package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.WakeDefaults;
import app.storage.EventLoggerProvider;
import app.ui.list.SelectableListActivity;

/** Picks the volume. */
public class AudioVolumeActivity extends SelectableListActivity<WakeDefaults> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = EventLoggerProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYMCArKiYg"), WakeDefaults.DEFAULT.value);
        int selected = WakeDefaults.DEFAULT.ordinal();
        for (WakeDefaults e : WakeDefaults.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(WakeDefaults.values(), selected);
    }

    @Override
    public String labelOf(WakeDefaults item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(WakeDefaults item) {
        return true;
    }

    @Override
    public void onItemSelected(WakeDefaults item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYMCArKiYg"), item.value);
    }
}
