package app.bridge4;

/** A device service that can ask for runtime permissions; the face scan checks the registered one is. */
public interface DevicePermissionService {
}
