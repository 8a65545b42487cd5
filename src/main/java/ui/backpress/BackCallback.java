package ui.backpress;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback {
    public CopyOnWriteArrayList<Cancellable> cancellables = new CopyOnWriteArrayList<>();
	
	public boolean enabled;

    public BackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleBackPress();
}
