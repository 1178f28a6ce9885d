/*
 * The four kinds of mark, in fixed declaration order.
 */
package app.marine;

public enum MarkKind {
    HARBOUR, POINT, ROUTE, MOB;
}
