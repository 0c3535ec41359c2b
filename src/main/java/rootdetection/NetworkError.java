package rootdetection;

import java.util.ArrayList;
import java.util.Arrays;

/** The directories to search for root binaries: the known su locations and each PATH entry. */
public final class NetworkError {
    private NetworkError() {
    }

    public static String[] getPaths() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(RootPaths.suPaths));
        String path = System.getenv("PATH");
        if (path == null || path.isEmpty()) {
            return paths.toArray(new String[0]);
        }
        for (String dir : path.split(":")) {
            if (dir.isEmpty()) continue;
            if (!dir.endsWith("/")) dir = dir + "/";
            if (!paths.contains(dir)) paths.add(dir);
        }
        return paths.toArray(new String[0]);
    }
}
