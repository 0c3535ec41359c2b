/*
 * Lists four recognition modes; the constants carry no data of their own.
 */
package app.scan.scanner;

public enum RecognitionMode
{
    FullRecognition,
    PhotoId,
    Barcode,
    Mrz
}
