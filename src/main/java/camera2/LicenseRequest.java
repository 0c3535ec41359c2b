package camera2;

import java.util.List;

/** What a licence status check sends: the SDK, the licensee, the licence and the app it runs in. */
public final class LicenseRequest {
    public final String sdkName;
    public final String sdkVersion;
    public final String licensee;
    public final List<String> applicationIds;
    public final String licenseId;
    public final String packageName;

    public LicenseRequest(String sdkName, String sdkVersion, String licensee, List<String> applicationIds,
            String licenseId, String packageName) {
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.licensee = licensee;
        this.applicationIds = applicationIds;
        this.licenseId = licenseId;
        this.packageName = packageName;
    }
}
