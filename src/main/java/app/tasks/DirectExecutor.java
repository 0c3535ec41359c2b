/*
 * Executor that runs each runnable at once on the calling thread.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
  @Override
  public final void execute(Runnable r) {
    r.run();
  }
}
