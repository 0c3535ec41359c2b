/*
 * Callbacks for an operation's status codes, messages, coded errors, cancellation and completion.
 */
package app.ui2;

/*Interfaces**************************************************/
public interface EventListener {
	public void onStatus(int status);
	public void onMessage(String message);
	public void onError(int error, String errorMessage);
	public void onCancel();
	public void onComplete();
}
