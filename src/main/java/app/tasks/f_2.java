package app.tasks;

/** Called with the exception when a task fails (the push-token handlers implement it). */
public interface f_2 {
    void c(Exception exception);
}
