/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the context bridge through which a script reads and changes the business context.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.context;

import java.util.List;
import java.util.Map;

public interface ContextBridge {
    String getId();
    void setId(String id);
    String getModule();
    void setModule(String module);
    String getInstanceId();
    void setInstanceId(String instanceId);
    String getType();
    void setType(String type);
    Map<String, Object> getRegisters();
    void setRegisters(Map<String, Object> registers);
    Map<String, Object> getNewRegisters();
    void setNewRegisters(Map<String, Object> newRegisters);
    Map<String, Object> getArrays();
    void setArrays(Map<String, Object> arrays);
    Map<String, Object> getNewArrays();
    void setNewArrays(Map<String, Object> newArrays);
    Map<String, Object> getSelectedRowIndex();
    void setSelectedRowIndex(Map<String, Object> selectedRowIndex);
    List<Object> getModifiedRegisters();
    void setModifiedRegisters(List<Object> modifiedRegisters);
    List<Object> getModifiedArrays();
    void setModifiedArrays(List<Object> modifiedArrays);
}
