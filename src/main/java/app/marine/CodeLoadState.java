package app.marine;

/** Where a load stands; {@link FetchRetry} is the preparing state, with its eta and when to ask again. */
public interface CodeLoadState {
}
