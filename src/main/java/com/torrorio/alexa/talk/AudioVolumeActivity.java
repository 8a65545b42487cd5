package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.cache.AudioVolume;
import app.storage.PrefsProvider;
import app.ui.list.SelectableListActivity;

/** Picks the volume. */
public class AudioVolumeActivity extends SelectableListActivity<AudioVolume> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one in onItemSelected, or saved choices are never read back.
        String value = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYMCArKiYg"), AudioVolume.DEFAULT.value);
        // Starts at the default, so an unknown stored value still selects a row.
        int selected = AudioVolume.DEFAULT.ordinal();
        for (AudioVolume e : AudioVolume.values()) {
            if (e.value.equals(value)) {
                selected = e.ordinal();
            }
        }
        setItems(AudioVolume.values(), selected);
    }

    @Override
    public String labelOf(AudioVolume item) {
        return item.label();
    }

    @Override
    public boolean isSelectable(AudioVolume item) {
        return true;
    }

    @Override
    public void onItemSelected(AudioVolume item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYMCArKiYg"), item.value);
    }
}
