package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

public interface AppConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return The isMainModule.
   */
  boolean getIsMainModule();

  /**
   * @return The applicationTheme.
   */
  String getApplicationTheme();
  /**
   * @return The bytes for applicationTheme.
   */
  com.google.protobuf.ByteString
      getApplicationThemeBytes();

  /**
   * @return The institutionCode.
   */
  String getInstitutionCode();
  /**
   * @return The bytes for institutionCode.
   */
  com.google.protobuf.ByteString
      getInstitutionCodeBytes();

  /**
   * @return The version.
   */
  String getVersion();
  /**
   * @return The bytes for version.
   */
  com.google.protobuf.ByteString
      getVersionBytes();

  int getPropertiesCount();
  boolean containsProperties(
      String key);
  /**
   * Use {@link #getPropertiesMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getProperties();
  Map<String, String>
  getPropertiesMap();

  String getPropertiesOrDefault(
      String key,
      String defaultValue);

  String getPropertiesOrThrow(
      String key);

  /**
   * @return The startView.
   */
  String getStartView();
  /**
   * @return The bytes for startView.
   */
  com.google.protobuf.ByteString
      getStartViewBytes();

  /**
   * @return The pushStartView.
   */
  String getPushStartView();
  /**
   * @return The bytes for pushStartView.
   */
  com.google.protobuf.ByteString
      getPushStartViewBytes();

  /**
   * @return Whether the breakpoints field is set.
   */
  boolean hasBreakpoints();
  /**
   * @return The breakpoints.
   */
  Breakpoints getBreakpoints();

  /**
   * @return Whether the trackingMetadata field is set.
   */
  boolean hasTrackingMetadata();
  /**
   * @return The trackingMetadata.
   */
  ConfigContainer getTrackingMetadata();

  List<VersionedValue2>
      getSdksList();
   VersionedValue2 getSdks(int index);
  int getSdksCount();

  /**
   * @return Whether the errorBranch field is set.
   */
  boolean hasErrorBranch();
  /**
   * @return The errorBranch.
   */
  ErrorBranch getErrorBranch();

  /**
   * @return Whether the aliases field is set.
   */
  boolean hasAliases();
  /**
   * @return The aliases.
   */
  AliasConfig getAliases();

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
