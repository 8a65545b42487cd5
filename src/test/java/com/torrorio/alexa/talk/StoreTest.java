package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cache.TalkException;
import app.report.DiagnosticReport;
import app.ui.actions.MainSynthesizeListener;
import app.ui.actions.PremiumRequireDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * A store link may start from the application context or from the activity; the application's
     * queue is checked first.
     */
    Intent next() {
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(main).getNextStartedActivity();
    }

    void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void premiumDialogOpensThePaidVersionsPage() {
        // Sharing needs premium, and this user is not premium.
        main.shareText.performClick();
        PremiumRequireDialog dialog = (PremiumRequireDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.premium_require_positive_button).performClick();
        Intent intent = next();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + "com.torrorio.alexa.talk.pro", intent.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settingsLinksCarryThisApp() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.settings_review).performClick();
        assertEquals(STORE + "com.torrorio.alexa.talk", next().getDataString());
        settings.findViewById(R.id.settings_share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE + "com.torrorio.alexa.talk"));
        // The upgrade row shows because this user is not premium.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.settings_upgrade).getVisibility());
    }

    @Test
    public void rateIsAskedAfterThreeSuccessesUntilRated() throws Exception {
        // Only the file's URI is passed on; the file itself is empty.
        File audio = File.createTempFile("audio", ".wav");
        DiagnosticReport report = new DiagnosticReport.Builder().build();
        // In round one, three successes prompt for a rating and accepting opens the store. In
        // round two, three more successes show no dialog, because the app was rated.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 3; i++) {
                new MainSynthesizeListener(main, "text", report).onSuccess(audio.toURI().toString());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            if (round == 0) {
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                press(DialogInterface.BUTTON_POSITIVE);
                assertEquals(STORE + "com.torrorio.alexa.talk", next().getDataString());
                // Clears the recorded dialog so the final null check sees only round two.
                ShadowDialog.reset();
            }
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionErrorAsksToUpdate() {
        // Code 4 is the version error, as in NetworkTest.
        new MainSynthesizeListener(main, "text", new DiagnosticReport.Builder().build())
                .onError(new TalkException(4, main.getString(R.string.error_version)));
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE + "com.torrorio.alexa.talk", next().getDataString());
    }
}
