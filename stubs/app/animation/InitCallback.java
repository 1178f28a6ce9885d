// Stand-in for emoji2's EmojiCompat.InitCallback, named app.animation.InitCallback.
package app.animation;

public abstract class InitCallback {
}
