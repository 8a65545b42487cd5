package app.task.executor;

public interface TaskExecutor {

}
