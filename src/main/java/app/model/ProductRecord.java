/*
 * A plain, mutable holder of product text fields plus a ProductInfo reference, with no behavior of
 * its own.
 */
package app.model;

import app.info.ProductInfo;

public final class ProductRecord {
    public String title;
    public String description;
    public String subtitle;
    public String category;
    public String format;
    public String note;
    public String source;
    public String tag;
    public ProductInfo productInfo;
}
