package rn;

import androidx.biometric.t0;

import app.session5.Target;
import database.KeyHelper;

/** The key choice of a registration request: no session key exists yet, so it is signed with the digest. */
public final class RegistrationKeys extends KeyHelper {
    public RegistrationKeys(t0 clock) {
        super(clock);
    }

    @Override
    public Target getDecoder() {
        return Target.TERTIARY;
    }
}
