package app.playback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The audio player: plays one track at a time and tells its listeners how it goes.
 */
public class AudioPlayer {
    public enum PlaybackState {
        IDLE,
        PLAYING
    }

    public PlaybackState state = PlaybackState.IDLE;
    public MediaPlayer player;
    public final List<PlaybackListener> listeners = new ArrayList<>();
    public String trackId;
    public int percent;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void play(String uri, long position) {
        // Stops any playing track first, so its listeners get onStop before trackId changes.
        cancel();
        trackId = uri;
        percent = 0;
        player = new MediaPlayer();
        player.setOnBufferingUpdateListener((mp, p) -> percent = p);
        player.setOnCompletionListener(mp -> {
            long duration = mp.getDuration();
            // Released before notifying, so state is already IDLE when listeners run and may call
            // play again.
            release();
            // Listeners are copied so that one can remove itself during the callback.
            for (PlaybackListener listener : new ArrayList<>(listeners)) {
                listener.onComplete(uri, duration);
                listener.onStop(uri);
            }
        });
        try {
            player.setDataSource(uri);
            player.prepare();
            // The position is in milliseconds and is cast to int.
            player.seekTo((int) position);
            player.start();
        } catch (IOException | RuntimeException e) {
            release();
            for (PlaybackListener listener : new ArrayList<>(listeners)) {
                listener.onError(uri, e);
            }
            return;
        }
        state = PlaybackState.PLAYING;
        for (PlaybackListener listener : new ArrayList<>(listeners)) {
            listener.onStart(uri);
        }
        // The ticker is posted only once state is PLAYING.
        handler.post(new PlaybackTicker(this));
    }

    /**
     * Does nothing unless playing, so onStop is sent only for a track that started.
     */
    public void cancel() {
        if (state != PlaybackState.PLAYING) {
            return;
        }
        player.stop();
        release();
        for (PlaybackListener listener : new ArrayList<>(listeners)) {
            listener.onStop(trackId);
        }
    }

    public void release() {
        state = PlaybackState.IDLE;
        if (player != null) {
            player.release();
        }
    }
}
