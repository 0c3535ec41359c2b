package app.ui;

/** The kind of a swipe profile's or item's action symbol, read from its JSON (ProfileConfig, ItemConfig). */
public enum SymbolType {
    NONE, BASIC, COMPACT, STANDARD, EXTENDED, ALTERNATE, CUSTOM, INHERIT, START, END, FIRST, LAST, NEXT, PREVIOUS, CURRENT
}
