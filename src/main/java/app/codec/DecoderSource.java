package app.codec;

import app.session5.Target;

/** Gives the encoding a session payload is checksummed for (PayloadBuilder reads it once). */
public interface DecoderSource {
    Target getDecoder();
}
