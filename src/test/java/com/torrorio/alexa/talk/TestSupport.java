package com.torrorio.alexa.talk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Starts the synthesis server stand-in once, in its own process, and waits on the main looper. */
public final class TestSupport {
    private static Process server;

    /** Each test has a new Application: preferences cached for an earlier one are dropped. */
    public static synchronized void startServer() throws Exception {
        app.ui.PrefsEditor.instances.clear();
        // Reuses a server that is already listening on 8443, whether started here earlier or
        // elsewhere.
        if (server == null && !listening()) {
            // Runs server.TalkServer from the test class path and writes its output to
            // target/server.log.
            server = new ProcessBuilder("java", "-cp", System.getProperty("surefire.test.class.path"), "server.TalkServer")
                    .redirectErrorStream(true).redirectOutput(new File("target/server.log")).start();
            // Stops the server when the JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // Waits up to 200 × 50 ms = 10 s for the port, and goes on even if it never opens.
            for (int i = 0; i < 200 && !listening(); i++) {
                Thread.sleep(50);
            }
        }
    }

    private static boolean listening() {
        try (Socket ignored = new Socket("localhost", 8443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the media player play any file: its duration follows the file's size (16-bit mono at 22050 Hz). */
    public static void playAnyMedia() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> {
            try {
                // The path is read by reflection from DataSource's private field.
                java.lang.reflect.Field field = DataSource.class.getDeclaredField("dataSource");
                field.setAccessible(true);
                File file = new File(((String) field.get(source)).replace("file://", ""));
                // At 22050 × 2 bytes per second, about 44 bytes make 1 ms: 44100 bytes give 1002
                // ms. An empty file still gets 1 ms.
                return new ShadowMediaPlayer.MediaInfo((int) Math.max(file.length() / 44, 1), 0);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 600 rounds of 25 ms, about 15 s, and returns silently if the condition stays
        // false, so callers assert afterwards.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
