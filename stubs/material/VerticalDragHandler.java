// Stand-in for the vertical drag callback (change, dragAmount) of Compose's drag detection, under an invented name.
package material;

public interface VerticalDragHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
