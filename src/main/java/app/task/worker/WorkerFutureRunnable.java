package app.task.worker;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class WorkerFutureRunnable implements Runnable {
    public final ListenableFuture future;
    public final ConstraintTrackingWorker worker;

    public WorkerFutureRunnable(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        Object object = this.worker.ﺒ;
        synchronized(object) {
            if (this.worker.ﺓ) {
                this.worker.ﺐ();
                return;
            }
            this.worker.ﺔ.ﺙ(this.future);
            return;
        }
    }
}
