/*
 * Sends one HTTP request per start call and routes outcomes to an ErrorReporter listener. start
 * opens a connection to the Token's label, applies timeouts and an optional hostname verifier,
 * then prepares a body-sending request for Mode.ORDERED or a body-less one otherwise. For ordered
 * requests the caller passes the body to send, which writes it and lets readResponse decode a 200
 * body for the reporter's writer. Failures are logged through LogRouter and reported as
 * ErrorSink.ErrorCode values, so setListener and setHeaders must come before start.
 */
package app.messaging.session;

import app.util2.ResponseParser;

import app.config4.ConfigurationEngine;
import app.bridge4.PropertyStore;
import app.bridge2.ServiceRegistry;
import app.logging.LogTarget;
import app.log.LogRouter;
import app.callback8.LogLevel2;
import app.io.ConnectionIoException;
import app.model4.ErrorSink;
import app.model4.RecognitionResult;
import app.model4.Token;
import app.network.tls.CompositeHostnameVerifier;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import android.TextLookup;
import net.renvatec.ErrorReporter;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class HttpConnectionClient implements RecognitionResult {
    /**
     * Stored as ErrorSink but cast to ErrorReporter on every use; null means outcomes are only
     * logged.
     */
    public ErrorSink listener;
    public Token request;
    /**
     * Applied once by applyRequestHeaders and then cleared; this is the caller's own list, so they
     * see it emptied.
     */
    public List<Map<String, String>> headers;
    /**
     * Null until start opens a connection and again after closeConnection; send and readResponse
     * use it without a null check.
     */
    public HttpURLConnection connection = null;

    @Override
    public final void closeConnection() {
        if (this.connection != null) {
            this.connection.disconnect();
            this.connection = null;
        }
    }

    @Override
    public final boolean start(Token request) {
        this.request = request;

        final String uri = request.label;

        // A negative timeout falls back to 60000 ms, e.g. currentIndex -1 gives a 60 s connect
        // timeout; zero is passed through and means no timeout to HttpURLConnection.
        int connTimeout = request.currentIndex;
        if (connTimeout < 0) {
            connTimeout = 60000;
        }

        int readTimeout = request.startIndex;
        if (readTimeout < 0) {
            readTimeout = 60000;
        }

        try {
            this.connection = (HttpURLConnection) new URL(uri).openConnection();
            applyTimeouts(readTimeout, connTimeout);
            configureHostnameVerifier();

            // Ordered requests only open the output stream and leave the response to send; other
            // modes call getInputStream, which sends the request and waits for the response.
            if (request.source == RecognitionResult.Mode.ORDERED) {
                preparePost();
                this.connection.getOutputStream();
            } else {
                prepareGet();
                this.connection.getInputStream();
            }
            return true;
        } catch (ConnectionIoException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = CVCertificate$1.getChars();
            notifyListener(ErrorSink.ErrorCode.CONNECTION_ERROR, CVCertificate$1.getChars(3,
                    seed * 5 % seed != 0 ? CVCertificate$1.getChars(8, "") : ""));
            return false;
        } catch (final SSLPeerUnverifiedException | SSLHandshakeException e) {
            StringBuilder builder = new StringBuilder().append(e.getMessage());
            int seed = CVCertificate$1.getChars();
            LogRouter.INSTANCE.onError(
                    new Exception(TextLookup.lookup(3,
                            seed * 2 % seed == 0 ? ""
                            : AndroidDispatcherFactory$1.split(49, 21, ""), builder)), LogLevel2.ERROR);
            // Only this branch passes the exception's own message to the listener.
            notifyListener(ErrorSink.ErrorCode.SSL_ERROR, e.getLocalizedMessage());
            return false;
        } catch (MalformedURLException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            notifyListener(ErrorSink.ErrorCode.MALFORMED_URL, "");
            return false;
        } catch (SocketTimeoutException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            notifyListener(ErrorSink.ErrorCode.TIMEOUT, "");
            return false;
        } catch (IOException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            notifyListener(ErrorSink.ErrorCode.IO_ERROR, "");
            return false;
        }
    }

    @Override
    public final void send(final byte[] payload) {
        if (request.source != RecognitionResult.Mode.ORDERED) {
            int seed = DVCSConstructionException$1.regionMatches();
            throw new RuntimeException(DVCSConstructionException$1.regionMatches(
                    seed * 3 % seed == 0 ? "" : CryptoHelper.decode(118, 57, ""), 4, 27));
        }
        OutputStream out = null;
        try {
            try {
                out = connection.getOutputStream();
                out.write(payload);
                out.flush();
                out.close();
                readResponse();
                return;
            } catch (IOException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                notifyListener(ErrorSink.ErrorCode.IO_ERROR, "");
            }
        } catch (Throwable t) {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    int seed = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(seed * 3 % seed != 0
                            ? DVCSConstructionException$1.regionMatches("", 30, 35) : "", 4, 52);
                    int nextSeed = DVCSConstructionException$1.regionMatches();
                    DVCSConstructionException$1.regionMatches(nextSeed * 4 % nextSeed == 0
                            ? "" : DisplayUtils.decryptStringWithOffset(70, 63, ""), 4, 83);
                }
            }
            throw t;
        }
        // Reached only after a write failure; out is null only if getOutputStream itself threw.
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                int seed = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(seed * 3 % seed == 0
                        ? "" : CVCertificate$1.getChars(26, ""), 4, 120);
                int nextSeed = DVCSConstructionException$1.regionMatches();
                DVCSConstructionException$1.regionMatches(nextSeed * 4 % nextSeed != 0
                        ? SignerLocation$1.copyValueOf("", 27) : "", 4, 67);
            }
        }
    }

    public final void applyTimeouts(int readTimeoutMs, int connectTimeoutMs) {
        this.connection.setConnectTimeout(connectTimeoutMs);
        this.connection.setReadTimeout(readTimeoutMs);
    }

    /**
     * Unlike preparePost, this adds no headers and disables output.
     */
    public final void prepareGet() throws ProtocolException {
        int seed = DisplayUtils.offsetSeed();
        this.connection.setRequestMethod(DisplayUtils.decryptStringWithOffset(17, 5,
                seed * 2 % seed == 0 ? "" : AwaitKt$1.subSequence("", 126)));
        this.connection.setDoInput(true);
        this.connection.setDoOutput(false);
    }

    /**
     * Request headers go first and default headers second, so a default header with the same name
     * replaces a request one.
     */
    public final void preparePost() throws ProtocolException {
        int seed = HashSP800DRBG$1.equals();
        this.connection.setRequestMethod(HashSP800DRBG$1.equals(1,
                seed * 5 % seed != 0
                ? AndroidDispatcherFactory$1.split(20, 115, "")
                : ""));
        applyRequestHeaders();
        applyDefaultHeaders();
        this.connection.setDoInput(true);
        this.connection.setDoOutput(true);
    }

    /**
     * Always sets one header holding the ConfigurationEngine id, then copies entries whose key and
     * value are both non-empty; a later map wins on a repeated key because setRequestProperty
     * overwrites.
     */
    public final void applyRequestHeaders() {
        int seed = SignerLocation$1.copyValueOf();
        this.connection.setRequestProperty(
                SignerLocation$1.copyValueOf(seed * 4 % seed != 0
                        ? MessageStrings.concat(19, 36, "") : "", 5),
                ConfigurationEngine.getInstance().getOrCreateId());

        if (this.headers != null && this.headers.size() > 0) {
            for (Map<String, String> map : this.headers) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (key != null && key.length() > 0 && val != null && val.length() > 0) {
                        this.connection.setRequestProperty(key, val);
                    }
                }
            }
            // A second start without a new setHeaders call sends only the id and default headers.
            this.headers.clear();
        }
    }

    public final void applyDefaultHeaders() {
        // The cast fails when the registered service is not a PropertyStore
        PropertyStore store = (PropertyStore) ServiceRegistry.instance.logService;
        for (Map.Entry<String, String> entry : MapsKt.toMap(PropertyStore.INSTANCE.getValues()).entrySet()) {
            this.connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    public final void configureHostnameVerifier() {
        // The custom verifier is installed only when the log service is a PropertyStore and the
        // connection is HTTPS; otherwise the default stays.
        LogTarget server = ServiceRegistry.instance.logService;
        if (server instanceof PropertyStore) {
            CompositeHostnameVerifier verifier = (CompositeHostnameVerifier) PropertyStore.lazyFactory.getValue();
            if (this.connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) this.connection).setHostnameVerifier(verifier);
            }
        }
    }

    public final void notifyListener(ErrorSink.ErrorCode code, String message) {
        if (this.listener != null) {
            ((ErrorReporter) this.listener).report(code, message);
        }
    }

    @Override
    public final void setListener(ErrorReporter listener) {
        this.listener = listener;
    }

    @Override
    public final void setHeaders(List<Map<String, String>> headers) {
        this.headers = headers;
    }

    /**
     * Only status 200 delivers a body; other statuses are reported as BAD_STATUS with the code as
     * text, e.g. "204". The standard getInputStream throws for 4xx and 5xx, so those arrive as
     * IO_ERROR.
     */
    public final void readResponse() {
        BufferedInputStream in = null;
        ByteArrayOutputStream capture = null;
        try {
            try {
                in = new BufferedInputStream(this.connection.getInputStream());
                int status = this.connection.getResponseCode();
                if (status == 200) {
                    ByteBuffer bb = null;
                    // A known length gets an exact-size buffer; -1, meaning no length was sent,
                    // switches to a growable stream.
                    int length = this.connection.getContentLength();
                    if (length >= 0) {
                        bb = ByteBuffer.allocate(length);
                    } else {
                        capture = new ByteArrayOutputStream();
                    }

                    byte[] buf = new byte[1024];
                    int n;
                    // For a 2500-byte body the reads return 1024, 1024 and 452, then -1 ends the
                    // loop.
                    while ((n = in.read(buf)) != -1) {
                        if (bb != null) {
                            bb.put(buf, 0, n);
                        } else if (capture != null) {
                            capture.write(buf, 0, n);
                        }
                    }
                    in.close();
                    // The preallocated buffer is flipped so decoding runs from 0 to the bytes
                    // written, e.g. limit 2500 above.
                    if (bb == null && capture != null) {
                        bb = ByteBuffer.wrap(capture.toByteArray());
                    } else {
                        bb.flip();
                    }
                    if (this.listener != null) {
                        ErrorReporter reporter = (ErrorReporter) this.listener;
                        StringBuffer body = new StringBuffer().append(ErrorReporter.charset.decode(bb));
                        reporter.writer.handleResponse(reporter.configProvider, body);
                    }
                } else {
                    notifyListener(ErrorSink.ErrorCode.BAD_STATUS, String.valueOf(status));
                }
            } catch (IOException e) {
                LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                notifyListener(ErrorSink.ErrorCode.IO_ERROR, "");
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException closeError) {
                        LogRouter.INSTANCE.onError(closeError, LogLevel2.ERROR);
                        int seed = HashSP800DRBG$1.equals();
                        HashSP800DRBG$1.equals(3,
                                seed * 2 % seed == 0 ? "" : ResponseParser.decode(57, 27, ""));
                        int nextSeed = HashSP800DRBG$1.equals();
                        HashSP800DRBG$1.equals(2,
                                nextSeed * 4 % nextSeed == 0 ? "" : ResponseParser.decode(65, 85, ""));
                    }
                }
                return;
            }
        } catch (Throwable t) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
                    int seed = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(1,
                            seed * 3 % seed != 0 ? ResponseParser.decode(87, 88, "") : "");
                    int nextSeed = HashSP800DRBG$1.equals();
                    HashSP800DRBG$1.equals(4,
                            nextSeed * 3 % nextSeed != 0 ? CryptoHelper.decode(104, 23, "") : "");
                }
            }
            throw t;
        }
        // After a 200 the stream is already closed, and closing it again does nothing.
        try {
            in.close();
        } catch (IOException e) {
            LogRouter.INSTANCE.onError(e, LogLevel2.ERROR);
            int seed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(4,
                    seed * 2 % seed == 0 ? "" : DisplayUtils.decryptStringWithOffset(15, 29, ""));
            int nextSeed = HashSP800DRBG$1.equals();
            HashSP800DRBG$1.equals(2,
                    nextSeed * 3 % nextSeed == 0 ? "" : SignerLocation$1.copyValueOf("", 79));
        }
    }
}
