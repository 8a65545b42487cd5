package com.torrorio.alexa.talk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.cache.VoiceOption;
import app.storage.PrefsProvider;
import app.ui.list.SelectableListActivity;

/** Picks one of the chosen language's voices. */
public class AudioVoiceActivity extends SelectableListActivity<VoiceOption> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("PzU8LjsmISo="), VoiceOption.DEFAULT.value);
        // With no stored voice, the language code is used, and it equals that language's own voice
        // id.
        String voice = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("MiE2ICEYMCAuPC4="), language);
        List<VoiceOption> voices = new ArrayList<>();
        for (VoiceOption option : VoiceOption.values()) {
            // Only voices of the stored language are offered.
            if (option.value.equals(language)) {
                voices.add(option);
            }
        }
        // A stored voice from another language gives index -1.
        setItems(voices.toArray(new VoiceOption[0]), voices.indexOf(VoiceOption.fromId(voice)));
    }

    @Override
    public String labelOf(VoiceOption item) {
        // Shows the id, because a language's voices share one label.
        return item.id;
    }

    @Override
    public boolean isSelectable(VoiceOption item) {
        return true;
    }

    @Override
    public void onItemSelected(VoiceOption item) {
        saveChoice(StringFog.ﺏ("MiE2ICEYMCAuPC4="), item.id);
    }
}
