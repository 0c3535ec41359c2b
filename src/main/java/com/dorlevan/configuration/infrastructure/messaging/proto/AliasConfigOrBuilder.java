package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface AliasConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    List<Alias> getRegistersAliasesList();
    int getRegistersAliasesCount();
    Alias getRegistersAliases(int index);
    List<Alias> getArraysAliasesList();
    int getArraysAliasesCount();
    Alias getArraysAliases(int index);
}
