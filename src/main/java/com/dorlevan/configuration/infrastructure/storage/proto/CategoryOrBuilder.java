package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface CategoryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getCategory();
    ByteString getCategoryBytes();
    List<ModuleDescriptor> getElementsList();
    int getElementsCount();
    ModuleDescriptor getElements(int index);
}
