package com.torrorio.alexa.talk.internal.model;

import android.content.SharedPreferences;

import com.torrorio.alexa.talk.StringFog;

import app.cache.AudioPitch;
import app.cache.AudioRate;
import app.cache.AudioVolume;
import app.cache.VoiceOption;
import app.cache.OutputFormat;
import app.storage.PrefsProvider;
import app.ui.PrefsEditor;

public final class TalkOption {
	private String locale;
	private String format;
	private String voice;
	private String volume;
	private String rate;
	private String pitch;

	public static TalkOption build() {
		PrefsEditor editor = PrefsProvider.getInstance();

		TalkOption option = new TalkOption();
		SharedPreferences preferences = editor.prefs;
		// Each value falls back to its default when no preferences are available
		String key = StringFog.decodeString("PzU8LjsmISo=");
		String defaultLanguage = VoiceOption.DEFAULT.value;
		option.locale = preferences != null ? preferences.getString(key, defaultLanguage) : defaultLanguage;
		key = StringFog.decodeString("MiE2ICEYICA1Miox");
		String defaultFormat = OutputFormat.DEFAULT.name();
		option.format = preferences != null ? preferences.getString(key, defaultFormat) : defaultFormat;
		key = StringFog.decodeString("MiE2ICEYMCAuPC4=");
		option.voice = preferences != null ? preferences.getString(key, null) : null;
		key = StringFog.decodeString("MiE2ICEYMCArKiYg");
		String defaultVolume = AudioVolume.DEFAULT.value;
		option.volume = preferences != null ? preferences.getString(key, defaultVolume) : defaultVolume;
		key = StringFog.decodeString("MiE2ICEYNC4zOg==");
		String defaultRate = AudioRate.DEFAULT.value;
		option.rate = preferences != null ? preferences.getString(key, defaultRate) : defaultRate;
		key = StringFog.decodeString("MiE2ICEYNiYzPCM=");
		String defaultPitch = AudioPitch.DEFAULT.value;
		option.pitch = preferences != null ? preferences.getString(key, defaultPitch) : defaultPitch;
		return option;
	}
}
