package com.torrorio.alexa.talk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.playAnyMedia();
    }

    @Test
    public void spokenTextsAreListedNewestFirstAndOneFillsTheInput() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // The repeated "First text" is listed once, as the newest, so two entries remain.
        for (String text : new String[]{"First text", "Second text", "First text"}) {
            SpeakTest.speak(main, text);
            // Five seconds lets each clip play out before the next send.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // played through
        }

        main.findViewById(R.id.history).performClick();
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, started).setup().visible().get();
        assertEquals(Arrays.asList("First text", "Second text"), history.adapter.items);

        ListView list = history.listView;
        // Position 1 is "Second text"; the choice comes back to main as an activity result.
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(main).receiveResult(started, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        assertEquals("Second text", main.getInputText());
    }

    @Test
    public void clearingAsksFirst() throws Exception {
        // The entry is stored before the activity loads, so it is listed at start.
        HistoryActivity.addEntry("Kept");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        // Cancelling the confirmation leaves the history untouched.
        clear(history, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("Kept"), history.adapter.items);

        clear(history, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, history.adapter.getCount());
        assertEquals(View.VISIBLE, history.listView.getEmptyView().getVisibility());
        // A new activity also finds no entries, so clearing reached storage.
        assertEquals(0, Robolectric.buildActivity(HistoryActivity.class).setup().get().adapter.getCount());
    }

    static void clear(HistoryActivity history, int button) {
        history.onOptionsItemSelected(new RoboMenuItem(R.id.history_clear));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // Runs the dialog's posted work before the caller checks the result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
