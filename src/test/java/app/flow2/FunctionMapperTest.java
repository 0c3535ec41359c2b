package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.biometric.t0;
import app.model5.ItemMeta;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

public class FunctionMapperTest {

    @Test
    public void mapsAStoredFunctionToItsClassAndAttributes() throws IOException {
        ByteArrayOutputStream entry = new ByteArrayOutputStream();
        CodedOutputStream entryOut = CodedOutputStream.newInstance(entry);
        entryOut.writeString(1, "method");
        entryOut.writeString(2, "trim");
        entryOut.flush();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(1, "VTStringUtils");
        out.writeBytes(2, ByteString.copyFrom(entry.toByteArray()));
        out.flush();

        ItemMeta meta = new FunctionMapper(new t0()).fromBytes(bytes.toByteArray());

        assertEquals("VTStringUtils", meta.type);
        assertEquals("trim", meta.attributes.get("method"));
        assertTrue(meta.children.isEmpty());
    }
}
