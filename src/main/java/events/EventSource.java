package events;

/** A source of check results that transactions consult (the tamper coordinator). */
public interface EventSource {
}
