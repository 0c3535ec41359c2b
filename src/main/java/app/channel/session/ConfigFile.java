package app.channel.session;

import random.RandomSource;
import totp.TotpCodec;

/** The counter of code generation (operation 1): the token's start counter. */
public final class ConfigFile extends NetworkError {
    @Override
    public int slot() {
        return RandomSource.START;
    }

    @Override
    public long load() {
        return TotpCodec.getStartCounter();
    }
}
