package app.playback;

public class PlaybackListenerAdapter implements PlaybackListener {

    @Override
    public void onStart(String trackToken) {
    }

    @Override
    public void onStop(String token) {
    }

    @Override
    public void onComplete(String trackToken, long totalDuration) {
    }

    @Override
    public void onProgress(String trackToken, long totalDuration, long currentDurationMs, int percent) {
    }

    @Override
    public void onError(String trackToken, Exception error) {
    }
}
