package app.ui.list;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens; it adds no behaviour of its own.
 */
public class BaseActivity extends AppCompatActivity {
}
