/*
 * Executor that posts each runnable to a LooperHandler built on Android's main Looper.
 */
package app.tasks;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.handler.LooperHandler;

public final class MainThreadExecutor implements Executor {
  public final LooperHandler handler = new LooperHandler(Looper.getMainLooper());
  @Override
  public final void execute(Runnable r) {
    handler.post(r);
  }
}
