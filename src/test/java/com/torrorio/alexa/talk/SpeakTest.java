package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.playback.AudioPlayer;
import com.torrorio.alexa.talk.widget.WavesView;

@RunWith(RobolectricTestRunner.class)
public class SpeakTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
    }

    static MainActivity speak(MainActivity main, String text) throws Exception {
        main.inputField.setText(text);
        main.findViewById(R.id.send).performClick();
        // Returns once the progress dialog closes, or when the idle limit in TestSupport runs out.
        TestSupport.idleUntil(() -> !main.progressDialog.isShowing());
        return main;
    }

    @Test
    public void sendPlaysTheServersAudioAndKeepsTheText() throws Exception {
        MainActivity main = speak(Robolectric.buildActivity(MainActivity.class).setup().visible().get(), "Hello there");
        assertEquals(AudioPlayer.PlaybackState.PLAYING, main.player.state);
        // The track is a local WAV file, so its first four bytes read "RIFF".
        byte[] audio = Files.readAllBytes(new File(Uri.parse(main.player.trackId).getPath()).toPath());
        assertEquals("RIFF", new String(audio, 0, 4));
        assertEquals(Arrays.asList("Hello there"), HistoryActivity.loadHistory());

        WavesView waves = main.findViewById(R.id.waves);
        // 100 ms gives the waves time to draw bars.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        float sum = 0;
        for (float h : waves.barHeights) {
            sum += h;
        }
        assertTrue(waves.barHeights.length > 0 && sum > 0);

        // A second tap on send while playing stops playback.
        main.findViewById(R.id.send).performClick();
        assertEquals(AudioPlayer.PlaybackState.IDLE, main.player.state);
    }
}
