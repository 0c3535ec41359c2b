package app.channel.session;

import random.RandomSource;
import totp.TotpCodec;

/** The counter of challenge verification (operation 2): the token's step counter. */
public final class ClickAction extends NetworkError {
    @Override
    public int slot() {
        return RandomSource.STEP;
    }

    @Override
    public long load() {
        return TotpCodec.getStepCounter();
    }
}
