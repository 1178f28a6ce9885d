/*
 * Registers one composable destination on a navigation graph builder. The destination is built
 * from the builder's provider and the given content. Its id and deep link are derived from the
 * route, and the finished destination is appended to builder.h. The same URI prefix builds the new
 * deep link and the lookup of the deep link for the previous route.
 */
package androidx.wear.compose.navigation;

import c5.w_2;
import c5.x_2;

import d4.h0_2;
import d4.t_2;
import d4.v_2;
import d4.y_2;

import java.util.ArrayList;
import java.util.Iterator;

import s7.k_2;

import u0.d_2;

public abstract class NavGraphBuilderKt {
    public static void a(y_2 builder, String route, d_2 content) {
        h0_2 provider = builder.f;
        provider.getClass();
        v_2 destination = new w_2((x_2) provider.b(k_2.y(x_2.class)), content);
        // A null route gives the destination id 0 and adds no route deep link.
        if (route == null) {
            destination.i = 0;
        } else {
            if (z6.d_2.h0(route)) {
                throw new IllegalArgumentException("Cannot have an empty route");
            }
            String uri = "android-app://androidx.navigation/".concat(route);
            // Example: route "home" gives the prefix followed by "home", and the id is that
            // string's hashCode, so equal routes always give equal ids.
            destination.i = uri.hashCode();
            destination.a(new t_2(uri));
        }
        // Find the deep link registered for the destination's previous route and drop it.
        ArrayList deepLinks = destination.f;
        Iterator iterator = deepLinks.iterator();
        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            Object next = iterator.next();
            t_2 deepLink = (t_2) next;
            String deepLinkUri = deepLink.a_3;
            // The previous route must be read from j before j is overwritten below; a null
            // previous route is compared against an empty string.
            String previousRoute = destination.j;
            if (deepLinkUri.equals(previousRoute != null ? "android-app://androidx.navigation/".concat(previousRoute) : "")) {
                match = next;
                break;
            }
        }
        r6.x_2.a(deepLinks);
        // With no match, remove is called with null, which drops no deep link.
        deepLinks.remove(match);
        destination.j = route;
        builder.h.add(destination);
    }
}
