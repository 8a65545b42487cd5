package app.ui.actions;

import android.view.View;
import android.view.ViewGroup;

import com.torrorio.alexa.talk.MainActivity;

public final class MainLayoutResizer implements Runnable {
    public final MainActivity activity;

    public MainLayoutResizer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        final View contentView = mainActivity.findViewById(android.R.id.content);
        ViewGroup.LayoutParams layoutParams = mainActivity.inputField.getLayoutParams();
        float oldHeightRatio = (float) layoutParams.height;
        float newHeightRatio = Math.max(((float) contentView.getHeight()) / ((float) contentView.getWidth()) - 0.6f, 1.0f);
        layoutParams.height = (int) (oldHeightRatio * newHeightRatio);
        mainActivity.inputField.setLayoutParams(layoutParams);
    }
}
