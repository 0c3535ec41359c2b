package app.support;

import static org.junit.Assert.assertEquals;

import app.model5.Card;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;

/** The stored assets' reader (RepositoryModule's keyset repository and cache): an asset record read back from its bytes. */
public class SecurityUtilsTest {

    @Test
    public void aStoredAssetGivesItsIdHashFormatFileAndRemoteFlag() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "logo");
        out.writeString(2, "9f86d081");
        out.writeString(3, "png");
        out.writeString(4, "assets/logo.png");
        out.writeBool(5, true);
        out.flush();

        Card card = (Card) new SecurityUtils().parse(bytes.toByteArray());

        assertEquals(new Card("logo", "9f86d081", "png", "assets/logo.png", true), card);
    }
}
