package actions;

/** An action the app's components can run: opening the app's page in the store; 0 when it opened, else 1. */
public interface ActionHandler {
    int openAppStore();
}
