package com.torrorio.alexa.talk;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torrorio.alexa.talk.widget.WavesView;

import app.ads.BannerAdListener;
import app.ads.NullAdMarker;
import app.cache.TalkException;
import app.playback.AudioPlayer;
import app.playback.PlaybackListenerAdapter;
import app.storage.PrefsProvider;
import app.ui.ListenerDialogBuilder;
import app.ui.PrefsEditor;
import app.ui.PremiumChecker;
import app.ui.actions.ClearInputListener;
import app.ui.actions.MainCancelListener;
import app.ui.actions.MainDialogListener;
import app.ui.actions.MainLayoutResizer;
import app.ui.actions.ProcessingDialog;
import app.ui.actions.RateAppListener;
import app.ui.actions.RateCancelListener;
import app.ui.actions.RatePromptListener;
import app.ui.actions.SendClickListener;
import app.ui.actions.ShowDialogListener;
import app.ui.list.BaseActivity;

public class MainActivity extends BaseActivity {
    public static final String TAG = "MainActivity";
    public static final int REQUEST_HISTORY = 1;

    public EditText inputField;
    public ProcessingDialog progressDialog;
    public final AudioPlayer player = new AudioPlayer();
    /**
     * Runs when the activity is constructed, so App.instance must already be set.
     */
    public final PrefsEditor prefsEditor = PrefsProvider.getInstance();
    /**
     * Reset to 0 each time the rating prompt is shown.
     */
    public int successCount;
    public View shareText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        inputField = findViewById(R.id.input);
        progressDialog = new ProcessingDialog(this, false);
        findViewById(R.id.send).setOnClickListener(new SendClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new ClearInputListener(this));
        shareText = findViewById(R.id.share_text);
        shareText.setOnClickListener(new ShowDialogListener(this));
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        findViewById(R.id.history).setOnClickListener(v -> startActivityForResult(new Intent(this, HistoryActivity.class), REQUEST_HISTORY));

        WavesView waves = findViewById(R.id.waves);
        // The waves view animates from the player's events.
        player.listeners.add(waves.animationListener);
        // Every completed track may prompt for a rating.
        player.listeners.add(new PlaybackListenerAdapter() {
            @Override
            public void onComplete(String trackToken, long totalDuration) {
                askForRating();
            }
        });

        AdView adView = findViewById(R.id.ad_view);
        // Premium users get no ads. The check runs once, at creation.
        if (PremiumChecker.isPremium(this)) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setAdListener(new BannerAdListener(new NullAdMarker(), adView));
            adView.loadAd(new AdRequest.Builder().build());
        }

        // Posted so the resize runs after this method returns and the view has been attached.
        inputField.post(new MainLayoutResizer(this));
    }

    public String getInputText() {
        return inputField.getText().toString();
    }

    // After three successful sends in a row, until the user has rated
    public void askForRating() {
        SharedPreferences preferences = prefsEditor.prefs;
        // Missing prefs count as not rated.
        boolean rated = preferences != null && preferences.getBoolean(StringFog.ﺏ("ITUmLCo="), false);
        // The isFinishing check keeps a dialog from opening on a closing screen.
        if (successCount < 3 || rated || isFinishing()) {
            return;
        }
        // Reset before showing, so Later or cancel needs three more successes before the prompt
        // appears again.
        successCount = 0;
        ListenerDialogBuilder builder = new ListenerDialogBuilder(this);
        builder.setMessage(R.string.rate_message);
        builder.setPositiveButton(R.string.rate, new RatePromptListener(this));
        builder.setNegativeButton(R.string.later, MainDialogListener.INSTANCE);
        builder.setOnCancelListener(MainCancelListener.INSTANCE);
        builder.show();
    }

    public static void showError(MainActivity activity, TalkException error) {
        // Code 4 shows a dialog with an update button, and every other code shows a short toast.
        if (error.code == 4) {
            ListenerDialogBuilder builder = new ListenerDialogBuilder(activity);
            builder.setMessage(error.getMessage());
            builder.setPositiveButton(R.string.update, new RateAppListener(activity));
            builder.setOnCancelListener(RateCancelListener.INSTANCE);
            builder.show();
        } else {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a chosen history entry replaces the input, so Back leaves it unchanged.
        if (requestCode == REQUEST_HISTORY && resultCode == RESULT_OK && data != null) {
            inputField.setText(data.getStringExtra(HistoryActivity.EXTRA_TEXT));
        }
    }

    @Override
    public void onDestroy() {
        // Stops playback with the screen, and listeners get onStop for the playing track.
        player.cancel();
        super.onDestroy();
    }
}
