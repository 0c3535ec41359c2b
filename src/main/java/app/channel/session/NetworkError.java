package app.channel.session;

import random.RandomSource;

/**
 * The event counter one code computation of ChannelSessionKt runs on: start reads it from the token
 * store, getInput gives it to the code, finish moves it on by one and stores it.
 */
public abstract class NetworkError {
    private long counter;

    /** The token store slot the counter is kept in. */
    public abstract int slot();

    /** The stored counter (through TotpCodec, which refuses when no token is loaded). */
    public abstract long load();

    public final void start() {
        counter = load();
    }

    public final long getInput() {
        return counter;
    }

    public final void finish() throws ConfigException {
        counter++;
        RandomSource.saveCounter(String.valueOf(counter), slot(), true);
    }
}
