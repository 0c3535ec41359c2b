package app.session5;

import app.codec.DecoderSource;
import app.crypto4.StringCipher;
import net.renvatec.UpdateManager;

/** The registration request: the common header, then the operation, device model and OS version. */
public final class RegistrationRequest extends PayloadBuilder {
    public RegistrationRequest(UpdateManager owner, String operation, String deviceModel, String osVersion,
            DecoderSource keys, StringCipher signer) {
        super(owner, keys, signer);
        addText(operation, 4);
        addText(deviceModel, 40);
        addText(osVersion, 20);
    }

    private void addText(String text, int width) {
        Field field = new Field();
        field.align = 1;
        field.width = width;
        field.value = text == null ? "" : text;
        addTrailerField(field);
    }
}
