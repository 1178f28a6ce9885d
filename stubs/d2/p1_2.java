// Stand-in for Compose UI's SubcomposeMeasureScope, obfuscated as d2.p1_2.
package d2;

public interface p1_2 extends r0_2 {
    /** subcompose(content): the measurables the content emits. */
    java.util.List S(Object content);
}
