package mask;

import app.config4.ConfigurationEngine;
import app.database.DeviceInfoCollector;

public final class PlusMask extends ForwardMask {
    public int offset;

    public PlusMask(char[] protoText) {
        super(protoText);
        String cachedToken = ((DeviceInfoCollector) ConfigurationEngine.getInstance().preferences).getCachedToken();
        for (int i = 0; i < protoText.length; i++) {
            if (protoText[i] == cachedToken.charAt(0)) {
                this.offset = (protoText.length - i) - 1;
                return;
            }
        }
    }

    @Override // mask.MaskedText
    public final String value() {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < state.length; i++) {
            char mask = state[i];
            if (mask != 5 && mask != 6) {
                sb.append(mask);
            }
        }

        sb.insert(0, "+");
        sb.insert(0, this.offset);
        return sb.toString();
    }
}
