package app.commands2;

/** What MainThreadNotifier is written against: a {@link notifier.Notifier} under this package's name. */
public interface NetworkError extends notifier.Notifier {
}
