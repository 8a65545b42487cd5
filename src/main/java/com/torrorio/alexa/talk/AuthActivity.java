package com.torrorio.alexa.talk;

import app.ui.list.BaseActivity;

/**
 * A plain screen with no behaviour beyond BaseActivity.
 */
public class AuthActivity extends BaseActivity {
}
