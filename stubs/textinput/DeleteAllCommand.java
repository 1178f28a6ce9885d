// Stand-in for Compose UI text input's DeleteAllCommand.
package textinput;

public final class DeleteAllCommand implements EditCommand {
}
