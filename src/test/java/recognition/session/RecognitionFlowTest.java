package recognition.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import app.image.ImageData;
import app.parsing.ProtocolParser;
import app.scan.barcode.BarcodeData;
import app.scan.barcode.MrzData;
import app.scan.barcode.ScanResult;
import app.scan.barcode.VizData;
import app.cards.CardsCallback;
import app.core2.ImageCache;
import app.ui2.AppController;
import app.util2.ResponseParser;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch.DataMatchResult;
import holder.SharedHolder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The document-scan step's end: the scanner's activity result comes back to the flow (its level), which checks the
 * scanned document against the step's configuration and writes the document result JSON, or an outcome code, into
 * the step's result slots.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionFlowTest {

  private final List<Object> told = new ArrayList<>();
  private final ArrayList<String> results = new ArrayList<>(Collections.nCopies(10, ""));

  private RecognitionFlow flow(String scanConfig) {
    ProtocolParser config = new ProtocolParser(new ArrayList<>(Arrays.asList(scanConfig, "{}")));
    assertTrue(config.isValid());
    RecognitionFlow flow = new RecognitionFlow(config, results);
    flow.setSink(new CardsCallback() {
      @Override public void onResult(List<String> list) { told.add(list); }
      @Override public void onSelected(int code) { told.add(code); }
    });
    return flow;
  }

  private static ScanResult scanned(String country, String type) {
    VizData side = new VizData("Ann", "Lee", "X1", null, null);
    MrzData mrz = new MrzData("X1", "LEE<<ANN", "IDD<<X1", 276, "D", new ImageData(2, 3, 1990), null, "7");
    BarcodeData barcode = new BarcodeData("", "", "", "", "", "", "", "", "", null, "", "", "", "", "", null, null,
        "", "", "", "");
    return new ScanResult(country, type, side, side, 2, true, null, null, null, null, "IDD<<X1", mrz, "", barcode,
        new DataMatchResult(0));
  }

  @Test
  public void scannedDocumentIsWrittenAsDocumentResultJson() {
    RecognitionFlow flow = flow("{\"enabled_countries_codes\":[\"de\"],\"supported_types_codes\":[\"ID\"]}");
    SharedHolder.getInstance().setListener(scanned("DE", "ID"));

    flow.setLevel(-1);

    String json = results.get(0);
    assertTrue(json, json.startsWith("{\"country_code\":\"DE\",\"document_type_code\":\"ID\",\"front_side\":\"\""));
    assertTrue(json, json.contains("\"age\":\"2\",\"is_expired\":true,\"mrz_text\":\"IDD<<X1\""));
    assertTrue(json, json.contains("\"date_of_birth\":\"1990-03-02\",\"date_of_expiry\":\"\""));
    assertEquals("-1", results.get(1));
    assertEquals(List.of(results), told);
    assertNull(SharedHolder.getInstance().getListener());
  }

  /** A document the configuration does not allow, a missing result, a cancel and the scanner's errors end with their codes. */
  @Test
  public void otherEndsGiveTheirOutcomeCodes() {
    SharedHolder.getInstance().setListener(scanned("FR", "ID"));
    flow("{\"enabled_countries_codes\":[\"de\"]}").setLevel(-1);
    flow("{}").setLevel(-1);
    flow("{}").setLevel(0);
    flow("{}").setLevel(902);
    flow("{}").setLevel(7);
    assertEquals(List.of(4, 2, 0, 902, 3), told);
    assertEquals("3", results.get(1));
  }

  /** An empty entry among the step's arguments is passed over: the configuration is the first non-empty one. */
  @Test
  public void emptyArgumentIsPassedOver() {
    ProtocolParser config = new ProtocolParser(
        new ArrayList<>(Arrays.asList("", "{\"enabled_countries_codes\":[\"de\"]}", "{}")));
    assertTrue(config.isValid());
    RecognitionFlow flow = new RecognitionFlow(config, results);
    flow.setSink(new CardsCallback() {
      @Override public void onResult(List<String> list) { told.add(list); }
      @Override public void onSelected(int code) { told.add(code); }
    });
    SharedHolder.getInstance().setListener(scanned("FR", "ID"));

    flow.setLevel(-1);

    assertEquals(List.of(4), told);
  }

  /** The scanned document's sides and face are stored under the ids the configuration gives each of them. */
  @Test
  public void scannedImagesAreStoredUnderTheirIds() {
    RecognitionFlow flow = flow("{\"enabled_countries_codes\":[\"de\"],\"supported_types_codes\":[\"ID\"],"
        + "\"face_image_id\":\"face\",\"document_front_image_id\":\"front\",\"document_back_image_id\":\"back\"}");
    flow.setListener(new ResponseParser());
    ScanResult s = scanned("DE", "ID");
    SharedHolder.getInstance().setListener(new ScanResult("DE", "ID", s.getFront(), s.getBack(), 2, true,
        Bitmap.createBitmap(10, 1, Bitmap.Config.ARGB_8888), Bitmap.createBitmap(20, 1, Bitmap.Config.ARGB_8888),
        Bitmap.createBitmap(30, 1, Bitmap.Config.ARGB_8888), null, "IDD<<X1", s.getMrzData(), "", s.getBarcodeData(),
        new DataMatchResult(0)));

    flow.setLevel(-1);

    ImageCache images = AppController.getInstance().helper;
    assertEquals(10, images.load("front", 0, 0, null).getWidth());
    assertEquals(20, images.load("back", 0, 0, null).getWidth());
    assertEquals(30, images.load("face", 0, 0, null).getWidth());
  }
}
