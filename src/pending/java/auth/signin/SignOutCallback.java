/*
 * Callback binder that carries the SignOutCall to complete when the service's sign-out reply
 * arrives.
 */
package auth.signin;

public final class SignOutCallback extends SignInCallbackStub {

    public final SignOutCall operation;

    public SignOutCallback(SignOutCall operation) {
        this.operation = operation;
    }

}
