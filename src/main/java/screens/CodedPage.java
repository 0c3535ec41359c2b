package screens;

import java.util.List;

/** A callback page that names the registers it reads its inputs from and writes its results to. */
public interface CodedPage extends CallbackPage {
    List<Integer> getLanguageCodes();

    List<Integer> getCountryCodes();
}
