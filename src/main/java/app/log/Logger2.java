package app.log;

/** The logger a cache store hands its operations (they log nothing through it). */
public final class Logger2 {
}
