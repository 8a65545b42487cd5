package app.ads;

import android.os.Handler;

public class AppOpenAdController implements AdLifecycle {

    public final Runnable timeoutTask = new RunPendingTask(this);
    public Runnable pendingTask;

    public final Handler handler = new Handler();


    // 取消超时任务并立即执行待办任务
    public static void runPending(final AppOpenAdController controller) {
        Runnable pending = controller.pendingTask;
        if (pending != null) {
            controller.handler.removeCallbacks(controller.timeoutTask);
            pending.run();
        }
    }
}
