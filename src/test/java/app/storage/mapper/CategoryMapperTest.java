package app.storage.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.y_2;

import app.config6.Group;

import com.dorlevan.configuration.infrastructure.storage.proto.Category;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A stored category's bytes parse through the message and map to a group. Its items (module
 * descriptors) are left out: their message info is a hidden string, empty here, so protobuf cannot
 * build their schema (nor write a category back).
 */
public class CategoryMapperTest {

    @Test
    public void storedCategoryBytesMapToAGroup() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeString(Category.CATEGORY_FIELD_NUMBER, "Payments");
        out.flush();

        Group group = new CategoryMapper(new y_2()).fromBytes(bytes.toByteArray());

        assertEquals("Payments", group.getName());
        assertTrue(group.getItems().isEmpty());
    }
}
