package callback;

/** What the push-token handlers hold their listener as (an app.push.CredentialStore). */
public interface CallbackHolder {
}
