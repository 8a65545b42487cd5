package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AppOpenFullScreenCallback;
import app.ui.PremiumChecker;

@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
    }

    @After
    public void tearDown() {
        // Premium is static, so it is reset for the tests that follow.
        PremiumChecker.premium = false;
    }

    /** Ads are turned on by a first successful send. */
    static void sendOnce() throws Exception {
        SpeakTest.speak(Robolectric.buildActivity(MainActivity.class).setup().visible().get(), "One good run first.");
    }

    static SplashActivity idle(SplashActivity splash, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return splash;
    }

    @Test
    public void navigationFollowsTheAdsDismissalAndAClickPausesAds() throws Exception {
        sendOnce();
        // At 1600 ms nothing has started; after 1000 ms more the licence screen follows.
        SplashActivity splash = idle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1600);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(splash, 1000);
        assertEquals(EULAActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // A clicked ad pauses ads, so the next splash moves on within 1500 ms.
        new AppOpenFullScreenCallback(null).onAdClicked();
        SplashActivity next = idle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 1500);
        assertEquals(EULAActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPremiumUserLeavesAsSoonAsTheAdLoads() throws Exception {
        sendOnce();
        PremiumChecker.premium = true;
        // A premium user skips the ad, so 600 ms is enough.
        SplashActivity splash = idle(Robolectric.buildActivity(SplashActivity.class).setup().get(), 600);
        assertEquals(EULAActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningTheLicenceClosesTheApp() {
        EULAActivity eula = Robolectric.buildActivity(EULAActivity.class).setup().visible().get();
        eula.findViewById(R.id.eula_decline).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(eula.isFinishing());
    }
}
