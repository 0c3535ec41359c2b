package registration;

/** Why a push-token registration failed, as the credential store is told it: the request failed, or it threw. */
public enum RegistrationCodes {
    LOGIN_FAILED(1),
    EXCEPTION(2);

    public final int code;

    RegistrationCodes(int code) {
        this.code = code;
    }
}
