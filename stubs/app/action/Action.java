// Stand-in for the Compose animation target that a progress starts from, under the readable name app.action.Action.
package app.action;

public class Action {
}
