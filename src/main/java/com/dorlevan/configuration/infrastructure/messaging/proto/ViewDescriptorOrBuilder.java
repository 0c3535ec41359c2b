/*
 * Read-only accessors shared by a view-descriptor message and its builder: a string attributes map
 * with lookup helpers, name, orientation and distribution strings, each also available as raw
 * ByteString, a wrapper flag, a float size, and an indexed list of LayoutElement visual areas with
 * its count.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface ViewDescriptorOrBuilder extends MessageLiteOrBuilder {
    boolean containsAttributes(String str);

    @Deprecated
    Map<String, String> getAttributes();

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String str, String str2);

    String getAttributesOrThrow(String str);

    @Override
    MessageLite getDefaultInstanceForType();

    String getDistribution();

    ByteString getDistributionBytes();

    boolean getIsWrapper();

    String getName();

    ByteString getNameBytes();

    String getOrientation();

    ByteString getOrientationBytes();

    float getSize();

    LayoutElement getVisualAreas(int i);

    int getVisualAreasCount();

    List<LayoutElement> getVisualAreasList();

    @Override
    boolean isInitialized();
}
