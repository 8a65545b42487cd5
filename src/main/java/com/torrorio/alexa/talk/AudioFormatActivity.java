package com.torrorio.alexa.talk;

import android.os.Bundle;

import java.util.Arrays;

import app.cache.OutputFormat;
import app.storage.PrefsProvider;
import app.ui.PremiumChecker;
import app.ui.list.SelectableListActivity;

/** Picks the audio format: only the default one is free. */
public class AudioFormatActivity extends SelectableListActivity<OutputFormat> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one in onItemSelected, or saved choices are never read back.
        String name = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYICA1Miox"), OutputFormat.DEFAULT.name());
        // valueOf throws on a stored name that is not a constant, while any constant gives a valid
        // index.
        setItems(OutputFormat.values(), Arrays.asList(OutputFormat.values()).indexOf(OutputFormat.valueOf(name)));
    }

    @Override
    public String labelOf(OutputFormat item) {
        return item.name();
    }

    @Override
    public boolean isSelectable(OutputFormat item) {
        // Formats other than the default can be picked only while premium.
        return item == OutputFormat.DEFAULT || PremiumChecker.isPremium(this);
    }

    @Override
    public void onItemSelected(OutputFormat item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYICA1Miox"), item.name());
    }
}
