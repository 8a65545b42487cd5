package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.AudioRate;
import app.storage.PrefsProvider;
import app.ui.list.SelectableListActivity;

/** Picks the speech rate. */
public class AudioRateActivity extends SelectableListActivity<AudioRate> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one in onItemSelected, or saved choices are never read back.
        String value = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYNC4zOg=="), AudioRate.DEFAULT.value);
        // Starts at the default, so an unknown stored value still selects a row.
        int selected = AudioRate.DEFAULT.ordinal();
        for (AudioRate e : AudioRate.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(AudioRate.values(), selected);
    }

    @Override
    public String labelOf(AudioRate item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(AudioRate item) {
        return true;
    }

    @Override
    public void onItemSelected(AudioRate item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYNC4zOg=="), item.value);
    }
}
