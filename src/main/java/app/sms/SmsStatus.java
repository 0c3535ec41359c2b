package app.sms;

/** Outcome codes of the SMS one-time-code commands (start and stop of the receiver). */
public enum SmsStatus {
    Unregistered(0),
    NotRegistered(1),
    MissingSender(2),
    MissingBody(3),
    MissingCode(4),
    Failed(5);

    public final int code;

    SmsStatus(int code) {
        this.code = code;
    }
}
