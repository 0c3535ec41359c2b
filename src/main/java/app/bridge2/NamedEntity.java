package app.bridge2;

/**
 * Shared contract for named entities with enable/ready status and context.
 */
public interface NamedEntity {
    String getName();

    String getContext();

    boolean isEnabled();

    boolean isReady();
}
