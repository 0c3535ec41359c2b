package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface ScreenLayoutOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getId();
    ByteString getIdBytes();
    String getLayoutName();
    ByteString getLayoutNameBytes();
    String getViewThemeName();
    ByteString getViewThemeNameBytes();
    String getVisualAreas(int index);
    ByteString getVisualAreasBytes(int index);
    int getVisualAreasCount();
    List<String> getVisualAreasList();
}
