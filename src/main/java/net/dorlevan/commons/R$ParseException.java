/*
 * An unchecked exception type that declares no members and has only the default constructor.
 */
package net.dorlevan.commons;

public class R$ParseException extends RuntimeException {
}
