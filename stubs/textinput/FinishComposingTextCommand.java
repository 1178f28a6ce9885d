// Stand-in for Compose UI text input's FinishComposingTextCommand.
package textinput;

public final class FinishComposingTextCommand implements EditCommand {
}
