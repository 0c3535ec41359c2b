package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface ModuleCategoriesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    Category getCategories(int i);
    int getCategoriesCount();
    List<Category> getCategoriesList();
    String getModule();
    ByteString getModuleBytes();
}
