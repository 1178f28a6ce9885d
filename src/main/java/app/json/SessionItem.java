/*
 * Wraps a list of ACL entries as a FileAttribute named "acl:acl", the view:attribute name NIO uses
 * for the ACL view.
 */
package app.json;

import java.nio.file.attribute.FileAttribute;

public final class SessionItem implements FileAttribute {
    public final java.util.List<java.nio.file.attribute.AclEntry> acl;

    /**
     * The list is stored as given, not copied, so later changes to it show through value().
     */
    public SessionItem(java.util.List<java.nio.file.attribute.AclEntry> acl) {
        this.acl = acl;
    }

    @Override
    public final String name() {
        return "acl:acl";
    }

    @Override
    public final Object value() {
        return acl;
    }
}
