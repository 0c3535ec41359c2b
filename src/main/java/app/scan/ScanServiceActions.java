package app.scan;

/** Told by the process executor when a Service step starts, with the step's service code. */
public interface ScanServiceActions {
    void startServiceActions(String serviceCode);
}
