package com.torrorio.alexa.talk;

import android.os.Bundle;

import java.util.Arrays;

import app.cache.PlayerStatus;
import app.storage.EventLoggerProvider;
import app.ui.PremiumChecker;
import app.ui.list.SelectableListActivity;

/** Picks the audio format: only the default one is free. */
public class AudioFormatActivity extends SelectableListActivity<PlayerStatus> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = EventLoggerProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYICA1Miox"), PlayerStatus.DEFAULT.name());
        setItems(PlayerStatus.values(), Arrays.asList(PlayerStatus.values()).indexOf(PlayerStatus.valueOf(name)));
    }

    @Override
    public String labelOf(PlayerStatus item) {
        return item.name();
    }

    @Override
    public boolean isSelectable(PlayerStatus item) {
        return item == PlayerStatus.DEFAULT || PremiumChecker.isPremium(this);
    }

    @Override
    public void onItemSelected(PlayerStatus item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYICA1Miox"), item.name());
    }
}
