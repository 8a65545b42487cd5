package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.torrorio.alexa.talk.internal.model.TalkOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.OutputFormat;
import app.ui.actions.PremiumRequireDialog;
import app.ui.list.SelectableListActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** Opens a row's picker as SettingsActivity does, taps an entry and hands the result back. */
    static Activity pick(SettingsActivity settings, int rowId, Class<? extends SelectableListActivity<?>> picker, int position) {
        settings.findViewById(rowId).performClick();
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), started.getComponent().getClassName());
        SelectableListActivity<?> list = Robolectric.buildActivity(picker, started).setup().get();
        ListView view = list.listView;
        // Taps the entry at that position; the picker may refuse and stay open.
        view.performItemClick(view.getChildAt(position), position, position);
        // Only a finished picker hands back a result; one still open, as after a premium prompt,
        // returns nothing.
        if (list.isFinishing()) {
            // No data intent is passed, so only the result code reaches settings.
            shadowOf(settings).receiveResult(started, shadowOf(list).getResultCode(), null);
        }
        return list;
    }

    @Test
    public void aPickedLanguageIsShownAndSent() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        assertEquals("English (US)", settings.languageSelected.getText().toString());
        // Picking a language also sets the voice to that language's default, "de".
        pick(settings, R.id.settings_languages, LanguageActivity.class, 1);
        assertEquals("Deutsch", settings.languageSelected.getText().toString());
        assertEquals("de", settings.audioVoiceSelected.getText().toString());
        // TalkOption.build reads the current choices, so the request carries locale and voice.
        String option = new Gson().toJson(TalkOption.build());
        assertTrue(option, option.contains("\"locale\":\"de\"") && option.contains("\"voice\":\"de\""));

        pick(settings, R.id.settings_audio_voice, AudioVoiceActivity.class, 1);
        assertEquals("de+f3", settings.audioVoiceSelected.getText().toString());
        // Position 2 is "Fast", which is sent as rate "260".
        pick(settings, R.id.settings_audio_rate, AudioRateActivity.class, 2);
        assertEquals("Fast", settings.audioRateSelected.getText().toString());
        // A new activity still shows "Fast", so the choice was stored.
        SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Fast", restarted.audioRateSelected.getText().toString());
        assertTrue(new Gson().toJson(TalkOption.build()).contains("\"rate\":\"260\""));
    }

    @Test
    public void aPremiumFormatAsksForPremiumAndStaysUnchosen() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().visible().get();
        // Position 1 is a premium format, and this user is not premium.
        Activity picker = pick(settings, R.id.settings_audio_format, AudioFormatActivity.class, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumRequireDialog);
        assertTrue(!picker.isFinishing());
        // The shown format stays the default because nothing was chosen.
        assertEquals(OutputFormat.DEFAULT.name(), settings.audioFormatSelected.getText().toString());
    }
}
