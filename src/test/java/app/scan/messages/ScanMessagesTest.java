package app.scan.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.scan.config.CaptureTexts;
import app.scan.config.UiConfig;
import app.scan.scanner.Scanner;
import app.scan.scanner.Scanner.ScannerBuilder.MessageId;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScanMessagesTest {

    @Test
    public void configuredTextsReachTheScannerAndEmptyOnesAreLeftOut() {
        UiConfig config = UiConfig.Parser.parse("{\"custom_strings\":{\"language_code\":\"hr\",\"country_code\":\"HR\","
                + "\"first_side_instructions\":\"Front side\",\"onboarding_done_button_text\":\"Done\","
                + "\"alert_sides_not_matching_title\":\"Other document\",\"retry_button_text\":\"\"}}");
        CaptureTexts texts = config.getCustomStrings();

        Scanner scanner = new ScanMessages(RuntimeEnvironment.getApplication(), texts).createScanner();

        assertEquals("Front side", scanner.getMessage(MessageId.FIRST_SIDE_INSTRUCTIONS));
        assertEquals("Done", scanner.getMessage(MessageId.ONBOARDING_BTN_DONE));
        assertEquals("Other document", scanner.getMessage(MessageId.NOT_MATCHING_SIDES_TITLE));
        assertNull(scanner.getMessage(MessageId.RETRY_BUTTON));
    }
}
