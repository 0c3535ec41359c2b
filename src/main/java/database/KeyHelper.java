package database;

import androidx.biometric.t0;
import androidx.datastore.preferences.protobuf.o_2;

import app.codec.DecoderSource;
import app.session5.Target;

/**
 * The key choice of a session request (UpdateManager's KeyExchange): once the session key is set
 * (o_2.a, from UpdateManager.generateSessionKeys) requests are signed with it, before that with the
 * digest alone.
 */
public class KeyHelper implements DecoderSource {
    public final t0 clock;

    public KeyHelper(t0 clock) {
        this.clock = clock;
    }

    @Override
    public Target getDecoder() {
        return o_2.a != null && o_2.a.length > 0 ? Target.PRIMARY : Target.TERTIARY;
    }
}
