/*
 * Turns raw amount input into a display string and a normalized number, and picks where the caret
 * should go after each edit. configure reads options into the values map and calls initFormat,
 * which sets the digit limits, the separators, the signed flag, prefixMode and the DecimalFormat
 * used by formatNumber; configure must therefore run before format. format either normalizes a
 * finished value through buildResult or, while editing, runs formatPrefixed or formatPlain, then
 * normalizeNumber, then computeCaretPrefixed or computeCaretPlain. Each result is stored in
 * lastResult, and the next call's truncation and caret logic compare against it, so format calls
 * must follow the order of the edits. emptyValue is shared state: format resets it, and
 * formatToResult and normalizeNumber set it before it is copied into the result.
 */
package app.money;

import app.util2.ResponseParser;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import app.config4.ServiceLocator;

import app.database.DeviceInfoCollector;
import app.database.NumberLoggerBridge;

import app.expression.ExpressionParser;

import app.text.CryptoHelper;

import app.ui.DisplayUtils;

import app.format.TextFormatter;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Formats amounts with a configurable number of integer and fraction digits
 * and configurable decimal and grouping separators.
 */
public class MaskFormatter implements TextFormatter
{
    
    /**
     * Option map filled by configure with lowercased keys; it is null until configure runs, and
     * getOption allows for that.
     */
    public HashMap values;
    /**
     * Caps on integer and fraction digits set by initFormat: integer digits at most 10, fraction
     * digits at most 9, with defaults of 10 and 2.
     */
    public int integerDigits;
    public int fractionDigits;
    /**
     * Read from the signed option in initFormat, defaulting to true, and returned as-is by
     * allowsCursorChange.
     */
    public boolean signed;
    public String decimalSeparator;
    public String groupingSeparator;
    /**
     * Rebuilt by every initFormat call, using the chosen separators; formatNumber and
     * normalizeNumber both go through it.
     */
    public DecimalFormat decimalFormat;
    /**
     * Previous result from format; it drives the truncation in formatPrefixed and formatPlain and
     * the caret choice in both caret methods.
     */
    public FormatResult lastResult;
    /**
     * Set during a single format call when the input or the parsed amount counts as empty;
     * buildResult and formatToResult copy it into wasEmpty.
     */
    public boolean emptyValue;
    /**
     * Enabled only when the option is true and fractionDigits is above zero; it picks the prefixed
     * or plain formatting and caret path.
     */
    public boolean prefixMode;
    
    @Override
    public String getDefaultText()
    {
        return null;
    }
    
    
    @Override
    public final Mode getInputKind()
    {
        return Mode.NONE;
    }
    
    
    @Override
    public int getDefaultCursorPosition()
    {
        // Returned by one same-size branch of computeCaretPrefixed; with this base value of -1 the
        // final check there moves the caret to the end of the text.
        return -1;
    }
    
    
    /**
     * Builds the raw preformatted text in prefix mode: it cleans the integer and fraction parts
     * separately, cuts each to its digit limit, and leads with fractionDigits so that
     * normalizeNumber can read the scale back.
     */
    public final String formatPrefixed( int caretPosition, String FormattedText )
    {
        if( FormattedText == null )
        {
            FormattedText = "";
        }
        // With no previous result, the previous text counts as having length zero.
        String auxText = lastResult == null || lastResult.text == null ? "" : lastResult.text;
        if( FormattedText.startsWith( "" ) && FormattedText.length() > auxText.length() )
        {
            if( FormattedText.length() > 1 && String.valueOf( FormattedText.charAt( 1 ) ).equals( decimalSeparator ) && FormattedText.length() != caretPosition )
            {
                // Cuts the text back to the previous result's length: length - (length -
                // auxText.length()) reduces to auxText.length(), so with 6 characters now and 5
                // before, only the first 5 are kept.
                FormattedText = FormattedText.substring( 0, FormattedText.length() - (FormattedText.length() - auxText.length()) );
            }
        }
        
        // Drops a decimal separator just typed before the caret when another one is already
        // present; for "12,3,4" with the caret at 5 this yields "12,34". split drops trailing
        // empty pieces, so a separator at the very end is not counted.
        if( caretPosition >= 1 && FormattedText.length() >= caretPosition && String.valueOf( FormattedText.charAt( caretPosition - 1 ) ).equals( decimalSeparator ) && (FormattedText.split( Pattern.quote( decimalSeparator ) ).length - 1) > 1 )
        {
            FormattedText = new StringBuilder( FormattedText ).deleteCharAt( caretPosition - 1 ).toString();
        }
        
        int separatorIndex = FormattedText.indexOf( decimalSeparator );
        String[] decimalString = FormattedText.split( Pattern.quote( decimalSeparator ) );
        String integerString = "";
        String fractionString = "";
        if( decimalString.length > 0 )
        {
            // The integer part goes through two regex removals whose patterns are produced at run
            // time by helper calls.
            int key = SignerLocation$1.copyValueOf();
            integerString = decimalString[ 0 ].replaceAll( SignerLocation$1.copyValueOf( key * 5 % key != 0 ? CVCertificate$1.getChars( 98, "" ) : "", 5 ), "" );
            key = SignerLocation$1.copyValueOf();
            integerString = integerString.replaceAll( SignerLocation$1.copyValueOf( key * 2 % key == 0 ? "" : SignerLocation$1.copyValueOf( "", 64 ), 3 ), "" );
            if( integerString.isEmpty() )
            {
                integerString = "";
            }
        }
        
        if( FormattedText.length() > 2 )
        {
            // With no separator typed, the last fractionDigits characters are taken off the
            // integer part; with fractionDigits 2, "12345" becomes "123".
            if( !integerString.isEmpty() && integerString.length() > fractionDigits && separatorIndex < 0 )
            {
                integerString = integerString.substring( 0, integerString.length() - fractionDigits );
            }
        }
        
        if( decimalString.length > 1 )
        {
            int key = SignerLocation$1.copyValueOf();
            // The fraction part is cleaned with another pattern produced at run time.
            fractionString = decimalString[ 1 ].replaceAll( SignerLocation$1.copyValueOf( key * 4 % key == 0 ? "" : ResponseParser.decode( 126, 55, "" ), 3 ), "" );
        }
        
        // Extra digits are cut from the right end, keeping at most integerDigits integer and
        // fractionDigits fraction characters.
        if( integerString.length() > integerDigits )
        {
            integerString = integerString.substring( 0, integerDigits );
        }
        if( fractionString.length() > fractionDigits )
        {
            fractionString = fractionString.substring( 0, fractionDigits );
        }
        
        // Putting the fraction-digit count first is what lets normalizeNumber parse the first
        // split piece as the number of decimal places.
        String preformatted = fractionDigits + "" + integerString;
        
        while( fractionString != null && fractionString.length() < fractionDigits )
        {
            fractionString += "";
        }
        return preformatted + fractionString;
    }
    
    
    /**
     * Formats input in plain mode, where every typed character counts toward a single digit run:
     * separators are removed, the run is capped, short input gets a leading part, and the
     * fraction-digit count is prepended as in formatPrefixed.
     */
    public final String formatPlain( int caretPosition, String FormattedText )
    {
        if( FormattedText == null )
        {
            FormattedText = "";
        }
        String auxText = lastResult == null || lastResult.text == null ? "" : lastResult.text;
        String filteredInput = FormattedText;
        // Applies the same cut to the previous result's length as formatPrefixed, under the same
        // conditions, all tested in one expression.
        if( filteredInput.startsWith( "" ) && FormattedText.length() > auxText.length() && FormattedText.length() > 1 && String.valueOf( FormattedText.charAt( 1 ) ).equals( decimalSeparator ) && FormattedText.length() != caretPosition )
        {
            filteredInput = filteredInput.substring( 0, FormattedText.length() - (FormattedText.length() - auxText.length()) );
        }
        
        int key = MessageStrings.concat();
        // The removal pattern wraps the quoted decimal separator between parts produced at run
        // time.
        String replaceRegex = MessageStrings.concat( 102, 4, key * 5 % key == 0 ? "" : SignerLocation$1.copyValueOf( "", 2 ) ) + Pattern.quote( decimalSeparator ) + "";
        
        String formatCurrency = filteredInput.replaceAll( replaceRegex, "" );
        key = MessageStrings.concat();
        formatCurrency = formatCurrency.replaceAll( MessageStrings.concat( 33, 2, key * 3 % key == 0 ? "" : HashSP800DRBG$1.equals( 101, "" ) ), "" );
        // Removing every decimal separator leaves one run whose position no longer marks the
        // decimal point; the scale is carried by the fraction-digit count prepended below.
        formatCurrency = formatCurrency.replaceAll( Pattern.quote( decimalSeparator ), "" );
        
        // The cap covers both parts together; with the defaults, at most 10 + 2 = 12 characters
        // are kept.
        if( formatCurrency.length() > integerDigits + fractionDigits )
        {
            formatCurrency = formatCurrency.substring( 0, integerDigits + fractionDigits );
            
        }
        
        String fix = "";
        // For input shorter than fractionDigits, or empty input with no fraction digits, a
        // String.format pattern is built whose number part is fractionDigits + 1 - length, for
        // example 2 + 1 - 1 = 2 after one typed digit.
        if( formatCurrency.length() < fractionDigits || (formatCurrency.length() == 0 && fractionDigits == 0) )
        {
            key = MessageStrings.concat();
            fix += MessageStrings.concat( 125, 4, key * 5 % key == 0 ? "" : CVCertificate$1.getChars( 4, "" ) );
            fix += fractionDigits + 1 - formatCurrency.length();
            fix += "";
        }
        String preformatted = fractionDigits + "";
        
        // The pattern is applied to 0, and its output goes between the fraction-digit count and
        // the digits.
        return preformatted + String.format( fix, 0 ) + formatCurrency;
    }
    
    
    @Override
    public final String getOption( String key )
    {
        // A key that was never set gives null from HashMap.get; before configure runs, a fixed
        // default is returned instead.
        return values != null ? (String) values.get( key ) : "";
    }
    
    
    /**
     * Replaces all earlier options on each call, even when format is null or empty, and then
     * rebuilds the formatter state through initFormat.
     */
    @Override
    public final void configure( String format )
    {
        values = new HashMap();
        
        if( format != null && !format.isEmpty() )
        {
            // Spaces are removed before the text is split into commands, and each command is split
            // into a key and an optional value.
            String[] commands = format.replace( " ", "" ).split( "" );
            for( String command : commands )
            {
                // This local array hides the field, so the put below must go through this.values.
                String[] values = command.split( "" );
                
                String key = "";
                String value = "";
                if( values.length > 0 )
                {
                    key = values[ 0 ];
                    value = values.length > 1 ? values[ 1 ] : "";
                }
                
                // Keys are lowercased, so later lookups must also be lowercase; if a key repeats,
                // the last value wins.
                this.values.put( key.toLowerCase(), value );
            }
        }
        
        initFormat();
    }
    
    
    /**
     * Zero here; the caret methods offset positions by these lengths, so a subclass that adds a
     * prefix or suffix changes the caret results.
     */
    public int getPrefixLength()
    {
        return 0;
    }
    
    
    public int getSuffixLength()
    {
        return 0;
    }
    
    
    /**
     * Picks the path from edit.editing: during an edit it reformats the current text, otherwise it
     * normalizes edit.original. The result is saved as lastResult for the next call.
     */
    @Override
    public final FormatResult format( TextEdit edit )
    {
        // Reset first so that emptiness flagged on an earlier call does not leak into this result.
        emptyValue = false;
        FormatResult result = edit.editing ? formatToResult( edit ) : buildResult( edit.original );
        lastResult = result;
        return result;
    }
    
    
    public String formatNumber( double value )
    {
        return decimalFormat.format( value );
    }
    
    
    /**
     * Builds the result for a finished, non-editing value. If normalization gives nothing, it
     * falls back to a display text made from fractionDigits plus a pattern of width fractionDigits
     * + 1 applied to 0, and formatNumber(0) as the text.
     */
    public final FormatResult buildResult( String text )
    {
        FormatResult result = new FormatResult();
        if( text == null )
        {
            text = "";
        }
        
        result.text = normalizeNumber( text );
        if( result.text == null || result.text.isEmpty() )
        {
            int key = HashSP800DRBG$1.equals();
            String fix = HashSP800DRBG$1.equals( 2, key * 5 % key != 0 ? DisplayUtils.decryptStringWithOffset( 25, 84, "" ) : "" ) + (fractionDigits + 1) + "";
            result.displayText = fractionDigits + "" + String.format( fix, 0 );
            result.text = formatNumber( 0 );
        }
        else
        {
            // On success the caller's text is shown unchanged; only the text field holds the
            // normalized form.
            result.displayText = text;
        }
        
        result.wasEmpty = emptyValue;
        result.complete = true;
        // full is true when the display text is exactly integerDigits + fractionDigits long, which
        // is 12 with the defaults.
        result.full = result.displayText.length() == integerDigits + fractionDigits;
        // The caret always goes to the end of the normalized text.
        result.caret = result.text.length();
        return result;
    }
    
    
    /**
     * Runs one edit through the mode's formatter, normalizer and caret calculator. A null or empty
     * edit.text is written back into the edit and flags emptyValue before the formatters run.
     */
    public final FormatResult formatToResult( TextEdit edit )
    {
        FormatResult result = new FormatResult();
        
        if( edit.text == null || edit.text.isEmpty() )
        {
            edit.text = "";
            emptyValue = true;
        }
        
        result.displayText = prefixMode ? formatPrefixed( edit.caret, edit.text ) : formatPlain( edit.caret, edit.text );
        result.text = normalizeNumber( result.displayText );
        result.wasEmpty = emptyValue;
        result.complete = true;
        int key = MessageStrings.concat();
        // full counts the characters left after a pattern produced at run time has been removed,
        // and compares that count with integerDigits + fractionDigits.
        result.full = result.text.replaceAll( MessageStrings.concat( 70, 4, key * 5 % key == 0 ? "" : DisplayUtils.decryptStringWithOffset( 93, 106, "" ) ), "" ).length() == integerDigits + fractionDigits;
        result.caret = prefixMode ? computeCaretPrefixed( edit, result ) : computeCaretPlain( edit, result );
        
        // Keeps the caret out of any suffix: it may sit no further than text length minus
        // getSuffixLength().
        if( result.caret > result.text.length() - getSuffixLength() )
        {
            result.caret = result.text.length() - getSuffixLength();
        }
        
        return result;
    }
    
    
    /**
     * Chooses the caret after a prefix-mode edit by comparing the new text's length with
     * lastResult's. With equal lengths it works through cases on caret position and nearby
     * characters. When the text grows or shrinks it keeps the caret at the same distance from the
     * end. With no usable previous text it handles a single typed character, and every other case
     * falls back to the end.
     */
    public final int computeCaretPrefixed( TextEdit edit, FormatResult result )
    {
        int formattedLength = result.text.length();
        
        int newCaretPosition = -1;
        if( lastResult != null && lastResult.text.length() > 0 && result.text.length() > 0 )
        {
            int previousTextSize = lastResult.text.length();
            
            // Per-character string arrays allow the neighbour checks below to compare whole
            // strings against the separators.
            String[] previousFormat = new String[ previousTextSize ];
            String[] newFormat = new String[ formattedLength ];
            
            for( int cont = 0; cont < lastResult.text.length(); cont++ )
            {
                previousFormat[ cont ] = String.valueOf( lastResult.text.charAt( cont ) );
            }
            
            for( int cont = 0; cont < result.text.length(); cont++ )
            {
                newFormat[ cont ] = String.valueOf( result.text.charAt( cont ) );
            }
            
            int lengthDifference = formattedLength - previousTextSize;
            
            int decimalSeparatorIndex = result.text.indexOf( decimalSeparator );
            
            if( lengthDifference == 0 )
            { // same size
                
                // A single character typed into empty text goes just past the prefix and that
                // character.
                if( edit.caret == edit.text.length() && edit.text.length() == 1 && getPrefixLength() > 0 )
                {
                    newCaretPosition = getPrefixLength() + 1;
                }
                else if( edit.caret == edit.text.length() && edit.text.length() == 1 )
                {
                    newCaretPosition = edit.caret;
                }
                else if( edit.caret == edit.text.length() && edit.caret > decimalSeparatorIndex && edit.text.length() < formattedLength )
                {
                    newCaretPosition = edit.caret;
                }
                else if( edit.caret == edit.text.length() )
                {
                    newCaretPosition = result.text.length();
                }
                else if( formattedLength > getPrefixLength() + 1 && newFormat[ getPrefixLength() ].equals( "" ) && edit.caret == getPrefixLength() && newFormat[ getPrefixLength() + 1 ].equals( decimalSeparator ) )
                {
                    newCaretPosition = edit.caret + 1;
                }
                else if( Boolean.TRUE.equals( formattedLength > getPrefixLength() + 1 && newFormat[ getPrefixLength() ].equals( "" ) ? hasFraction( edit ) : false ) && newFormat[ getPrefixLength() + 1 ].equals( decimalSeparator ) )
                {
                    newCaretPosition = edit.caret;
                }
                else if( formattedLength > getPrefixLength() + 1 && newFormat[ getPrefixLength() ].equals( "" ) && newFormat[ getPrefixLength() + 1 ].equals( decimalSeparator ) )
                {
                    newCaretPosition = getDefaultCursorPosition();
                }
                else
                {
                    newCaretPosition = edit.caret;
                    if( previousFormat[ getPrefixLength() ].equals( "" ) && newCaretPosition <= result.text.length() && newCaretPosition > 0 && newFormat[ newCaretPosition - 1 ].equals( decimalSeparator ) )
                    {
                        // A caret just after a decimal separator moves left by the number of
                        // characters the edit had beyond the formatted text; after a grouping
                        // separator it moves right by that same count.
                        newCaretPosition = newCaretPosition - (edit.text.length() - formattedLength);
                    }
                    else if( newCaretPosition > 1 && newFormat[ newCaretPosition - 1 ].equals( groupingSeparator ) )
                    {
                        newCaretPosition = (edit.text.length() - formattedLength) + newCaretPosition;
                        
                    }
                }
                
            }
            else if( lengthDifference > 0 && edit.caret == edit.text.length() && edit.text.length() == 1 && getPrefixLength() > 0 )
            {
                newCaretPosition = getPrefixLength() + 1;
            }
            else if( lengthDifference > 0 )
            {
                if( edit.caret == edit.text.length() )
                { // in the end
                    newCaretPosition = result.text.length();
                }
                else
                {
                    // Keeps the caret's distance from the end: with edit text of 8 characters,
                    // caret 3 and new text of 9, the caret goes to 4. It then steps back once if
                    // it would land just after a separator.
                    newCaretPosition = (edit.caret + result.text.length()) - edit.text.length();
                    if( newCaretPosition > 0 && (newFormat[ newCaretPosition - 1 ].startsWith( decimalSeparator ) || newFormat[ newCaretPosition - 1 ].startsWith( groupingSeparator )) )
                    {
                        newCaretPosition--;
                    }
                }
            }
            else
            {
                if( edit.caret == edit.text.length() )
                {
                    newCaretPosition = result.text.length();
                }
                else
                {
                    // With edit text of 10, caret 6 and new text of 8, the caret goes to 4; the
                    // result is never below 0.
                    newCaretPosition = Math.max( edit.caret - (edit.text.length() - result.text.length()), 0 );
                }
            }
        }
        else if( edit.text.length() == 1 )
        {
            newCaretPosition = getPrefixLength() + edit.text.length();
        }
        
        if( newCaretPosition == -1 )
        {
            newCaretPosition = result.text.length();
        }
        
        return newCaretPosition;
    }
    
    
    /**
     * Checks whether anything remains after the first decimal separator once a pattern produced at
     * run time is removed. With no separator, indexOf gives -1, so the whole text is examined.
     */
    public final Boolean hasFraction( TextEdit edit )
    {
        int decimalSeparatorIndex = edit.text.indexOf( decimalSeparator );
        
        String decimalPart = edit.text.substring( decimalSeparatorIndex + 1 );
        int key = SignerLocation$1.copyValueOf();
        return !decimalPart.replaceAll( SignerLocation$1.copyValueOf( key * 2 % key != 0 ? CVCertificate$1.getChars( 44, "" ) : "", 4 ), "" ).isEmpty();
    }
    
    
    /**
     * Plain-mode counterpart of computeCaretPrefixed; it uses the same length comparison but
     * checks characters at fixed positions 0 and 1 and keeps the caret out of the suffix.
     */
    public final int computeCaretPlain( TextEdit edit, FormatResult result )
    {
        int formattedLength = result.text.length();
        
        int newCaretPosition = -1;
        
        if( lastResult != null && lastResult.text.length() > 0 && result.text.length() > 0 )
        {
            
            int previousTextSize = lastResult.text.length();
            String[] previousFormat = new String[ previousTextSize ];
            String[] newFormat = new String[ formattedLength ];
            
            for( int cont = 0; cont < lastResult.text.length(); cont++ )
            {
                previousFormat[ cont ] = String.valueOf( lastResult.text.charAt( cont ) );
            }
            
            for( int cont = 0; cont < result.text.length(); cont++ )
            {
                newFormat[ cont ] = String.valueOf( result.text.charAt( cont ) );
            }
            
            int lengthDifference = formattedLength - previousTextSize;
            
            if( lengthDifference == 0 )
            { // same size
                // A caret at or beyond the start of the suffix snaps to the end of the new text,
                // minus the suffix.
                if( edit.caret >= edit.text.length() - getSuffixLength() )
                {
                    newCaretPosition = result.text.length() - getSuffixLength();
                }
                else if( formattedLength > 1 && newFormat[ 0 ].equals( "" ) && newFormat[ 1 ].equals( decimalSeparator ) )
                {
                    newCaretPosition = edit.caret;
                }
                else if( previousFormat[ 0 ].equals( "" ) && edit.caret <= result.text.length() && edit.caret > 0 && newFormat[ edit.caret - 1 ].equals( decimalSeparator ) )
                {
                    newCaretPosition = edit.caret - (edit.text.length() - formattedLength);
                }
                else if( edit.caret > 1 && (newFormat[ edit.caret - 1 ].equals( decimalSeparator ) || newFormat[ edit.caret - 1 ].equals( groupingSeparator )) )
                {
                    // Outside prefix mode the caret steps back over the separator; in prefix mode
                    // it shifts by how much longer the edit text was than the new text.
                    if( !prefixMode )
                    {
                        newCaretPosition = edit.caret - 1;
                    }
                    else
                    {
                        newCaretPosition = (edit.text.length() - formattedLength) + edit.caret;
                    }
                }
                else
                {
                    newCaretPosition = edit.caret;
                }
                
            }
            else if( lengthDifference > 0 )
            {
                if( edit.caret != edit.text.length() )
                {
                    // As in prefix mode, this keeps the caret's distance from the end and then
                    // steps back off a separator.
                    newCaretPosition = (edit.caret + result.text.length()) - edit.text.length();
                    if( newCaretPosition > 0 && (newFormat[ newCaretPosition - 1 ].startsWith( decimalSeparator ) || newFormat[ newCaretPosition - 1 ].startsWith( groupingSeparator )) )
                    {
                        newCaretPosition--;
                    }
                }
                else
                { // in the end
                    newCaretPosition = result.text.length();
                }
            }
            else
            {
                if( edit.caret != edit.text.length() )
                {
                    newCaretPosition = Math.max( edit.caret - (edit.text.length() - result.text.length()), 0 );
                }
                else
                {
                    newCaretPosition = result.text.length();
                }
            }
        }
        
        if( newCaretPosition == -1 )
        { // no previous text: caret goes to the end
            newCaretPosition = result.text.length();
        }
        
        return newCaretPosition;
    }
    
    
    /**
     * Turns the preformatted text into a number string. The part before the split pattern gives
     * the decimal-place count, and the separator is inserted that many places from the right end
     * of the digits. The result is then parsed, rounded and reformatted with decimalFormat. Input
     * that does not split into exactly two parts, or does not parse, gives an empty value.
     */
    public final String normalizeNumber( String numberText )
    {
        String value = "";
        if( numberText == null )
        {
            numberText = "";
        }
        int key = AwaitKt$1.subSequence();
        String encodedSeparator = key * 3 % key != 0 ? DisplayUtils.decryptStringWithOffset( 4, 76, "" ) : "";
        String[] parts = numberText.split( AwaitKt$1.subSequence( encodedSeparator, 1 ) );
        if( parts.length == 2 )
        {
            StringBuffer integerText = new StringBuffer( parts[ 0 ] );
            StringBuffer fractionText = new StringBuffer( parts[ 1 ] );
            
            // Integer.MIN_VALUE is treated as the "not a number" answer from parseIntSafe here and
            // in initFormat.
            int decimalPlaces = NumberLoggerBridge.parseIntSafe( integerText );
            if( decimalPlaces != Integer.MIN_VALUE )
            {
                // offset is where the separator is inserted: for digits "12345" and 2 places it is
                // 3, giving "123", the separator, then "45". A negative offset means too few
                // digits, so filler is put in front and the separator goes first.
                int offset = fractionText.length() - decimalPlaces;
                if( offset < 0 )
                {
                    for( int cont = 0; cont < (offset * -1); cont++ )
                    {
                        fractionText.insert( 0, "" );
                    }
                    offset = 0;
                }
                fractionText.insert( offset, decimalSeparator );
                
                // Double.MIN_VALUE is the smallest positive double, not a negative number; it
                // marks "nothing parsed", which is why a ParseException leaves it in place.
                double amountDouble = Double.MIN_VALUE;
                try
                {
                    Number num = decimalFormat.parse( fractionText.toString() );
                    if( num != null )
                    {
                        amountDouble = num.doubleValue();
                    }
                }
                catch( ParseException ex )
                {
                    key = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence( key * 5 % key == 0 ? "" : DisplayUtils.decryptStringWithOffset( 53, 18, "" ), 4 );
                    key = AwaitKt$1.subSequence();
                    AwaitKt$1.subSequence( key * 5 % key != 0 ? SignerLocation$1.copyValueOf( "", 23 ) : "", 3 );
                }
                
                if( amountDouble != Double.MIN_VALUE )
                {
                    // BigDecimal.valueOf goes through the double's shortest decimal text, so
                    // HALF_UP works on the digits as written: 1.005 at 2 places becomes 1.01.
                    BigDecimal amount = BigDecimal.valueOf( amountDouble );
                    amount = amount.setScale( decimalPlaces, RoundingMode.HALF_UP );
                    
                    // A zero amount counts as empty only outside prefix mode, and only if nothing
                    // earlier in this call already flagged emptiness.
                    if( !emptyValue && !prefixMode )
                    {
                        emptyValue = amount.doubleValue() == 0;
                    }
                    value = formatNumber( amount.doubleValue() );
                }
            }
        }
        
        // An empty output also counts as empty, for example after a split or parse failure.
        if( !emptyValue )
        {
            emptyValue = value == null || value.isEmpty();
        }
        return value;
    }
    
    
    @Override
    public final boolean allowsCursorChange()
    {
        return signed;
    }
    
    
    public final int getDecimalCount()
    {
        return fractionDigits;
    }
    
    
    /**
     * Resets the defaults and then applies the options from values, so it depends on configure
     * having filled the map. Digit options that cannot be parsed fall back to 10 integer digits
     * and to the 2-digit default for fractions.
     */
    public void initFormat()
    {
        integerDigits = 10;
        fractionDigits = 2;
        signed = true;
        
        final int MAX_INT_DIGITS = 10;
        final int MAX_FRACTION_DIGITS = 9;
        
        int key = CryptoHelper.seed();
        int temp = NumberLoggerBridge.parseIntSafe( (String) values.get( CryptoHelper.decode( 120, 4, key * 2 % key == 0 ? "" : DVCSConstructionException$1.regionMatches( "", 38, 114 ) ) ) );
        integerDigits = temp != Integer.MIN_VALUE ? integerDigits = Math.min( temp, MAX_INT_DIGITS ) : MAX_INT_DIGITS;
        
        key = CryptoHelper.seed();
        temp = NumberLoggerBridge.parseIntSafe( (String) values.get( CryptoHelper.decode( 34, 5, key * 4 % key != 0 ? CVCertificate$1.getChars( 123, "" ) : "" ) ) );
        // An unusable fraction option keeps the default of 2, while an unusable integer option
        // gives the maximum of 10.
        fractionDigits = temp != Integer.MIN_VALUE ? Math.min( temp, MAX_FRACTION_DIGITS ) : fractionDigits;
        
        key = CryptoHelper.seed();
        String signedString = (String) values.get( CryptoHelper.decode( 32, 2, key * 2 % key != 0 ? SignerLocation$1.copyValueOf( "", 76 ) : "" ) );
        if( signedString != null && !signedString.isEmpty() )
        {
            signed = ExpressionParser.evaluateCondition( signedString );
        }
        
        // Both separators default to values cached on the object returned by the service locator;
        // a non-empty option replaces each default.
        decimalSeparator = ((DeviceInfoCollector) ServiceLocator.getEventBus()).getCachedToken();
        key = CryptoHelper.seed();
        String auxDecimalSeparator = (String) values.get( CryptoHelper.decode( 89, 4, key * 4 % key != 0 ? HashSP800DRBG$1.equals( 56, "" ) : "" ) );
        if( auxDecimalSeparator != null && !auxDecimalSeparator.isEmpty() )
        {
            decimalSeparator = auxDecimalSeparator;
        }
        
        groupingSeparator = ((DeviceInfoCollector) ServiceLocator.getEventBus()).getCachedKey();
        key = CryptoHelper.seed();
        String auxGruopingSeparator = (String) values.get( CryptoHelper.decode( 115, 4, key * 4 % key == 0 ? "" : HashSP800DRBG$1.equals( 85, "" ) ) );
        if( auxGruopingSeparator != null && !auxGruopingSeparator.isEmpty() )
        {
            groupingSeparator = auxGruopingSeparator;
        }
        
        // Locale.US supplies the remaining symbols, and only the first character of each separator
        // string is used.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols( Locale.US );
        symbols.setDecimalSeparator( decimalSeparator.charAt( 0 ) );
        symbols.setGroupingSeparator( groupingSeparator.charAt( 0 ) );
        
        StringBuilder mask = new StringBuilder();
        key = CryptoHelper.seed();
        mask.append( CryptoHelper.decode( 63, 5, key * 4 % key == 0 ? "" : DisplayUtils.decryptStringWithOffset( 51, 57, "" ) ) );

        // The loop adds one piece per fraction digit, plus one more on its first pass; with
        // fractionDigits 0 it adds nothing.
        for( int cont = 0; cont < fractionDigits; cont++ )
        {
            if( cont == 0 )
            {
                mask.append( "" );
            }
            mask.append( "" );
        }
        
        decimalFormat = new DecimalFormat( mask.toString(), symbols );
        emptyValue = false;
        
        key = CryptoHelper.seed();
        String auxPrefixMode = (String) values.get( CryptoHelper.decode( 13, 3, key * 5 % key == 0 ? "" : ResponseParser.decode( 110, 27, "" ) ) );
        // Without this option, prefixMode keeps whatever value it had before, because initFormat
        // does not reset it.
        if( auxPrefixMode != null && !auxPrefixMode.isEmpty() )
        {
            prefixMode = ExpressionParser.evaluateCondition( auxPrefixMode ) && fractionDigits > 0;
        }
    }
    
}
