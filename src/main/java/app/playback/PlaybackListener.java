package app.playback;

public interface PlaybackListener {
    /**
     * the track started playing
     *
     * @param trackToken the token associated with the track being played.
     */
    void onStart(String trackToken);

    /**
     * the track playing was stopped
     *
     * @param trackToken the token associated with the track.
     */
    void onStop(String trackToken);

    /**
     * the track finished playing
     *
     * @param trackToken    the token associated with the track being played,
     * @param totalDuration the total duration of the track.
     */
    void onComplete(String trackToken, long totalDuration);

    /**
     * the progress of the playing track
     *
     * @param trackToken        the token associated with the track being played.
     * @param totalDuration     the total duration of the track.
     * @param currentDurationMs the current duration of the track in ms
     * @param percent           the percent progress made
     */
    void onProgress(String trackToken, long totalDuration, long currentDurationMs, int percent);

    /**
     * There was an error playing a track.
     *
     * @param trackToken the token associated with the track being played.
     * @param error      the error associated with the request.
     */
    void onError(String trackToken, Exception error);
}
