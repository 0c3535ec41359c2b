package app.session5;

/**
 * The encoding a session's payloads are built for (PayloadBuilder's decoder, StringDecoder being its
 * other name); the checksum rules (app.rules.RuleResolver) pick their converter by it.
 */
public enum Target {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
