package app.config4;

/** The device-information service as ServiceLocator hands it out; app.database.DeviceInfoCollector implements it. */
public interface AttributeSource {
}
