/*
 * Stand-in for the Firebase data transport's payload encoding name (obfuscated into the package
 * "requests"), which no registry serves here.
 */
package requests;

public final class Logger2 {
    public final String name;

    public Logger2(String name) {
        this.name = name;
    }
}
