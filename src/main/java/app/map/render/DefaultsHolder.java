/*
 * Holds one shared z_2 whose default factory, DefaultValueProvider kind 0, yields null.
 */
package app.map.render;

import u0.z_2;

public abstract class DefaultsHolder {
    public static final z_2 defaultValue = new z_2(new DefaultValueProvider(0));
}
