/*
 * Formats text typed into a field against a mask made of slots, where each slot either takes one
 * character that matches a regular expression or holds a fixed character that is copied into the
 * output. configure() reads the options in the symbols map and builds the slot list, the pattern
 * map, the fill settings and the input mode; format() and the filter methods read slots and
 * patterns with no null checks, so configure must run first. format() changes the case of the
 * edit, strips the text down to the characters the editable slots accept, puts the fixed
 * characters back with insertLiterals, and then places the caret. Each result is kept in previous
 * and compared with on the next call, so the calls for one field form a sequence.
 */
package app.money;

import androidx.fragment.app.n_2;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;
import app.format.TextFormatter;
import app.expression.ExpressionParser;
import app.text.CryptoHelper;
import app.ui.DisplayUtils;
import util.KeyHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Holds the parsed mask and the last result, so one instance serves one field and has to be
 * reconfigured when the mask options change.
 */
public final class MaskedTextFormatter implements TextFormatter {

   /**
    * Option value compared case-insensitively with derived strings, both to choose upper or lower
    * case in format and to choose the pattern set in configure.
    */
   public String caseMode;
   /**
    * Set by configure from the mask characters; together with hasPatternSlots it decides the mode.
    */
   public boolean hasLiteralSlots;
   public boolean hasPatternSlots;
   /**
    * Compared case-insensitively with derived strings to choose between filling the mask from the
    * end and filling it from the start.
    */
   public String alignment;
   /**
    * Text used for editable slots that have no input; configure replaces an empty or missing
    * option with a space.
    */
   public String fillChar;
   public TextFormatter.Mode mode;
   public HashMap patterns;
   /**
    * Result of the last format call, or null after configure; used to detect growth, rejection and
    * caret shifts.
    */
   public FormatResult previous;
   /**
    * When set, positions with no input become spaces instead of fill text, and forward formatting
    * stops once the input runs out.
    */
   public boolean padded;
   public boolean reverseOrder;
   public ArrayList slots;
   public HashMap symbols;
   /**
    * Number of editable slots only; slots.size() also counts fixed slots.
    */
   public int slotCount;

   /**
    * Builds the full masked string from raw input, filling editable slots with accepted characters
    * and copying fixed slot values between them; empty input gives a placeholder string instead.
    */
   public final String insertLiterals(String input) {
      String localInput = input != null ? input : "";
      StringBuilder result = new StringBuilder();

      if (!localInput.isEmpty() && !this.slots.isEmpty()) {
         int seed = AwaitKt$1.subSequence();
         String alignCheck = seed * 2 % seed != 0 ? DVCSConstructionException$1.regionMatches("", 2, 34) : "";
         boolean running = true;

         // Decides the direction: from the last slot backwards, or from the first slot forwards.
         boolean fillFromEnd = AwaitKt$1.subSequence(alignCheck, 1).equalsIgnoreCase(this.alignment);

         if (fillFromEnd) {
            // Fill slots from the last one backwards.
            String filtered = new StringBuffer(filterMatching(localInput)).reverse().toString();
            // filterMatching keeps only accepted characters, and reversing them puts the last one
            // at index 0, so walking the slots from the end and inserting at the front lines them
            // up right-aligned. For example, slots "(", editable, editable, ")" with filtered "12"
            // become "21" and yield ")", then "2", "1", "(" inserted at the front, giving "(12)".
            int inputIndex = 0;

            for (int i = this.slots.size() - 1; i >= 0; --i) {
               MaskSlot slot = (MaskSlot) this.slots.get(i);

               if (slot.editable) {
                  if (inputIndex < filtered.length()) {
                     result.insert(0, filtered.charAt(inputIndex));
                     ++inputIndex;
                  } else if (this.padded) {
                     result.insert(0, " ");
                  } else {
                     String fill = (this.fillChar != null && !this.fillChar.isEmpty()) ? this.fillChar : " ";
                     result.insert(0, fill);
                  }
               } else if (this.padded && inputIndex >= filtered.length()) {
                  result.insert(0, " ");
               } else {
                  result.insert(0, slot.value);
               }

            }
         } else {
            int inputConsumed = 0;
            int slotIndex = 0;

            // A character that fails its slot's pattern is consumed but the slot index does not
            // move, so the next character is tried against the same slot.
            while (running) {
               MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);

               if (slot.editable) {
                  if (inputConsumed < localInput.length()) {
                     String part = String.valueOf(localInput.charAt(inputConsumed));
                     Pattern p = Pattern.compile((String) this.patterns.get(slot.patternKey));
                     boolean matched = p.matcher(part).find();

                     if (matched) {
                        result.append(part);
                        ++slotIndex;
                     }

                     ++inputConsumed;
                  } else {
                     String fill = this.padded ? " " : this.fillChar;
                     result.append(fill);
                     ++slotIndex;
                  }
               } else {
                  result.append(slot.value);
                  ++slotIndex;
               }

               // When padded, the loop ends as soon as the input is consumed, leaving off trailing
               // slots; otherwise it runs through every slot and fills the rest.
               if (this.padded) {
                  running = inputConsumed < localInput.length();
               } else {
                  running = slotIndex < this.slots.size();
               }
            }
         }
      } else if (localInput.isEmpty() && !this.slots.isEmpty()) {
         // Padded with one particular alignment, empty input yields an empty string rather than a
         // placeholder.
         if (this.padded) {
            int seed = AwaitKt$1.subSequence();
            if (AwaitKt$1.subSequence(seed * 2 % seed == 0 ? "" : HashSP800DRBG$1.equals(117, ""), 4).equalsIgnoreCase(this.alignment)) {
               return result.toString();
            }
         }

         // Placeholder: editable slots get fillChar and fixed slots keep their value only when not
         // padded and fillChar is non-empty; in every other case each position becomes a space.
         Iterator iterator = this.slots.iterator();

         while (iterator.hasNext()) {
            MaskSlot slot = (MaskSlot) iterator.next();

            if (slot.editable) {
               if (!this.padded && this.fillChar != null && !this.fillChar.isEmpty()) {
                  result.append(this.fillChar);
               } else {
                  result.append(" ");
               }
            } else if (!this.padded && this.fillChar != null && !this.fillChar.isEmpty()) {
               result.append(slot.value);
            } else {
               result.append(" ");
            }
         }
      }

      return result.toString();
   }

   /**
    * Keeps the characters that fit the mask when it is filled from the right, returning them in
    * their original order without the fixed characters.
    */
   public final String filterBackward(String input) {
      String localInput = input != null ? input : "";
      StringBuilder sb = new StringBuilder();
      if (!localInput.isEmpty() && !this.slots.isEmpty()) {
         int slotIndex = this.slots.size() - 1;
         int inputIndex = localInput.length() - 1;
         boolean running = true;

         while (running) {
            MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);
            // Walking from the end, a matching character is prepended and moves to the previous
            // slot, and a failing character is dropped while the same slot is kept; fixed slots
            // are skipped without using input. Example, assuming the editable pattern accepts
            // digits: slots "(", A, A, ")" and input "x12y" give ")" skipped, "y" dropped, then
            // "2" and "1" kept, so the result is "12".
            if (inputIndex >= 0 && slot.editable) {
               String part = String.valueOf(localInput.charAt(inputIndex));
               Pattern p = Pattern.compile((String) this.patterns.get(slot.patternKey));
               boolean matched = p.matcher(part).find();

               if (matched) {
                  sb.insert(0, part);
                  --slotIndex;
               }

               --inputIndex;
            } else {
               --slotIndex;
            }

            // Also stops once as many characters as there are editable slots have been collected.
            running = slotIndex >= 0 && inputIndex >= 0 && inputIndex < localInput.length() && sb.length() < this.slotCount;
         }

      }

      return sb.toString();
   }

   @Override
   public final FormatResult format(TextEdit edit) {
      int seed = SignerLocation$1.copyValueOf();
      // Both original and text are converted so that every later comparison and pattern match sees
      // the same case.
      if (SignerLocation$1.copyValueOf(seed * 5 % seed != 0 ? AwaitKt$1.subSequence("", 107) : "", 5).equalsIgnoreCase(this.caseMode)) {
         edit.original = edit.original.toUpperCase();
         edit.text = edit.text.toUpperCase();
      } else {
         seed = SignerLocation$1.copyValueOf();
         if (SignerLocation$1.copyValueOf(seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(122, ""), 3).equalsIgnoreCase(this.caseMode)) {
            edit.original = edit.original.toLowerCase();
            edit.text = edit.text.toLowerCase();
         }
      }

      FormatResult r = new FormatResult();
      boolean needsRebuild;
      FormatResult result;
      if (edit.editing) {
         // If the last result was already complete and the text got longer, the extra character is
         // rejected by returning the previous result unchanged.
         if (this.previous != null && this.previous.complete && edit.text.length() > this.previous.text.length()) {
            result = this.previous;
            needsRebuild = false;
         } else {
            // While editing, raw text is first stripped to accepted characters, then the fixed
            // characters are inserted again.
            r.displayText = this.filterByAlignment(edit.text);
            r.text = this.insertLiterals(r.displayText);
            needsRebuild = true;
            result = r;
         }
      } else if (!edit.original.isEmpty()) {
         // Outside editing, the original value is formatted first and the display text is taken
         // from the formatted string.
         r.text = this.insertLiterals(edit.original);
         r.displayText = this.filterByAlignment(r.text);
         needsRebuild = false;
         result = r;
      } else {
         r.text = this.insertLiterals(edit.original);
         r.displayText = "";
         needsRebuild = false;
         result = r;
      }

      boolean filled;
      // With reverseOrder, completeness is the formatted text filling every slot, fixed ones
      // included; otherwise it is the display text filling every editable slot.
      if (this.reverseOrder) {
         result.wasEmpty = result.text == null || "".equals(result.text);
         filled = result.text.length() == this.slots.size();
      } else {
         result.wasEmpty = result.displayText == null || "".equals(result.displayText);
         filled = result.displayText.length() == this.slotCount;
      }

      result.complete = filled;
      result.full = filled;

      // Work out where the cursor lands in the formatted text.
      int cursor = edit.caret;
      int maskCursor;
      computed:
      {
         noCursor:
         {
            // Only a rebuilt edit gets a mask-based caret; rejected and non-editing results use
            // the fallback further down.
            if (needsRebuild) {
               int length;
               String reference;
               if (this.padded) {
                  seed = SignerLocation$1.copyValueOf();
                  if (SignerLocation$1.copyValueOf(seed * 5 % seed == 0 ? "" : CryptoHelper.decrypt(33, 104, ""), 5).equalsIgnoreCase(this.alignment)) {
                     length = result.text.length();
                     reference = this.previous != null ? this.previous.text : "";
                  } else {
                     length = edit.text.length();
                     reference = result.text;
                  }
               } else {
                  length = edit.text.length();
                  reference = result.text;
               }

               // Counts how far the reference length exceeds the compared length, and moves the
               // caret back by that much. Example: edit text length 7, formatted length 5 and
               // caret 6 give removed 2 and limit 4.
               int removed = Math.max(length - reference.length(), 0);
               int limit;
               if (this.padded) {
                  seed = SignerLocation$1.copyValueOf();
                  if (SignerLocation$1.copyValueOf(seed * 4 % seed != 0 ? DisplayUtils.decode(114, 81, "") : "", 5).equalsIgnoreCase(this.alignment)) {
                     limit = cursor - Math.max(removed - (result.text.length() - edit.text.length()), 0);
                  } else {
                     limit = cursor - removed;
                  }
               } else {
                  limit = cursor - removed;
               }

               // Clamped so the slot scan below never starts from a negative bound.
               if (limit < 0) {
                  limit = 0;
               }

               // Counts the accepted characters that lie before the caret limit, skipping fixed
               // slots; it stays 0 when there is no non-empty previous result.
               int charCount = 0;
               if (this.previous != null && !this.previous.wasEmpty) {
                  for (int i = 0; i < limit; ++i) {
                     MaskSlot slot = (MaskSlot) this.slots.get(i);
                     if (slot.editable && Pattern.compile((String) this.patterns.get(slot.patternKey))
                           .matcher(String.valueOf(result.text.charAt(i))).find()) {
                        ++charCount;
                     }
                  }
               }

               int previousLength = this.previous != null ? this.previous.displayText.length() : 0;
               int slotIndex = 0;
               found:
               {
                  // When the display text did not grow, a shrink with characters before the caret
                  // puts the caret just after the charCount-th accepted character; otherwise the
                  // caret stays where it was.
                  if (result.displayText.length() <= previousLength) {
                     if (result.displayText.length() < previousLength && charCount != 0) {
                        int remaining = charCount;
                        for (; slotIndex < this.slots.size(); ++slotIndex) {
                           MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);
                           if (slot.editable && Pattern.compile((String) this.patterns.get(slot.patternKey))
                                 .matcher(String.valueOf(result.text.charAt(slotIndex))).find()) {
                              if (charCount > 0) {
                                 if (--remaining == 0) {
                                    ++slotIndex;
                                    break found;
                                 }
                              } else if (remaining == 0) {
                                 break found;
                              }
                           }
                        }
                        // No slot held enough accepted characters, so no mask caret is set.
                        break noCursor;
                     }

                     maskCursor = edit.caret;
                     break computed;
                  }

                  // When the display text grew, the caret goes just after accepted character
                  // number (growth + charCount). Example: previous display length 2, new 3 and
                  // charCount 2 give target 3, so the caret lands after the third accepted
                  // character and skips any fixed slots before it.
                  int remaining = result.displayText.length() - previousLength + charCount;
                  while (true) {
                     if (slotIndex >= this.slots.size()) {
                        break noCursor;
                     }

                     MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);
                     if (slot.editable && Pattern.compile((String) this.patterns.get(slot.patternKey))
                           .matcher(String.valueOf(result.text.charAt(slotIndex))).find() && --remaining == 0) {
                        ++slotIndex;
                        break;
                     }

                     ++slotIndex;
                  }
               }

               maskCursor = Math.min(slotIndex, this.slots.size());
               break computed;
            }
         }

         maskCursor = -1;
      }

      // A mask caret beyond the formatted text is not used. Without a previous result the caret
      // stays put; otherwise it moves back by how much the raw text exceeds the previous formatted
      // text, e.g. caret 5, text length 6 and previous length 4 give 3.
      if (maskCursor != -1 && maskCursor <= result.text.length()) {
         result.caret = maskCursor;
      } else if (this.previous == null) {
         result.caret = edit.caret;
      } else {
         String text = edit.text;
         result.caret = edit.caret - ((text != null ? text : "").length() - this.previous.text.length());
      }

      // With reverseOrder, the display text shows the formatted string with its fixed characters.
      if (this.reverseOrder) {
         result.displayText = result.text;
      }

      // Kept so the next call can compare with this result.
      this.previous = result;
      return result;
   }

   @Override
   public final String getDefaultText() {
      return null;
   }

   @Override
   public final int getDefaultCursorPosition() {
      return -1;
   }

   @Override
   public final Mode getInputKind() {
      return this.mode;
   }

   @Override
   public final String getOption(String key) {
      // Before configure(String) has run, every option reads as ""; after it, a key that is
      // missing gives null, which the callers in configure test for.
      return this.symbols != null ? (String) this.symbols.get(key) : "";
   }

   @Override
   public final void configure(String symbolList) {
      this.symbols = new HashMap();
      if (symbolList != null && !symbolList.isEmpty()) {
         String[] symbolEntries = symbolList.trim().split("");

         // Each entry yields a key with spaces removed and lowercased and a trimmed value, with ""
         // when there is no value; a repeated key overwrites the earlier one.
         for (String entry : symbolEntries) {
            String[] parts = entry.split("");
            String key = "";
            String value = "";
            if (parts.length > 0) {
               key = parts[0].replaceAll(" ", "");
               if (parts.length > 1) {
                  value = parts[1].trim();
               }
            }

            this.symbols.put(key.toLowerCase(), value);
         }
      }

      this.configure();
   }

   @Override
   public final boolean allowsCursorChange() {
      return true;
   }

   /**
    * Rebuilds every setting from the symbols map, so it must run after symbols is set; the mask
    * string, case mode, fill, alignment, reverse and pad options are each read through getOption.
    */
   public final void configure() {
      int seed = KeyHelper.seed();
      String firstChar = this.getOption(KeyHelper.decode(2, 25, seed * 2 % seed == 0 ? "" : KeyHelper.decode(48, 61, "")));
      seed = KeyHelper.seed();
      String caseSpec = seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 107);
      int shift = 5;
      this.caseMode = this.getOption(KeyHelper.decode(5, 18, caseSpec));
      seed = KeyHelper.seed();
      String fillSpec = this.getOption(KeyHelper.decode(5, 103, seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 105)));
      this.fillChar = fillSpec != null && !fillSpec.isEmpty() ? fillSpec : " ";
      seed = KeyHelper.seed();
      String alignSpec = this.getOption(KeyHelper.decode(3, 32, seed * 2 % seed != 0 ? KeyHelper.decode(109, 36, "") : ""));
      int alignSeed = DVCSConstructionException$1.regionMatches();
      String defaultAlign = DVCSConstructionException$1.regionMatches(alignSeed * 3 % alignSeed == 0 ? "" : CryptoHelper.decrypt(66, 42, ""), 5, 45);
      // Only a missing option (null) takes the default; an empty value is kept as it is.
      this.alignment = alignSpec == null ? defaultAlign : alignSpec;
      seed = KeyHelper.seed();
      String reverseSpec = this.getOption(KeyHelper.decode(2, 64, seed * 5 % seed != 0 ? SignerLocation$1.copyValueOf("", 5) : ""));
      // The reverse and pad options are evaluated as expressions, not compared as text.
      this.reverseOrder = ExpressionParser.evaluateExpression(reverseSpec);
      seed = KeyHelper.seed();
      String padSpec = this.getOption(KeyHelper.decode(2, 115, seed * 4 % seed == 0 ? "" : KeyHelper.decode(47, 11, "")));
      this.padded = ExpressionParser.evaluateExpression(padSpec);
      // A new pattern map is built on each call; the regular expressions placed in it depend on
      // caseMode.
      this.patterns = new HashMap();
      seed = KeyHelper.seed();
      this.patterns.put("", KeyHelper.decode(2, 8, seed * 4 % seed != 0 ? HashSP800DRBG$1.equals(61, "") : ""));
      seed = KeyHelper.seed();
      int caseSeed = n_2.a(5, 1, seed * 3 % seed != 0 ? CVCertificate$1.getChars(85, "") : "", this.patterns, "");
      String selectedPattern;
      // The case mode picks which regular expressions the slot pattern keys map to.
      if (KeyHelper.decode(3, 24, caseSeed * 5 % caseSeed != 0 ? DisplayUtils.decode(76, 64, "") : "").equalsIgnoreCase(this.caseMode)) {
         seed = KeyHelper.seed();
         this.patterns.put("", KeyHelper.decode(5, 84, seed * 3 % seed == 0 ? "" : AwaitKt$1.subSequence("", 52)));
         seed = KeyHelper.seed();
         selectedPattern = KeyHelper.decode(1, 24, seed * 2 % seed == 0 ? "" : KeyHelper.decode(25, 115, ""));
      } else {
         seed = KeyHelper.seed();
         String patternSpec;
         int offset;
         if (KeyHelper.decode(3, 71, seed * 2 % seed != 0 ? AndroidDispatcherFactory$1.split(33, 4, "") : "").equalsIgnoreCase(this.caseMode)) {
            seed = KeyHelper.seed();
            this.patterns.put("", KeyHelper.decode(4, 114, seed * 2 % seed == 0 ? "" : MessageStrings.concat(66, 15, "")));
            seed = KeyHelper.seed();
            patternSpec = seed * 5 % seed != 0 ? MessageStrings.concat(56, 42, "") : "";
            offset = 39;
            shift = 2;
         } else {
            seed = KeyHelper.seed();
            this.patterns.put("", KeyHelper.decode(3, 89, seed * 3 % seed != 0 ? CVCertificate$1.getChars(116, "") : ""));
            seed = KeyHelper.seed();
            patternSpec = seed * 5 % seed != 0 ? CVCertificate$1.getChars(58, "") : "";
            offset = 36;
         }

         selectedPattern = KeyHelper.decode(shift, offset, patternSpec);
      }

      this.patterns.put("", selectedPattern);
      // The slot list and editable count are reset before the mask is parsed again.
      this.slotCount = 0;
      this.slots = new ArrayList();
      // Set after an escape character; the next mask character is then taken as a literal.
      boolean inFixedSection = false;
      if (firstChar != null && !firstChar.isEmpty()) {
         for (int i = 0; i < firstChar.length(); ++i) {
            String ch = String.valueOf(firstChar.charAt(i));
            MaskSlot slot = new MaskSlot();
            if (!inFixedSection) {
               int kind = -1;
               // A switch on hashCode followed by equals chooses the slot kind for the character;
               // kind stays -1 for any other character, which becomes a fixed slot.
               switch (ch.hashCode()) {
                  case 57:
                     if (ch.equals("")) {
                        kind = 1;
                     }
                     break;
                  case 65:
                     if (ch.equals("")) {
                        kind = 2;
                     }
                     break;
                  case 88:
                     if (ch.equals("")) {
                        kind = 3;
                     }
                     break;
                  case 92:
                     if (ch.equals("")) {
                        kind = 0;
                     }
               }

               // Kind 0 only arms the escape for the next character and adds no slot; kinds 1 to 3
               // make editable slots keyed by the character itself and mark which flags they set.
               switch (kind) {
                  case 0:
                     inFixedSection = true;
                     continue;
                  case 1:
                     slot.value = ch;
                     slot.editable = true;
                     slot.patternKey = ch;
                     this.hasPatternSlots = true;
                     this.slotCount++;
                     break;
                  case 2:
                     slot.value = ch;
                     slot.editable = true;
                     slot.patternKey = ch;
                     this.hasLiteralSlots = true;
                     this.slotCount++;
                     break;
                  case 3:
                     slot.value = ch;
                     slot.editable = true;
                     slot.patternKey = ch;
                     this.hasPatternSlots = true;
                     this.hasLiteralSlots = true;
                     this.slotCount++;
                     break;
                  default:
                     slot.value = ch;
                     slot.editable = false;
                     slot.patternKey = "";
               }

               this.slots.add(slot);
            } else {
               if (ch.equals("")) {
                  this.hasLiteralSlots = true;
               } else {
                  seed = KeyHelper.seed();
                  if (Pattern.compile(KeyHelper.decode(4, 79, seed * 2 % seed != 0 ? MessageStrings.concat(72, 63, "") : "")).matcher(ch).find()) {
                     this.hasPatternSlots = true;
                  }
               }

               slot.value = ch;
               slot.editable = false;
               slot.patternKey = "";
               this.slots.add(slot);
               inFixedSection = false;
            }
         }
      }

      // Exactly one flag set picks PATTERN_FORMAT or LITERAL_FORMAT; both set or neither set gives
      // STANDARD.
      if ((!this.hasPatternSlots || !this.hasLiteralSlots) && (this.hasPatternSlots || this.hasLiteralSlots)) {
         if (this.hasPatternSlots) {
            this.mode = Mode.PATTERN_FORMAT;
         } else if (this.hasLiteralSlots) {
            this.mode = Mode.LITERAL_FORMAT;
         }
      } else {
         this.mode = Mode.STANDARD;
      }

      // Cleared so the next format call does not compare against a result made with the old mask.
      this.previous = null;
   }

   /**
    * Chooses right-aligned filtering for one alignment value and left-aligned filtering for every
    * other value.
    */
   public final String filterByAlignment(String input) {
      int seed = SignerLocation$1.copyValueOf();
      return SignerLocation$1.copyValueOf(seed * 3 % seed != 0 ? HashSP800DRBG$1.equals(100, "") : "", 1).equalsIgnoreCase(this.alignment)
            ? this.filterBackward(input) : this.filterForward(input);
   }

   /**
    * Keeps the characters that fit the mask when it is filled from the left. Editable slots use up
    * one input character each try and only advance on a match, while fixed slots advance without
    * using input; it stops when either the slots or the input run out.
    */
   public final String filterForward(String input) {
      String localInput = input != null ? input : "";
      StringBuilder sb = new StringBuilder();
      if (!localInput.isEmpty() && !this.slots.isEmpty()) {
         int inputIndex = 0;
         int slotIndex = 0;
         boolean consumedOne = true;

         while (consumedOne) {
            MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);
            if (slot.editable) {
               if (inputIndex < localInput.length()) {
                  String part = String.valueOf(localInput.charAt(inputIndex));
                  Pattern p = Pattern.compile((String) this.patterns.get(slot.patternKey));
                  boolean matched = p.matcher(part).find();

                  if (matched) {
                     sb.append(part);
                     ++slotIndex;
                  }
               }

               ++inputIndex;
            } else {
               ++slotIndex;
            }

            consumedOne = slotIndex < this.slots.size() && inputIndex < localInput.length();
         }

      }

      return sb.toString();
   }

   /**
    * Does the same left-aligned filtering as filterForward but without its null and empty guards;
    * insertLiterals calls it only with non-empty input and at least one slot.
    */
   public final String filterMatching(String input) {
      StringBuilder sb = new StringBuilder();
      boolean running = true;
      int slotIndex = 0;
      int inputIndex = 0;

      while (running) {
         MaskSlot slot = (MaskSlot) this.slots.get(slotIndex);

         if (slot.editable) {
            if (inputIndex < input.length()) {
               String part = String.valueOf(input.charAt(inputIndex));
               Pattern p = Pattern.compile((String) this.patterns.get(slot.patternKey));

               if (p.matcher(part).find()) {
                  sb.append(part);
                  ++slotIndex;
               }

               ++inputIndex;
            }
         } else {
            ++slotIndex;
         }

         running = inputIndex < input.length() && slotIndex < this.slots.size();
      }

      return sb.toString();
   }

   /**
    * One mask position: value is the mask character, copied out for fixed slots; patternKey
    * selects the regular expression in patterns and is "" for fixed slots; editable marks slots
    * that take input.
    */
   public static final class MaskSlot {
      public String value;
      public String patternKey;
      public boolean editable;
   }
}
