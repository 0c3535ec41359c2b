/*
 * Decodes text from an InputStreamReader through a ParserState. The decoder builds that state
 * lazily from the flags given at construction and reuses it on later calls. Each call swaps in the
 * new reader before parsing with the given AdapterRequest. PROPERTY_FLAG is fixed once, at class
 * load, by a system property check.
 */
package crypto.stream;

import json.adapters.AdapterRequest;

import java.io.InputStreamReader;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class StreamDecoder {
    public static final int PROPERTY_FLAG;
    public ParserState parser;
    public ErrorInfo error;
    public final int flags;

    // 4032 when the looked-up system property is set, otherwise -1
    static {
        int seed = HashSP800DRBG$1.equals();
        PROPERTY_FLAG = System.getProperty(HashSP800DRBG$1.equals(3, seed * 3 % seed != 0 ? AndroidDispatcherFactory$1.split(35, 116, "") : "")) != null ? 4032 : -1;
    }

    public StreamDecoder(int flags) {
        this.flags = flags;
    }

    public final Object decode(InputStreamReader inputStreamReader, AdapterRequest adapterRequest) throws DecodeException {
        // Built only on the first call, so later calls share one ParserState whose reader field is
        // overwritten each time.
        if (this.parser == null) {
            this.parser = new ParserState(this.flags);
        }
        ParserState parser = this.parser;
        parser.reader = inputStreamReader;
        return parser.parse(adapterRequest);
    }
}
