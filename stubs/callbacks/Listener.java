// Stand-in for the library listener interface that R8 merged into app.json.TranslatorHub's type list; no line calls
// through it, so it declares nothing.
package callbacks;

public interface Listener {
}
