package app.ui2;

import app.status.ErrorInfo;
import app.status.IoFailure;
import app.status.NetworkHelper;

import java.io.IOException;
import java.net.SocketException;

/**
 * Turns the I/O failure of a request into the error its listener is told (a socket failure through
 * NetworkHelper.wrapNetworkError, any other I/O failure as the general I/O error); it also holds the
 * embedded kernel bitcode of PixelKernelScript (one class with both jobs, as the callers use it).
 */
public class RequestInfo {

    public ErrorInfo toErrorInfo(IOException error) {
        if (error instanceof SocketException) {
            return NetworkHelper.wrapNetworkError((SocketException) error);
        }
        return new IoFailure.ErrorCode33(error);
    }

    public ErrorInfo failureFor(IOException error) {
        return toErrorInfo(error);
    }

    /** The compiled kernel bitcode is not part of the tree: no bytes, so the script cannot be built. */
    public static byte[] getBitcode32() {
        return new byte[0];
    }

    public static byte[] getBitcode64() {
        return new byte[0];
    }
}
