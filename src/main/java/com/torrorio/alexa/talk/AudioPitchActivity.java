package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.AudioPitch;
import app.storage.PrefsProvider;
import app.ui.list.SelectableListActivity;

/** Picks the pitch. */
public class AudioPitchActivity extends SelectableListActivity<AudioPitch> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one in onItemSelected, or saved choices are never read back.
        String value = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYNiYzPCM="), AudioPitch.DEFAULT.value);
        // Starts at the default, so an unknown stored value still selects a row.
        int selected = AudioPitch.DEFAULT.ordinal();
        for (AudioPitch e : AudioPitch.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(AudioPitch.values(), selected);
    }

    @Override
    public String labelOf(AudioPitch item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(AudioPitch item) {
        return true;
    }

    @Override
    public void onItemSelected(AudioPitch item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYNiYzPCM="), item.value);
    }
}
