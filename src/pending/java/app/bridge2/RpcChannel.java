/*
 * Declares an abstract channel whose subclasses implement many item, session and stream
 * operations. Each constructor forwards to a private init helper, and the constructor taking mode
 * and flags picks the helper by mode. Since every helper body is empty, construction leaves only
 * clientId set, to null.
 */
package app.bridge2;

import androidx.lifecycle.n0_2;

import app.rpc.AccessibilityFlag;
import app.rpc.DataBlock;
import app.rpc.ItemHandle;
import app.rpc.ItemRecord;
import app.rpc.MessageSink;
import app.rpc.NetworkError;
import app.rpc.RequestBuilder;
import app.rpc.SessionErrorHandler;
import app.rpc.StringDecoder;

public abstract class RpcChannel {
    /**
     * Starts as null; no constructor or helper in this class assigns it.
     */
    public Object clientId = null;

    /**
     * flags is accepted but initWithMode never reads it.
     */
    public RpcChannel(int mode, int flags) {
        this.initWithMode(mode, flags);
    }

    public RpcChannel() {
        this.initDefault();
    }

    public RpcChannel(int value) {
        this.initWithInt(value);
    }

    public RpcChannel(n0_2 owner) {
        this.initWithOwner(owner);
    }

    public RpcChannel(Object value) {
        this.initWithObject(value);
    }
    /**
     * The create and open operations, including openStream, return a NetworkError; the other
     * operations are void or return ItemRecord, ItemHandle, RequestBuilder or MessageSink.
     */
    abstract public NetworkError createSink(String key, boolean visible);
    abstract public NetworkError openSecureChannel(int flags, SessionErrorHandler id, String key, boolean visible);
    abstract public NetworkError openBuffer(int currentOffset, SessionErrorHandler handler, String descriptor, boolean visible);
    abstract public NetworkError openChannel(int currentOffset, SessionErrorHandler handler, String descriptor, boolean visible);
    abstract public NetworkError openGroup(int activeGroup, SessionErrorHandler errorHandler, DataBlock[] data1, DataBlock[] data2, int[] index, String descriptor, boolean visible);
    abstract public void closeStream(String serviceName);
    abstract public void addItem(DataBlock data);
    abstract public ItemRecord fetchItem(int access, String name, String version);
    abstract public void updateState(int activeGroup, String save, String name, String descriptor, boolean foreignField);
    abstract public ItemHandle resolveHandle(String accessibility, String language, String color, int size, Object icon);
    abstract public void flush();
    abstract public void handleResult(Object colorSpace);
    abstract public void mergeItems(String name, String descriptor, String signature, DataBlock start, DataBlock end, int fill);
    abstract public RequestBuilder createRequest(String serviceName, String descriptor, String signature);
    abstract public void reportError(int activeGroup, String target, String accessibility, String descriptor);
    abstract public void updateIndices(DataBlock elements, int[] index, DataBlock[] targets);
    abstract public MessageSink queryItems(int activeGroup, String name, String descriptor, String signature, String[] values);
    abstract public void notifyEvent(int activeGroup, String owner, String name, String descriptor);
    abstract public void setFlag(int activeGroup, boolean enabled);
    abstract public void moveItem(int active, int destinationSlot);
    /**
     * data2 is varargs, so a caller may pass only data1, and the implementation then receives an
     * empty array.
     */
    abstract public void dispatchBatch(int active, int destinationSlot, DataBlock data1, DataBlock ...data2);
    abstract public void removeItem(int activeGroup, DataBlock index);
    abstract public void cancel(int activeGroup);
    abstract public void setProperty(String key, String value);
    abstract public void renameItem(int activeGroup, String save);
    /**
     * receiver is varargs too; with no extra arguments it arrives as an empty array.
     */
    abstract public void invokeMethod(String saveDir, String save, AccessibilityFlag flag, Object...receiver);
    abstract public void setLabel(int activeGroup, String label);
    abstract public void copyArray(Object[] target, Object[] target2, int accessibility, int start, int end);
    abstract public void attachListener(StringDecoder listener);
    abstract public void endSession(String key);
    abstract public void sendHeaders(String saveDir, String save, String extra);
    abstract public void putValue(int activeGroup, DataBlock save);
    abstract public void sendTag(String tag);
    abstract public void setLimit(int active, int destinationSlot);
    abstract public void setRange(int active, int destinationSlot);
    abstract public void configureSession(int version, int access, String name, String signature, String superName, String[] values);
    abstract public void writeTriple(DataBlock save, DataBlock data, DataBlock data2, String users);
    abstract public NetworkError openStream(String serviceName, int activeGroup, boolean visible);
    abstract public void resize(int defaultSize, int columns);

    /**
     * Chooses a path by step: 2 runs initWithInt(0), 3 runs initWithObject(null), 4 runs
     * initWithOwner(null), and any other value, such as 1 or 5, runs initDefault. Each case
     * returns, so exactly one helper runs.
     */
    private void initWithMode(int step, int flags) {
        switch(step) {
        case 2:
            this.initWithInt(0);
            return;
        case 3:
            this.initWithObject((Object)null);
            return;
        case 4:
            this.initWithOwner((n0_2)null);
            return;
        default:
            this.initDefault();
        }
    }

    /**
     * The helpers are private, so subclasses cannot override them, and calling them from
     * constructors never reaches subclass code before the subclass is initialised.
     */
    private void initDefault() {
    }

    private void initWithInt(int value) {
    }

    private void initWithOwner(n0_2 owner) {
    }

    private void initWithObject(Object value) {
    }
}
