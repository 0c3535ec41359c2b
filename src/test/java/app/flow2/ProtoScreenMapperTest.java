package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.color.ColorConverter;
import app.model5.Screen;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A stored screen's bytes (ScreenConfig) map to the screen model through the mapper chain the
 * repository module builds. Its components are left out: their message info is a hidden string.
 */
public class ProtoScreenMapperTest {

    @Test
    public void storedScreenBytesMapToTheScreenModel() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "login-flow");
        out.writeString(2, "top");
        out.writeString(3, "form");
        out.writeString(5, "Login");
        out.flush();

        Screen screen = new ProtoScreenMapper(new ComponentMapper(new NamedAttributesMapper(ColorConverter.INSTANCE)))
                .fromBytes(bytes.toByteArray());

        assertEquals("login-flow", screen.sequenceName);
        assertEquals("top", screen.visualArea);
        assertEquals("form", screen.view);
        assertEquals("Login", screen.name);
        assertTrue(screen.components.isEmpty());
    }
}
