package com.torrorio.alexa.talk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import base.common.util.AppUtils;
import app.ui.list.BaseActivity;
import app.cache.AudioRate;
import app.cache.AudioPitch;
import app.cache.OutputFormat;
import app.cache.VoiceOption;
import app.cache.AudioVolume;
import app.storage.PrefsProvider;
import app.report.DiagnosticReport;
import app.ui.PrefsEditor;

import app.ui.actions.AudioVoiceClickListener;
import app.ui.actions.AudioVolumeClickListener;
import app.ui.actions.AutoPlayToggleListener;
import app.ui.actions.LanguageClickListener;
import app.ui.actions.OpenAudioFormatListener;
import app.ui.actions.OpenAudioPitchListener;
import app.ui.actions.OpenAudioRateListener;
import app.ui.actions.ReviewClickListener;
import app.ui.actions.ShareAppListener;
import app.ui.actions.ShareClickListener;

public class SettingsActivity extends BaseActivity {
    public TextView languageSelected;
    public TextView audioFormatSelected;
    public TextView audioVoiceSelected;
    public TextView audioVolumeSelected;
    public TextView audioRateSelected;
    public TextView audioPitchSelected;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshLanguage();
            refreshAudioVoice();
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshAudioFormat();
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshAudioVoice();
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshAudioVolume();
        }
        if (requestCode == 5 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshAudioRate();
        }
        if (requestCode == 6 && resultCode == RESULT_OK) {
            DiagnosticReport.Builder diag = new DiagnosticReport.Builder();
            diag.addLocaleInfo();
            diag.addAudioSettings();
            DiagnosticReport report = diag.build();

            StringFog.ﺏ("");
            AppUtils.logEvent(report, true);

            refreshAudioPitch();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        AppUtils.trackScreen(StringFog.ﺏ(""));

        View languages = findViewById(R.id.settings_languages);
        languages.setOnClickListener(new LanguageClickListener(this));

        languageSelected = findViewById(R.id.settings_language_selected);

        refreshLanguage();

        Switch autoPlaySwitch = findViewById(R.id.settings_auto_play_switch);
        PrefsEditor store = PrefsProvider.getInstance();
        String autoPlayKey = StringFog.ﺏ("MiEmJhE3Ki4+");
        SharedPreferences preferences = store.prefs;
        boolean autoPlay = preferences == null ? false : preferences.getBoolean(autoPlayKey, false);
        autoPlaySwitch.setChecked(autoPlay);

        View autoPlayView = findViewById(R.id.settings_auto_play);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            autoPlayView.setVisibility(View.GONE);
        } else {
            autoPlayView.setVisibility(View.VISIBLE);
        }
        autoPlayView.setOnClickListener(new AutoPlayToggleListener(this, autoPlaySwitch));

        View audioFormat = findViewById(R.id.settings_audio_format);
        audioFormat.setOnClickListener(new OpenAudioFormatListener(this));

        audioFormatSelected = findViewById(R.id.settings_audio_format_selected);

        refreshAudioFormat();

        View audioVoice = findViewById(R.id.settings_audio_voice);
        audioVoice.setOnClickListener(new AudioVoiceClickListener(this));

        audioVoiceSelected = findViewById(R.id.settings_audio_voice_selected);

        refreshAudioVoice();

        View audioVolume = findViewById(R.id.settings_audio_volume);
        audioVolume.setOnClickListener(new AudioVolumeClickListener(this));

        audioVolumeSelected = findViewById(R.id.settings_audio_volume_selected);

        refreshAudioVolume();

        View audioRate = findViewById(R.id.settings_audio_rate);
        audioRate.setOnClickListener(new OpenAudioRateListener(this));

        audioRateSelected = findViewById(R.id.settings_audio_rate_selected);

        refreshAudioRate();

        View audioPitch = findViewById(R.id.settings_audio_pitch);
        audioPitch.setOnClickListener(new OpenAudioPitchListener(this));

        audioPitchSelected = findViewById(R.id.settings_audio_pitch_selected);

        refreshAudioPitch();

        View review = findViewById(R.id.settings_review);
        review.setOnClickListener(new ReviewClickListener(this));

        View share = findViewById(R.id.settings_share);
        share.setOnClickListener(new ShareClickListener(this));

        View upgrade = findViewById(R.id.settings_upgrade);
        upgrade.setOnClickListener(new ShareAppListener(this));
        if (getPackageName().contains(StringFog.ﺏ("fSQgJg=="))
                || getPackageName().contains(StringFog.ﺏ("fSQgLCMuMyI="))) {
            upgrade.setVisibility(View.GONE);
        } else {
            upgrade.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshAudioFormat() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("MiE2ICEYICA1Miox");
        String name = OutputFormat.DEFAULT.name();
        SharedPreferences preferences = store.prefs;
        String savedName = preferences != null ? preferences.getString(key, name) : name;
        OutputFormat newFormat = OutputFormat.valueOf(savedName);
        audioFormatSelected.setText(newFormat.name());
    }
    public final void refreshAudioPitch() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("MiE2ICEYNiYzPCM=");
        SharedPreferences preferences = store.prefs;
        String code = preferences == null ? null : preferences.getString(key, null);
        AudioPitch newPitch = null;
        for (AudioPitch e : AudioPitch.values()) {
            if (e.value.equals(code)) {
                newPitch = e;
                break;
            }
        }
        if (newPitch == null) {
            newPitch = AudioPitch.DEFAULT;
        }
        audioPitchSelected.setText(newPitch.label());
    }
    public final void refreshAudioRate() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("MiE2ICEYNC4zOg==");
        SharedPreferences preferences = store.prefs;
        String code = preferences == null ? null : preferences.getString(key, null);
        AudioRate newRate = null;
        for (AudioRate e : AudioRate.values()) {
            if (e.value.equals(code)) {
                newRate = e;
                break;
            }
        }
        if (newRate == null) {
            newRate = AudioRate.DEFAULT;
        }
        audioRateSelected.setText(newRate.label());
    }
    public final void refreshAudioVoice() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("MiE2ICEYMCAuPC4=");
        String defaultVoice = StringFog.ﺏ("Njp/PD0=");
        SharedPreferences preferences = store.prefs;
        String voice = preferences != null ? preferences.getString(key, defaultVoice) : defaultVoice;
        audioVoiceSelected.setText(voice);
    }
    public final void refreshAudioVolume() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("MiE2ICEYMCArKiYg");
        SharedPreferences preferences = store.prefs;
        String code = preferences == null ? null : preferences.getString(key, null);
        AudioVolume newVolume = null;
        for (AudioVolume e : AudioVolume.values()) {
            if (e.value.equals(code)) {
                newVolume = e;
                break;
            }
        }
        if (newVolume == null) {
            newVolume = AudioVolume.DEFAULT;
        }
        audioVolumeSelected.setText(newVolume.label());
    }
    public final void refreshLanguage() {
        PrefsEditor store = PrefsProvider.getInstance();
        String key = StringFog.ﺏ("PzU8LjsmISo=");
        SharedPreferences preferences = store.prefs;
        String code = preferences != null ? preferences.getString(key, null) : null;
        VoiceOption newLanguage = VoiceOption.fromCode(code);
        if (newLanguage == null) {
            newLanguage = VoiceOption.DEFAULT;
        }
        languageSelected.setText(newLanguage.label);
    }
}
