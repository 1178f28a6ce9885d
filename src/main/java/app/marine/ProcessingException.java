/*
 * Checked exception with no message or fields of its own.
 */
package app.marine;

public final class ProcessingException extends Exception {
}
