// Stand-in for Firebase Installations' registration answer (no registry serves the internals the copied code
// extends): the installation id, the tokens, the token result and an error status.
package installations;

public abstract class InstallationEntry {

    /** Why a registration failed; the copied code names no constant. */
    public enum RegistrationStatus { }

    public abstract String getFirebaseInstallationId();

    public abstract String getAuthToken();

    public abstract String getRefreshToken();

    public abstract TokenResult getRegistrationStatus();

    public abstract RegistrationStatus getFisError();
}
