/*
 * An unchecked exception type that declares no members and has only the default constructor.
 */
package net.dorlevan.android_vtsecuritylibrary;

public class R$NullPointerException extends RuntimeException {
}
