// Stand-in for Firebase's deferred component handle (a value that may become available later), which the
// copied Crashlytics code reaches under this name.
package observable;

public interface Observable<T> {

    /** Called with the provider once the value is available. */
    interface Listener {
        void onResult(Provider messengerProvider);
    }
}
