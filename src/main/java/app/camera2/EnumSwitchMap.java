/*
 * Empty abstract class that declares no fields or methods.
 */
package app.camera2;

public abstract class EnumSwitchMap {
}
