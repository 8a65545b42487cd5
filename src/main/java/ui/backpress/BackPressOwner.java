package ui.backpress;

import androidx.activity.OnBackPressedDispatcher;

import ui.component.ComponentOwner;

public interface BackPressOwner extends ComponentOwner {

    /**
     * Get the {@link OnBackPressedDispatcher}.
     *
     * @return The {@link OnBackPressedDispatcher}.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
