/*
 * Parses dotted version strings such as "2.5.1" into major, minor and patch numbers, with -1
 * marking a part that was absent, and compares or prints them. isGreaterThan relies on the private
 * compareTo, while isAtLeast has its own comparison, and the two treat missing parts differently.
 */
package app.camera2;

public final class Version {

    public int major;
    public int minor;
    public int patch;

    /**
     * Reads up to three parts and ignores text after a third dot; a non-numeric part makes
     * Integer.parseInt throw. For example, "3.1" gives major 3, minor 1 and patch -1.
     */
    public Version(String str) {
        major = -1;
        minor = -1;
        patch = -1;
        if (str == null) {
            throw new NullPointerException("Cannot parse null version string!");
        }
        String[] parts = str.split("\\.");
        // split drops trailing empty strings, so input made only of dots, such as "..", yields no
        // parts.
        if (parts.length == 0) {
            throw new IllegalArgumentException("Invalid version string " + str);
        }
        if (parts.length >= 1) {
            major = Integer.parseInt(parts[0]);
            if (parts.length >= 2) {
                minor = Integer.parseInt(parts[1]);
                if (parts.length >= 3) {
                    patch = Integer.parseInt(parts[2]);
                }
            }
        }
    }

    /**
     * True only when compareTo reports this version as strictly newer; "2.1" against "2.0" gives
     * 1.
     */
    public boolean isGreaterThan(Version version) {
        int result = compareTo(version);
        if (result > 0) {
            return true;
        }
        return false;
    }

    // True when this version is the same as or newer than the given one.
    public boolean isAtLeast(Version version) {
        if (major < version.major) {
            return false;
        }
        if (major > version.major) {
            return true;
        }
        // A missing minor counts as at least the other only when the other minor is also missing
        // or 0, so "2" is at least "2.0" but not "2.1".
        if (minor == -1) {
            return version.minor == -1 || version.minor == 0;
        }
        if (version.minor == -1) {
            return true;
        }
        if (minor < version.minor) {
            return false;
        }
        if (minor > version.minor) {
            return true;
        }
        // Patch follows the same rule as minor at this level.
        if (patch == -1) {
            return version.patch == -1 || version.patch == 0;
        }
        if (version.patch == -1) {
            return true;
        }
        return patch >= version.patch;
    }

    /**
     * Prints only the parts that were present, so "4.2" prints back as 4.2, and patch is skipped
     * whenever minor is missing.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder().append(major);
        if (minor != -1) {
            builder.append('.').append(minor);
            if (patch != -1) {
                builder.append('.').append(patch);
            }
        }
        return builder.toString();
    }

    private int compareTo(Version version) {
        if (major < version.major) {
            return -1;
        }
        if (major > version.major) {
            return 1;
        }
        // Once the majors match, a missing minor here always ranks lower, even against another
        // missing minor: "2" against "2" gives -1, so isGreaterThan returns false.
        if (minor == -1) {
            return -1;
        }
        // When only the other minor is missing, a minor of 0 counts as equal: "2.0" against "2"
        // gives 0, and "2.3" against "2" gives 1.
        if (version.minor == -1) {
            if (minor == 0) {
                return 0;
            }
            return 1;
        }
        if (minor < version.minor) {
            return -1;
        }
        if (minor > version.minor) {
            return 1;
        }
        if (patch == -1) {
            return -1;
        }
        if (version.patch == -1) {
            if (patch == 0) {
                return 0;
            }
            return 1;
        } else if (patch < version.patch) {
            return -1;
        } else {
            if (patch > version.patch) {
                return 1;
            }
            return 0;
        }
    }
}
