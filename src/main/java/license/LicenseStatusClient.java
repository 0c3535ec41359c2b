/*
 * Holds one untyped value whose kind depends on the constructor, and serves two separate jobs. As
 * a decoding table, an int array laid out as a binary tree, it is built by readHuffmanTable from
 * run-length encoded code lengths via fillTable, then walked bit by bit by decodeSymbol. As a
 * status client it holds a URL string, and checkStatus posts a JSON request there and returns the
 * response text with its status code. Each method casts data to the type it needs, so an instance
 * only supports the methods matching its constructor.
 */
package license;

import app.util2.ResponseParser;

import app.support.PayloadJsonAdapter;

import app.tasks.TaskImpl;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import app.scan.ValueFormatter;

import org.json.JSONObject;
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

import camera2.StatusResponse;
import camera2.LicenseRequest;
import camera2.HttpJsonRequest;
import app.camera2.IoWrapperException;

import app.parsing2.TextAppender;

import codec.StringCodec;

import bits.BitReader;

public final class LicenseStatusClient implements Provider {

    // Decoding table, status URL or task, depending on the constructor used.
    public Object data;

    /**
     * Kind 1 stores the URL used by checkStatus; any other kind stores a new TaskImpl, reachable
     * only through get.
     */
    public LicenseStatusClient(int kind, int reserved) {
        if (kind != 1) {
            data = new TaskImpl<>();
            return;
        }
        data = "https://license.example/api/v2/status/check";
    }

    /**
     * Node 0 is the root, and the children of node n sit at 2n+1 for bit 0 and 2n+2 for bit 1.
     * Nodes passed on the way become -2 to mark them interior, and the node reached after
     * codeLength bits receives value.
     */
    public void fillTable(int block, int codeReversed, int codeLength, int value) {
        // A leaf slot must still be -1, so a code that collides with another or is a prefix of
        // another throws.
        if (codeLength == 0) {
            if (((int[]) data)[block] != -1) {
                int key1;
                int key2;
                throw new IllegalArgumentException(ValueFormatter.format(new StringBuilder()
                        .append(StringCodec.decode(125, 5,
                        (key1 = StringCodec.key()) * 3 % key1 != 0 ? ResponseParser.decode(79, 6, "")
                        : "")).append(block)
                        .append(StringCodec.decode(52, 2,
                        (key2 = StringCodec.key()) * 3 % key2 == 0 ? ""
                        : StringCodec.decode(68, 123, ""))), ((int[]) data)[block], ""));
            }
            ((int[]) data)[block] = value;
        }
        else {
            ((int[]) data)[block] = -2;

            // Takes the lowest remaining bit as the branch (block 0 with bit 1 goes to node 2),
            // then shifts it away for the next level.
            int blockShifted = block * 2 + 1 + (codeReversed & 1);
            codeReversed >>>= 1;
            fillTable(blockShifted, codeReversed, codeLength - 1, value);
        }
    }

    /**
     * Returns the symbol at the first node that is not -2, or -1 if input ends before a leaf is
     * reached.
     */
    public int decodeSymbol(BitReader reader) throws IOException {
        int block = 0;

        while (true) {
            int bit = -1;
            // Bits come from the low end of the reader's buffer, refilled when empty; if refill
            // reports no more input, bit stays -1.
            if (reader.bitCount != 0 || reader.refill()) {
                long bb = reader.bitBuffer;
                bit = (int)(1 & bb);
                reader.bitBuffer = bb >>> 1;
                reader.bitCount--;
            }

            if (bit == -1) {
                return -1;
            }
            int next = PayloadJsonAdapter.combine(block, 2, 1, bit);

            // -2 is an interior node, so the walk continues from it; -1 means no code leads here,
            // so the input is rejected.
            int cached = ((int[]) data)[next];
            if (cached != -2) {
                if (cached != -1) {
                    return cached;
                } else {
                    int key1 = SignerLocation$1.copyValueOf();
                    StringBuilder message = new StringBuilder()
                            .append(SignerLocation$1.copyValueOf(key1 * 2 % key1 == 0
                            ? "" : ResponseParser.decode(111, 10, ""), 2)).append(bit);
                    int key2 = SignerLocation$1.copyValueOf();
                    message.append(SignerLocation$1.copyValueOf(key2 * 2 % key2 != 0
                            ? AndroidDispatcherFactory$1.split(52, 74, "") : "", 4))
                            .append(block);
                    int key3 = SignerLocation$1.copyValueOf();
                    throw new IOException(TextAppender.appendChars(key3 * 2 % key3 == 0 ? ""
                            : ResponseParser.decode(57, 41, ""), 2, message));
                }
            }
            block = next;
        }
    }

    /**
     * Codes up to lookupBits long need 2^(lookupBits+1)-1 nodes, e.g. 7 for lookupBits 2, all
     * starting empty at -1.
     */
    public LicenseStatusClient(int lookupBits) {
        data = new int[(1 << (lookupBits + 1)) - 1];
        Arrays.fill((int[]) data, -1);
    }

    public LicenseStatusClient(Object data) {
        this.data = data;
    }

    // Builds a decoding table from run-length encoded code lengths read from the stream.
    public static LicenseStatusClient readHuffmanTable(int symbolCount, InputStream stream) {
        try {
            // read returns -1 at end of stream, giving 0 and an error; otherwise 1 to 256 entry
            // bytes follow.
            int entryCount = stream.read() + 1;
            if (entryCount == 0) {
                int key;
                throw new IOException(CVCertificate$1.getChars(4,
                        (key = CVCertificate$1.getChars()) * 4 % key == 0
                        ? ""
                        : HashSP800DRBG$1.equals(98, "")));
            }
            byte[] entries = new byte[entryCount];
            new DataInputStream(stream).readFully(entries);
            int[] codeLengths = new int[symbolCount];
            int maxLength = 0;
            int symbol = 0;
            for (int i = 0; i < entryCount; i++) {
                byte entry = entries[i];
                // High nibble plus one is a repeat count, low nibble plus one a code length: 0x21
                // gives three symbols of length 2. Entries must cover at most symbolCount symbols;
                // the rest keep length 0.
                int repeat = ((entry & 0xf0) >> 4) + 1;
                int length = (entry & 0xf) + 1;
                for (int j = 0; j < repeat; j++) {
                    codeLengths[symbol] = length;
                    symbol++;
                }
                maxLength = Math.max(maxLength, length);
            }
            int[] symbols = new int[symbolCount];
            for (int i = 0; i < symbolCount; i++) {
                symbols[i] = i;
            }
            int[] sortedLengths = new int[symbolCount];
            int count = 0;
            // Sorts by ascending length, keeping symbol order within a length, so length-0 symbols
            // come first.
            for (int length = 0; length < symbolCount; length++) {
                for (int s = 0; s < symbolCount; s++) {
                    if (codeLengths[s] == length) {
                        sortedLengths[count] = length;
                        symbols[count] = s;
                        count++;
                    }
                }
            }
            int[] codes = new int[symbolCount];
            int code = 0;
            int step = 0;
            int currentLength = 0;
            // Assigns 16-bit left-aligned codes from the longest down; step is added before each
            // use, so the last symbol gets 0. For A=1, B=2, C=2: C gets 0, B 0x4000 (01), A 0x8000
            // (1).
            for (int i = symbolCount - 1; i >= 0; i--) {
                code += step;
                int length = sortedLengths[i];
                if (length != currentLength) {
                    step = 1 << (16 - length);
                    currentLength = length;
                }
                codes[symbols[i]] = code;
            }
            LicenseStatusClient table = new LicenseStatusClient(maxLength);
            for (int i = 0; i < symbolCount; i++) {
                int length = codeLengths[i];
                if (length > 0) {
                    // The shift puts the code in the top half and reversing brings its first bit
                    // to bit 0, the order fillTable reads; A's 0x8000 becomes 1 and lands in node
                    // 2.
                    table.fillTable(0, Integer.reverse(codes[i] << 16), length, i);
                }
            }
            return table;
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged though none are declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Needs data to be the URL string from the kind-1 constructor, else the cast fails.
     */
    public StatusResponse checkStatus(LicenseRequest request) throws IoWrapperException {
        try {
            HttpJsonRequest connection = HttpJsonRequest.open((String) data);
            connection.getConnection().setConnectTimeout(2000);
            Map<String, Object> requestBody = new TreeMap<>();
            requestBody.put("sdkName", request.sdkName);
            requestBody.put("sdkVersion", request.sdkVersion);
            requestBody.put("licensee", request.licensee);
            requestBody.put("applicationIds", request.applicationIds);
            requestBody.put("licenseId", request.licenseId);
            requestBody.put("packageName", request.packageName);
            requestBody.put("platform", "ANDROID");
            connection.writeBody(new JSONObject(requestBody));
            int status = connection.getResponseCode();

            StringBuilder responseBody = new StringBuilder();

            BufferedReader responseReader = null;
            try {
                InputStream istream = connection.getConnection().getInputStream();
                InputStreamReader isr = new InputStreamReader(istream, "UTF-8");
                responseReader = new BufferedReader(isr);
                String line;
                while ((line = responseReader.readLine()) != null) {
                    // Lines are trimmed and joined without separators, so line breaks in the
                    // response are lost.
                    responseBody.append(line.trim());
                }
            } catch (IOException e) {
                throw new IoWrapperException(e);
            } finally {
                // Close failures are ignored so they cannot replace the result or an exception in
                // flight; the stream is also closed directly in case the reader was never created.
                try {
                    if (responseReader != null) {
                        responseReader.close();
                    }
                    connection.getConnection().getInputStream().close();
                } catch (IOException ignore) {
                }
            }

            String resp = responseBody.toString();

            return new StatusResponse(resp, status);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        return data;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) to end the method.
        throw (T) thrown;
    }
}
