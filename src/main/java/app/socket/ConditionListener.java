/*
 * Callback contract with three hooks, each handed a ResultHolder, for when a condition begins,
 * ends or fails.
 */
package app.socket;

public abstract interface ConditionListener
{
	public abstract void onBegin(ResultHolder resultRenderer);
	public abstract void onEnd(ResultHolder resultRenderer);
	public abstract void onFail(ResultHolder resultRenderer);
}
