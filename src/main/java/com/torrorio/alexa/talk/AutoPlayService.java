package com.torrorio.alexa.talk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.cache.TalkService;
import app.playback.AudioPlayer;
import app.report.DiagnosticReport;
import app.ui.actions.AutoPlaySynthesizeListener;

/**
 * A foreground service that, while it runs, speaks each text copied to the clipboard.
 */
public class AutoPlayService extends Service implements ClipboardManager.OnPrimaryClipChangedListener {
    public static final String CHANNEL_ID = "auto_play";

    public final AudioPlayer player = new AudioPlayer();
    public ClipboardManager clipboard;

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel must exist before a notification that names it is shown.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.auto_play), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.auto_play))
                .setContentText(getString(R.string.auto_play_running))
                .build();
        // From Android 10 on, the service type is passed along with the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The notification id must not be 0 for startForeground.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        } else {
            startForeground(1, notification);
        }
        // Clipboard listening starts only after the service is in the foreground.
        clipboard = getSystemService(ClipboardManager.class);
        clipboard.addPrimaryClipChangedListener(this);
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipData clip = clipboard.getPrimaryClip();
        // An empty clipboard, or a clip without items, is ignored.
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        // Only the first item is spoken, and coerceToText turns items that are not text into text.
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        DiagnosticReport report = new DiagnosticReport.Builder().addLocaleInfo().addAudioSettings().build();
        // The text is trimmed before it is sent.
        TalkService.InstanceHolder.INSTANCE.synthesize(1, text.toString().trim(), new AutoPlaySynthesizeListener(this, report));
    }

    @Override
    public void onDestroy() {
        // Unregistered before playback stops, so no new clip can start speech during shutdown.
        clipboard.removePrimaryClipChangedListener(this);
        player.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound.
        return null;
    }
}
