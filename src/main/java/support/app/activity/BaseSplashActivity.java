package support.app.activity;

import android.app.Activity;

/**
 * Adds nothing to Activity, so subclasses get plain Activity behaviour.
 */
public class BaseSplashActivity extends Activity {
}
