// Stand-in for Compose UI text's LocaleList, obfuscated as x2.b_2.
package x2;

import java.util.List;

public final class b_2 {
    public b_2(List<a_2> locales) {
    }
}
