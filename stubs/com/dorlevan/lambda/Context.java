/*
 * Stand-in for the vendor's lambda library (com.dorlevan.lambda): the business context that a
 * JavaScript lambda reads and changes (registers, arrays, the selected row). Written from the app's
 * callers: ContextLogger fills a Builder from the context bridge; the app reads getId().
 */
package com.dorlevan.lambda;

import java.util.List;
import java.util.Map;

public final class Context {
    private final String id;
    private final String module;
    private final String instanceId;
    private final String type;
    private final Map<String, Object> registers;
    private final Map<String, Object> newRegisters;
    private final Map<String, Object> arrays;
    private final Map<String, Object> newArrays;
    private final Map<String, Object> selectedRowIndex;
    private final List<Object> modifiedRegisters;
    private final List<Object> modifiedArrays;

    private Context(Builder b) {
        id = b.id;
        module = b.module;
        instanceId = b.instanceId;
        type = b.type;
        registers = b.registers;
        newRegisters = b.newRegisters;
        arrays = b.arrays;
        newArrays = b.newArrays;
        selectedRowIndex = b.selectedRowIndex;
        modifiedRegisters = b.modifiedRegisters;
        modifiedArrays = b.modifiedArrays;
    }

    public String getId() { return id; }
    public String getModule() { return module; }
    public String getInstanceId() { return instanceId; }
    public String getType() { return type; }
    public Map<String, Object> getRegisters() { return registers; }
    public Map<String, Object> getNewRegisters() { return newRegisters; }
    public Map<String, Object> getArrays() { return arrays; }
    public Map<String, Object> getNewArrays() { return newArrays; }
    public Map<String, Object> getSelectedRowIndex() { return selectedRowIndex; }
    public List<Object> getModifiedRegisters() { return modifiedRegisters; }
    public List<Object> getModifiedArrays() { return modifiedArrays; }

    public static final class Builder {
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

        public Builder setId(String id) { this.id = id; return this; }
        public Builder setModule(String module) { this.module = module; return this; }
        public Builder setInstanceId(String instanceId) { this.instanceId = instanceId; return this; }
        public Builder setType(String type) { this.type = type; return this; }
        public Builder setRegisters(Map<String, Object> registers) { this.registers = registers; return this; }
        public Builder setNewRegisters(Map<String, Object> newRegisters) { this.newRegisters = newRegisters; return this; }
        public Builder setArrays(Map<String, Object> arrays) { this.arrays = arrays; return this; }
        public Builder setNewArrays(Map<String, Object> newArrays) { this.newArrays = newArrays; return this; }
        public Builder setSelectedRowIndex(Map<String, Object> selectedRowIndex) { this.selectedRowIndex = selectedRowIndex; return this; }
        public Builder setModifiedRegisters(List<Object> modifiedRegisters) { this.modifiedRegisters = modifiedRegisters; return this; }
        public Builder setModifiedArrays(List<Object> modifiedArrays) { this.modifiedArrays = modifiedArrays; return this; }

        public Context build() {
            return new Context(this);
        }
    }
}
