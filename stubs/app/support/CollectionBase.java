// Stand-in for Guava's ImmutableCollection under the name app.support.CollectionBase.
package app.support;

import java.util.AbstractCollection;

public abstract class CollectionBase extends AbstractCollection {
}
