/*
 * Read-only accessors shared by a message and its builder: a string-to-string attributes map,
 * three text fields and two lists of LayoutElement, one for landscape and one for portrait. Text
 * fields can be read as a String or as a ByteString.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;
import java.util.Map;

public interface ViewDefinitionOrBuilder extends MessageLiteOrBuilder {
   boolean containsAttributes(String key);

   @Deprecated
   Map<String, String> getAttributes();

   int getAttributesCount();

   Map<String, String> getAttributesMap();

   /**
    * Offers a caller-chosen fallback for absent keys, as an alternative to checking
    * containsAttributes first.
    */
   String getAttributesOrDefault(String key, String defaultValue);

   String getAttributesOrThrow(String key);

   @Override
   MessageLite getDefaultInstanceForType();

   String getName();

   ByteString getNameBytes();

   String getOrientationLandscape();

   ByteString getOrientationLandscapeBytes();

   String getOrientationPortrait();

   ByteString getOrientationPortraitBytes();

   /**
    * Landscape and portrait visual areas are separate lists, each with its own indexed, count and
    * whole-list accessors.
    */
   LayoutElement getVisualAreasLandscape(int index);

   int getVisualAreasLandscapeCount();

   List<LayoutElement> getVisualAreasLandscapeList();

   LayoutElement getVisualAreasPortrait(int index);

   int getVisualAreasPortraitCount();

   List<LayoutElement> getVisualAreasPortraitList();

   @Override
   boolean isInitialized();
}
