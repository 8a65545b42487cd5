package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.torrorio.alexa.talk.App;
import com.torrorio.alexa.talk.StringFog;

import app.cache.AudioRate;
import app.cache.AudioPitch;
import app.cache.OutputFormat;
import app.cache.VoiceOption;
import app.cache.AudioVolume;
import app.storage.PrefsProvider;
import app.ui.PrefsEditor;
import app.util.ConcatHelper;

public final class DiagnosticReport {

    public final Bundle bundle;

    public DiagnosticReport(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class Builder {
        public Builder() {
            bundle = new Bundle();
            context = App.instance;
        }

        public Builder addDeviceInfo() {
            PrefsEditor prefsEditor = PrefsProvider.getInstance();

            String statusKey = StringFog.decrypt("MiE2ICEYICA1Miox");
            String defaultStatus = OutputFormat.DEFAULT.name();
            SharedPreferences statusPrefs = prefsEditor.prefs;
            String playerStatus = statusPrefs != null ? statusPrefs.getString(statusKey, defaultStatus) : defaultStatus;

            String daysKey = StringFog.decrypt("");
            String defaultDays = StringFog.decrypt("");
            SharedPreferences daysPrefs = prefsEditor.prefs;
            String daysSinceLastCheckIn = daysPrefs != null ? daysPrefs.getString(daysKey, defaultDays) : defaultDays;

            String wakeKey = StringFog.decrypt("MiE2ICEYMCArKiYg");
            String defaultWakeState = AudioVolume.DEFAULT.value;
            SharedPreferences wakePrefs = prefsEditor.prefs;
            String wakeState = wakePrefs != null ? wakePrefs.getString(wakeKey, defaultWakeState) : defaultWakeState;

            String loggerKey = StringFog.decrypt("MiE2ICEYNC4zOg==");
            String defaultLoggerState = AudioRate.DEFAULT.value;
            SharedPreferences loggerPrefs = prefsEditor.prefs;
            String loggerState = loggerPrefs != null ? loggerPrefs.getString(loggerKey, defaultLoggerState) : defaultLoggerState;

            String languageKey = StringFog.decrypt("MiE2ICEYNiYzPCM=");
            String defaultLanguageCode = AudioPitch.DEFAULT.value;
            SharedPreferences languagePrefs = prefsEditor.prefs;
            String languageCode = languagePrefs != null ? languagePrefs.getString(languageKey, defaultLanguageCode) : defaultLanguageCode;

            put(StringFog.decrypt(""),
                    ConcatHelper.newBuilder(playerStatus).append(StringFog.decrypt("")).append(daysSinceLastCheckIn)
                    .append(StringFog.decrypt("")).append(wakeState).append(StringFog.decrypt("")).append(loggerState)
                    .append(StringFog.decrypt("")).append(languageCode).toString());
            return this;
        }

        public Builder addLocaleInfo() {
            PrefsEditor prefsEditor = PrefsProvider.getInstance();
            String voiceKey = StringFog.decrypt("MiE2ICEYMCAuPC4=");
            String defaultVoiceCode = VoiceOption.DEFAULT.id;
            SharedPreferences preferences = prefsEditor.prefs;
            VoiceOption voice = VoiceOption.fromId(preferences != null ? preferences.getString(voiceKey, defaultVoiceCode) : defaultVoiceCode);
            String voiceLabel = voice == null ? null : voice.label;
            put(StringFog.decrypt(""), voiceLabel);
            return this;
        }

        public Builder put(final String k, Object v) {
            bundle.putString(k, v == null ? "" : v.toString());
            return this;
        }

        public DiagnosticReport build() {
            return new DiagnosticReport(bundle);
        }

        public final Bundle bundle;
        public final Context context;
    }
}
