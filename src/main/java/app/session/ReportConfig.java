package app.session;

/** The event-report settings a store hands the engine's EventReporter (CoreManager.reportConfig); none while the store holds none. */
public final class ReportConfig {
}
