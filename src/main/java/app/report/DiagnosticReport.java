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

        public Builder addAudioSettings() {
            PrefsEditor prefsEditor = PrefsProvider.getInstance();

            String formatKey = StringFog.decrypt("MiE2ICEYICA1Miox");
            String defaultFormat = OutputFormat.DEFAULT.name();
            SharedPreferences preferences = prefsEditor.prefs;
            String format = preferences != null ? preferences.getString(formatKey, defaultFormat) : defaultFormat;

            String daysKey = StringFog.decrypt("");
            String defaultDays = StringFog.decrypt("");
            String daysSinceLastCheckIn = preferences != null ? preferences.getString(daysKey, defaultDays) : defaultDays;

            String volumeKey = StringFog.decrypt("MiE2ICEYMCArKiYg");
            String defaultVolume = AudioVolume.DEFAULT.value;
            String volume = preferences != null ? preferences.getString(volumeKey, defaultVolume) : defaultVolume;

            String rateKey = StringFog.decrypt("MiE2ICEYNC4zOg==");
            String defaultRate = AudioRate.DEFAULT.value;
            String rate = preferences != null ? preferences.getString(rateKey, defaultRate) : defaultRate;

            String pitchKey = StringFog.decrypt("MiE2ICEYNiYzPCM=");
            String defaultPitch = AudioPitch.DEFAULT.value;
            String pitch = preferences != null ? preferences.getString(pitchKey, defaultPitch) : defaultPitch;

            put(StringFog.decrypt(""),
                    ConcatHelper.newBuilder(format).append(StringFog.decrypt("")).append(daysSinceLastCheckIn)
                    .append(StringFog.decrypt("")).append(volume).append(StringFog.decrypt("")).append(rate)
                    .append(StringFog.decrypt("")).append(pitch).toString());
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
