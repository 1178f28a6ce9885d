// Stand-in for the horizontal drag callback (change, dragAmount) of Compose's drag detection, under an invented name.
package app.synotro.ui;

public interface HorizontalDragHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
