package app.session6;

/** The store of the localized strings (app.session.LocalizedStrings): text values under integer slots. */
public interface ResourceSource extends StringSource {
}
