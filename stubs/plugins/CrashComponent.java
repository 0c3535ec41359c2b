/*
 * Stand-in for Crashlytics' native crash component (obfuscated into the package "plugins"), which no
 * registry serves here; the component factory asks for it as a deferred component.
 */
package plugins;

public interface CrashComponent {
}
