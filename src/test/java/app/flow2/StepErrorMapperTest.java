package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import accessibility3.Helpers;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStepError;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessStepOnError;
import org.junit.Test;

/** The error branch of a stored process step, read as the repository module's step mapper reads it. */
public class StepErrorMapperTest {

  private interface Writer {
    void write(CodedOutputStream out) throws IOException;
  }

  private static ByteString message(Writer writer) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    CodedOutputStream out = CodedOutputStream.newInstance(bytes);
    writer.write(out);
    out.flush();
    return ByteString.copyFrom(bytes.toByteArray());
  }

  /** A step's error branch read from its stored bytes: the step's next on error, and each error's rule. */
  @Test
  public void storedErrorBranchGivesItsRules() throws IOException {
    ByteString error = message(out -> {
      out.writeString(1, "E01");
      out.writeString(2, "S");
      out.writeString(3, "9");
      out.writeBool(4, true);
    });
    ByteString onError = message(out -> {
      out.writeString(1, "8");
      out.writeBytes(2, error);
    });

    ConfigurationProcessStepOnError branch = ConfigurationProcessStepOnError.Transformer.apply(
        new StepErrorMapper(new Helpers()).fromBytes(onError.toByteArray()));

    assertEquals("8", branch.getNext());
    ConfigurationProcessStepError rule = branch.getErrors().get(0);
    assertEquals("E01", rule.getCode());
    assertEquals("S", rule.getType());
    assertEquals("9", rule.getNext());
    assertTrue(rule.shouldProcessParentFirst());
  }
}
