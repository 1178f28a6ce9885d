// Stand-in for Compose runtime's tooling data source, obfuscated as v0.j0_2 (a = the source information for a group).
package v0;

import java.util.List;

public interface j0_2 {
    List<Object> a(Integer group);
}
