package com.torrorio.alexa.talk;

import android.os.Bundle;

import app.ui.ListenerDialogBuilder;
import app.ui.actions.EulaAcceptListener;
import app.ui.actions.EulaDeclineListener;
import app.ui.list.BaseActivity;

/**
 * The licence screen: accepting it opens MainActivity, declining closes the app.
 */
public class EULAActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        // Accepting proceeds without any dialog.
        findViewById(R.id.eula_accept).setOnClickListener(new EulaAcceptListener(this));
        // Declining asks for confirmation first, and cancel keeps this screen open.
        findViewById(R.id.eula_decline).setOnClickListener(v -> {
            ListenerDialogBuilder builder = new ListenerDialogBuilder(this);
            builder.setMessage(R.string.eula_decline_message);
            builder.setPositiveButton(R.string.eula_decline, new EulaDeclineListener(this));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        });
    }
}
