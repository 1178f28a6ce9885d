/*
 * Three size categories, in the order COMPACT, MEDIUM, EXPANDED, with no other members.
 */
package app.synotro.ui;

public enum SizeClass {
   COMPACT,
   MEDIUM,
   EXPANDED;
}
