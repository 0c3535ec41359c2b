/* Stand-in for the scanning SDK's Quadrilateral (the SDK is not served by any registry): four corners and a colour. */
package com.microblink.blinkid.geometry;

import android.graphics.Color;

import geometry.Point2;

public class Quadrilateral {
    public final Point2 a;
    public final Point2 b;
    public final Point2 c;
    public final Point2 d;
    public int e = Color.WHITE;

    public Quadrilateral(Point2 a, Point2 b, Point2 c, Point2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
