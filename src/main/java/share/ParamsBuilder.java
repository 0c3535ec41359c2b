package share;

import java.util.HashMap;
import java.util.Map;

/** The parameters of the push-token event: the messaging project and its API key. */
public final class ParamsBuilder {
    private final String projectId;
    private final String apiKey;

    public ParamsBuilder(String projectId, String apiKey) {
        this.projectId = projectId;
        this.apiKey = apiKey;
    }

    public Map<String, String> build() {
        Map<String, String> params = new HashMap<>();
        params.put("projectId", projectId);
        params.put("apiKey", apiKey);
        return params;
    }
}
