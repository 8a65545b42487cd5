package app.playback;

import java.util.ArrayList;

public class PlaybackTicker implements Runnable {

    public final AudioPlayer controller;

    public PlaybackTicker(AudioPlayer controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.state != AudioPlayer.PlaybackState.PLAYING || !controller.player.isPlaying()) {
            return;
        }

        int currentPosition = controller.player.getCurrentPosition();
        ArrayList<PlaybackListener> listeners = new ArrayList<>(controller.listeners);

        for (PlaybackListener listener : listeners) {
            listener.onProgress(controller.trackId, controller.player.getDuration(), currentPosition, controller.percent);
        }

        // schedule the next progress tick while playback continues
        controller.handler.postDelayed(new PlaybackTicker(controller), 25L);
    }
}
