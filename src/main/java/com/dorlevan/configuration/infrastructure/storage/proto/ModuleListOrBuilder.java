package com.dorlevan.configuration.infrastructure.storage.proto;

import java.util.List;

public interface ModuleListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    List<ModuleCategories> getModulesList();
    int getModulesCount();
    ModuleCategories getModules(int index);
}
