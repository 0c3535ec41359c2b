/*
 * Scheduled by RequestSender for each sent request; when run, it asks the client to cancel that
 * request by its id.
 */
package app.ipc;

public final class RequestTimeoutTask implements Runnable {
  public final ServiceClient client;
  public final Request request;

  public RequestTimeoutTask(ServiceClient client, Request request) {
    this.client = client;
    this.request = request;
  }

  @Override
  public void run() {
    int requestId = this.request.requestId;
    this.client.cancelRequest(requestId);
  }
}
