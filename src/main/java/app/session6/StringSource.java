package app.session6;

/** Text values under integer slots, as the counter table (app.session.StringTable) reads and writes them. */
public interface StringSource {
    String read(int slot);

    void write(int slot, String value);
}
