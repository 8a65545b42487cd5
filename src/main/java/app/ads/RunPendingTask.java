package app.ads;

public final class RunPendingTask implements Runnable {
    public final AppOpenAdController owner;

    @Override
    public void run() {
        AppOpenAdController appOpenAdController = owner;

        Runnable pendingTask = appOpenAdController.pendingTask;
        if (pendingTask != null){
            pendingTask.run();
        }

        appOpenAdController.pendingTask = null;
    }

    public RunPendingTask(AppOpenAdController controller) {
        owner = controller;
    }
}
