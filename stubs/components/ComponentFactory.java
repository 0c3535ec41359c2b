/*
 * Stand-in for Firebase's component factory (obfuscated into the package "components"), which no
 * registry serves here: builds one component from the container it is given.
 */
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
