package callbacks;

public interface ValueListener
{
    // Listeners write one of each pair of names (onIndex or onStatus, onName or onMessage); the other hands on.
    default void onIndex(int number) {
        onStatus(number);
    }

    default void onName(String name) {
        onMessage(name);
    }

    default void onStatus(int number) {
        onIndex(number);
    }

    default void onMessage(String name) {
        onName(name);
    }
}
