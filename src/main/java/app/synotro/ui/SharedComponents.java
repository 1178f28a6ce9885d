package app.synotro.ui;

/** The shared card components under the name some callers use; they are SynotroComponents'. */
public abstract class SharedComponents extends SynotroComponents {
}
