// Stand-in for Material 3's TextFieldColors under an invented name.
package material;

public final class FieldColors extends r0.v5_2 {
    FieldColors(long focusedText, long unfocusedText, long focusedBorder, long unfocusedBorder, long focusedContainer,
            long unfocusedContainer) {
        super(focusedText, unfocusedText, focusedBorder, unfocusedBorder, focusedContainer, unfocusedContainer);
    }
}
