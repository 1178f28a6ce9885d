// Stand-in for Compose UI text input's ComposingRegionCommand.
package textinput;

/**
 * Has no applyTo, unlike the library's command.
 */
public final class ComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "ComposingRegionCommand(start=" + start + ", end=" + end + ")";
    }
}
