/*
 * Page subtype that declares no members of its own; AnchorObject implements it.
 */
package app.synotro.ui;

public interface AnchorKey extends Page {
}
