// Stand-in for Compose foundation's MutableInteractionSource under a readable name.
package app.interaction;

public class InteractionTracker extends x.j_2 {
}
