package app.ui.actions;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.torrorio.alexa.talk.R;

import app.ui.list.BaseDialog;

public final class PremiumRequireDialog extends BaseDialog {

    public PremiumRequireDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_premium_require);
        TextView negativeButton = findViewById(R.id.premium_require_negative_button);
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new DialogDismissListener(this));
        }
        final TextView positiveButton = findViewById(R.id.premium_require_positive_button);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new DialogShareListener(this));
        }
    }
}
