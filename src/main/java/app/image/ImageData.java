package app.image;

/**
 * A calendar date read from a scanned document (day, month and year as printed, month 1-12).
 */
public final class ImageData {
    public final int day;
    public final int month;
    public final int year;

    public ImageData(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }
}
