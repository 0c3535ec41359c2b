package app.signin;

import android.os.Bundle;

/** The sign-in API's options as the auth service client sends them with its service request. */
public final class SignInApis {

    private SignInApis() {
    }

    /** Options that travel as the extra arguments of the service request. */
    public interface ExtraArgsProvider {
        Bundle toBundle();
    }
}
