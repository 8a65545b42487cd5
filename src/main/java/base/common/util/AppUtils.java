package base.common.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.torrorio.alexa.talk.StringFog;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

import app.report.DiagnosticReport;

public final class AppUtils {
    public static final String TAG = "AppUtils";

    /**
     * Flags are android.util.Base64 flags and must match the ones used to encode.
     */
    public static byte[] decodeBytes(String text, int flags) {
        return Base64.decode(text, flags);
    }

    // Encodes the bytes as Base64 text, the form that decodeBytes reads back
    public static byte[] encode(byte[] bytes, int flags) {
        return Base64.encode(bytes, flags);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    // Analytics stand-in: events and reports are only logged
    public static void logEvent(String event) {
        Log.d(TAG, "event " + event);
    }

    /**
     * The flag has no effect here, and only the report's bundle is logged.
     */
    public static void logEvent(DiagnosticReport report, boolean immediate) {
        Log.d(TAG, "report " + report.bundle);
    }

    public static void trackScreen(String screen) {
        Log.d(TAG, "screen " + screen);
    }

    /**
     * Nothing is stored; the report is only logged.
     */
    public static void saveReport(DiagnosticReport report, boolean immediate) {
        logEvent(report, immediate);
    }

    /**
     * The reported flag is passed on as the immediate flag, which logEvent ignores.
     */
    public static void markReported(DiagnosticReport report, boolean reported) {
        logEvent(report, reported);
    }

    // Opens the store page of the given package
    public static void openUrl(Context context, String packageName) {
        // The package name is appended to a fixed address prefix.
        String url = StringFog.ﺏ("OyAmOT19aWA3Myo8dzg/IyYvIGYsIylqISc7ICxhJjY/NHAvIC0+OSAyfCwscg==") + packageName;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a context that is not an activity start the view.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            log(e.getMessage());
        }
    }

    public static void openStore(Context context, String packageName) {
        openUrl(context, packageName);
    }

    /**
     * Replaces any existing file. Write errors are logged, not thrown, and the stream is closed
     * either way.
     */
    public static void writeFile(String path, byte[] data) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(path);
            out.write(data);
        } catch (IOException e) {
            log(e.getMessage());
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * Null is ignored and close failures are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
