// Stand-in for a Compose UI/foundation class, obfuscated as app.ui.map.SelectionController.
package app.ui.map;

public class SelectionController {
}
