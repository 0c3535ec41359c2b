/*
 * Base for sign-in API calls that binds each call to the Google sign-in API, so the call runs on a
 * connected SignInClient.
 */
package auth.signin;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

import auth.api.SignInApis;

public abstract class SignInApiMethod<R extends Result> extends BaseImplementation.ApiMethodImpl<R, SignInClient> {

    public SignInApiMethod(GoogleApiClient client) {
        super(SignInApis.GOOGLE_SIGN_IN_API, client);
    }
}
