package core;

/** Told when a download that app.request2.RequestSender enqueued has finished (ImageCache.listener). */
public interface AppContext {
    void onComplete(String url);
}
