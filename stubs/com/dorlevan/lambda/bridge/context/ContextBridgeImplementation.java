/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): holds the context values a script sets, for ContextLogger to build a Context from.
 * Written from the app's callers (app/bridge/*, app/model7/LambdaContextFactory).
 */
package com.dorlevan.lambda.bridge.context;

import java.util.List;
import java.util.Map;

public final class ContextBridgeImplementation implements ContextBridge {
    /** The app's context model and scheduler, held for the host that created the bridge. */
    public final Object contextModel;
    public final Object scheduler;

    private String id;
    private String module;
    private String instanceId;
    private String type;
    private Map<String, Object> registers;
    private Map<String, Object> newRegisters;
    private Map<String, Object> arrays;
    private Map<String, Object> newArrays;
    private Map<String, Object> selectedRowIndex;
    private List<Object> modifiedRegisters;
    private List<Object> modifiedArrays;

    public ContextBridgeImplementation(Object contextModel, Object scheduler) {
        this.contextModel = contextModel;
        this.scheduler = scheduler;
    }

    @Override public String getId() { return id; }
    @Override public void setId(String id) { this.id = id; }
    @Override public String getModule() { return module; }
    @Override public void setModule(String module) { this.module = module; }
    @Override public String getInstanceId() { return instanceId; }
    @Override public void setInstanceId(String instanceId) { this.instanceId = instanceId; }
    @Override public String getType() { return type; }
    @Override public void setType(String type) { this.type = type; }
    @Override public Map<String, Object> getRegisters() { return registers; }
    @Override public void setRegisters(Map<String, Object> registers) { this.registers = registers; }
    @Override public Map<String, Object> getNewRegisters() { return newRegisters; }
    @Override public void setNewRegisters(Map<String, Object> newRegisters) { this.newRegisters = newRegisters; }
    @Override public Map<String, Object> getArrays() { return arrays; }
    @Override public void setArrays(Map<String, Object> arrays) { this.arrays = arrays; }
    @Override public Map<String, Object> getNewArrays() { return newArrays; }
    @Override public void setNewArrays(Map<String, Object> newArrays) { this.newArrays = newArrays; }
    @Override public Map<String, Object> getSelectedRowIndex() { return selectedRowIndex; }
    @Override public void setSelectedRowIndex(Map<String, Object> selectedRowIndex) { this.selectedRowIndex = selectedRowIndex; }
    @Override public List<Object> getModifiedRegisters() { return modifiedRegisters; }
    @Override public void setModifiedRegisters(List<Object> modifiedRegisters) { this.modifiedRegisters = modifiedRegisters; }
    @Override public List<Object> getModifiedArrays() { return modifiedArrays; }
    @Override public void setModifiedArrays(List<Object> modifiedArrays) { this.modifiedArrays = modifiedArrays; }
}
