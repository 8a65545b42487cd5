package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first start, from the launcher: the licence after the splash. Prints and saves what it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    static Intent launch(Activity from) {
        // 1500 ms covers the splash delay before the next screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void firstStartShowsLicenceAndAcceptingLeadsToMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing starts until the main looper runs.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Intent next = launch(splash);
        assertEquals(EULAActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after launching the next screen.
        assertTrue(splash.isFinishing());

        EULAActivity eula = Robolectric.buildActivity(EULAActivity.class, next).setup().visible().get();
        StringBuilder texts = new StringBuilder();
        collectTexts(eula.getWindow().getDecorView(), texts);
        System.out.println("Screen " + eula.getClass().getSimpleName() + ":\n" + texts);
        View root = eula.getWindow().getDecorView();
        // The decor view has a size only because the activity was made visible.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Overwrites target/start.png on each run.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        eula.findViewById(R.id.eula_accept).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(eula).getNextStartedActivity().getComponent().getClassName());
        // Once the licence is accepted, a later start goes straight to main.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), launch(second).getComponent().getClassName());
    }

    static void collectTexts(View view, StringBuilder out) {
        // Hidden views and all their children are skipped, GONE and INVISIBLE alike.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printout.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
