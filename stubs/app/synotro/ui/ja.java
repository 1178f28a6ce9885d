// Stand-in for Material 3's slider drag block (what a drag does to the slider), obfuscated as app.synotro.ui.ja.
package app.synotro.ui;

public interface ja {
}
