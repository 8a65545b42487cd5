package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Switch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.cache.TalkService;
import app.playback.AudioPlayer;

@RunWith(RobolectricTestRunner.class)
public class AutoPlayTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
    }

    @Test
    public void theSwitchStartsAServiceThatSpeaksCopiedText() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Tapping the row starts the service; the second tap below stops it.
        settings.findViewById(R.id.settings_auto_play).performClick();
        Intent started = shadowOf(settings).getNextStartedService();
        assertEquals(AutoPlayService.class.getName(), started.getComponent().getClassName());
        // A fresh activity reads the stored state, so this checks that the switch setting
        // persisted.
        Switch autoPlay = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.settings_auto_play_switch);
        assertTrue(autoPlay.isChecked());

        ServiceController<AutoPlayService> controller = Robolectric.buildService(AutoPlayService.class, started).create();
        AutoPlayService service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ClipboardManager clipboard = service.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Copied text"));
        // Copying text to the clipboard is the only trigger; this waits until playback starts.
        TestSupport.idleUntil(() -> service.player.state == AudioPlayer.PlaybackState.PLAYING);
        assertEquals(AudioPlayer.PlaybackState.PLAYING, service.player.state);

        settings.findViewById(R.id.settings_auto_play).performClick();
        assertEquals(AutoPlayService.class.getName(), shadowOf(settings).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        assertEquals(AudioPlayer.PlaybackState.IDLE, service.player.state);
        // After destroy, a new clip must start no call, so the active call id stays unchanged.
        String lastCall = TalkService.InstanceHolder.INSTANCE.client.activeCallId;
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Not spoken"));
        assertEquals(lastCall, TalkService.InstanceHolder.INSTANCE.client.activeCallId);
    }
}
