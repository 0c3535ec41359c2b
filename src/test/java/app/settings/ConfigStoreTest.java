package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.biometric.u0_2;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLambda;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import org.junit.Test;

/** The stored languages and lambdas (RepositoryModule's readers), read back from their bytes. */
public class ConfigStoreTest {

    private static byte[] language(String id, String name, boolean isDefault, String key, String value) throws IOException {
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        CodedOutputStream entryOut = CodedOutputStream.newInstance(entry);
        entryOut.writeString(1, key);
        entryOut.writeString(2, value);
        entryOut.flush();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, id);
        out.writeString(2, name);
        out.writeBool(3, isDefault);
        out.writeByteArray(4, entry.toByteArray());
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void aStoredLanguageGivesItsIdDefaultFlagAndAttributes() throws IOException {
        ConfigStore reader = new ConfigStore();

        ConfigurationLanguage language = ConfigurationLanguage.Transformer.apply(
                reader.parse(language("de", "Deutsch", true, "dir", "ltr")));

        assertEquals("de", language.getId());
        assertTrue(language.isDefault());
        assertEquals(Collections.singletonMap("dir", "ltr"),
                reader.parse(language("de", "Deutsch", true, "dir", "ltr")).getAttributes());
        assertFalse(ConfigurationLanguage.Transformer.apply(
                reader.parse(language("en", "English", false, "dir", "ltr"))).isDefault());
    }

    @Test
    public void aStoredLambdaGivesItsIdAndScript() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "sum");
        out.writeString(2, "function sum(a, b) { return a + b; }");
        out.writeString(3, "js");
        out.flush();

        ConfigurationLambda lambda = ConfigurationLambda.Transformer.apply(new u0_2().parse(bytes.toByteArray()));

        assertEquals("sum", lambda.getID());
        assertEquals("function sum(a, b) { return a + b; }", lambda.getScript());
    }
}
