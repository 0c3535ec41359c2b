package app.transaction;

import app.config4.ProcessExecutor;

/**
 * Avanza el ejecutor de procesos; se ejecuta en el hilo principal.
 */
public final class SessionCleanupTask implements Runnable
{
	@Override
	public final void run()
	{
		ProcessExecutor.getInstance().advance();
	}
}
