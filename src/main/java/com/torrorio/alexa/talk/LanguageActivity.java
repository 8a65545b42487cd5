package com.torrorio.alexa.talk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.cache.VoiceOption;
import app.storage.PrefsProvider;
import app.ui.list.SelectableListActivity;

/** Picks the language; its own voice becomes the voice. */
public class LanguageActivity extends SelectableListActivity<VoiceOption> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<VoiceOption> languages = new ArrayList<>();
        for (VoiceOption option : VoiceOption.values()) {
            // Only voices whose id equals their code count as languages, for example de but not
            // de+f3.
            if (option.id.equals(option.value)) {
                languages.add(option);
            }
        }
        String code = PrefsProvider.getInstance().prefs.getString(StringFog.ﺏ("PzU8LjsmISo="), VoiceOption.DEFAULT.value);
        // An unknown stored code gives null from fromCode and index -1 here.
        setItems(languages.toArray(new VoiceOption[0]), languages.indexOf(VoiceOption.fromCode(code)));
    }

    @Override
    public String labelOf(VoiceOption item) {
        return item.label;
    }

    @Override
    public boolean isSelectable(VoiceOption item) {
        return true;
    }

    @Override
    public void onItemSelected(VoiceOption item) {
        // Resets the voice to the new language's own voice, because AudioVoiceActivity offers only
        // voices of the stored language.
        PrefsProvider.getInstance().putString(StringFog.ﺏ("MiE2ICEYMCAuPC4="), item.id);
        saveChoice(StringFog.ﺏ("PzU8LjsmISo="), item.value);
    }
}
