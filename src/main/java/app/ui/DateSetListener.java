/*
 * Writes a date picked in a DatePickerDialog into the masked text of the owning TextInputField.
 * The date becomes eight digits (day, month, year), the mask buffer is emptied with eight
 * backspaces, and each digit is then passed to the buffer's input in turn. The view text is set
 * from the buffer, and validation is scheduled both on the emptied mask and on the full date.
 * Hinted, non-pin-pad fields get their configured font reapplied, and the view's error is cleared
 * last.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.codec.CodecTable;
import app.dimension.DimensionParser;
import app.util.AppUtils;
import app.text.TextMapper;
import app.ui.widget.FixedHeightEditText;
import app.ui.widget.TextInputView;
import app.core2.FontApplier;
import com.dorlevan.configuration.infrastructure.messaging.proto.ProtoText;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final TextInputField owner;

  public DateSetListener(TextInputField owner) {
    this.owner = owner;
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    TextInputField field = this.owner;
    // Flags the update as a user edit on the owner before the mask is rewritten.
    field.isUserEdit = true;
    StringBuilder sb = new StringBuilder();
    // Day, month and year are padded to widths 2, 2 and 4, so a full date always gives the eight
    // digits that the backspace loop clears; day 7 becomes 07.
    sb.append(AppUtils.padWithZeros(2, String.valueOf(day)));
    // DatePicker months are zero-based, so 1 is added: month index 0 is written as 01 and index 11
    // as 12.
    sb.append(AppUtils.padWithZeros(2, String.valueOf(month + 1)));
    sb.append(AppUtils.padWithZeros(4, String.valueOf(year)));
    String eightDigits = new String(sb);

    // Clear the previous date from the mask.
    for (int i = 0; i < 8; i++) {
      // One backspace for each of the eight digits of a full date.
      field.maskBuffer.backspace();
    }
    field.scheduleValidation();

    String result = "";
    for (char digit : eightDigits.toCharArray()) {
      int seed = CodecTable.seed();
      CodecTable.transform(4, 1,
          seed * 4 % seed != 0 ? AndroidDispatcherFactory$1.split(118, 3, "") : "");
      seed = CodecTable.seed();
      CodecTable.transform(4, 38, seed * 5 % seed == 0 ? "" : TextMapper.transform(7, 43, ""));
      String oldVal = field.maskBuffer.value();
      seed = CodecTable.seed();
      CodecTable.transform(2, 65, seed * 3 % seed == 0 ? "" : TextMapper.transform(79, 68, ""));
      seed = CodecTable.seed();
      CodecTable.transform(5, 35,
          seed * 5 % seed != 0 ? ProtoText.concat(49, 93, "") : "");
      // Digits go through the mask buffer one at a time, so the mask's own input handling decides
      // the final text.
      field.maskBuffer.input(digit);
      String newVal = field.maskBuffer.value();
      seed = CodecTable.seed();
      CodecTable.transform(5, 24,
          seed * 4 % seed == 0 ? "" : ProtoText.concat(90, 34, ""));
      seed = CodecTable.seed();
      CodecTable.transform(5, 7, seed * 5 % seed == 0 ? "" : AwaitKt$1.subSequence("", 103));
      // Only the characters this input added to the buffer value are appended to result.
      if (oldVal.length() < newVal.length()) {
        String diff = newVal.substring(oldVal.length());
        result = result.concat(diff);
      }
      seed = CodecTable.seed();
      CodecTable.transform(5, 6,
          seed * 5 % seed != 0 ? ProtoText.concat(50, 56, "") : "");
      seed = CodecTable.seed();
      CodecTable.transform(3, 104,
          seed * 4 % seed == 0 ? "" : AndroidDispatcherFactory$1.split(44, 46, ""));
    }

    ((TextInputView) field.inputView).setText(field.maskBuffer.value());
    field.scheduleValidation();

    // Font size, family, style and weight come from the input view and are reapplied only for
    // fields with a component hint that are not pin pads.
    if (((TextInputView) field.inputView).hasComponentHint() && !field.isPinPad) {
      DimensionParser.applyFontSize(field.activity,
        (FixedHeightEditText) field.inputView, ((TextInputView) field.inputView).getFontSize());
      FontApplier.apply((FixedHeightEditText) field.inputView,
        ((TextInputView) field.inputView).getFontFamily(),
        ((TextInputView) field.inputView).getFontStyle(),
        ((TextInputView) field.inputView).getFontWeight());
    }

    ((TextInputView) field.inputView).setError(null);
  }
}
