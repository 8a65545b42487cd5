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

    public static synchronized void startServer() throws Exception {
        if (server == null && !listening()) {
            String gson = new File(com.google.gson.Gson.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
            server = new ProcessBuilder("java", "-cp", "target/classes" + File.pathSeparator + gson, "server.TalkServer")
                    .inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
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
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(
                (int) (new File(source.toString().replace("file://", "")).length() / 44), 0));
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }
}
