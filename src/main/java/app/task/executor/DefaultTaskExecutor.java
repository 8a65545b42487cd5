package app.task.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import base.work.impl.task.SerialExecutor;

public class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Runs every submitted task on the main thread.
    public final Executor mainThreadExecutor = new Executor() {
        @Override public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    public final Executor serialExecutor;

    public DefaultTaskExecutor(Executor executor) {
        serialExecutor = new SerialExecutor(executor);
    }
}
