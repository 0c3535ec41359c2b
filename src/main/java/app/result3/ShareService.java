package app.result3;

/** The service that shares a screen area as an image. */
public interface ShareService {
}
