package app.marine;

/** The outcome of a load as a tagged result; {@link ErrorResult} is the failed one, carrying its {@link LoadStatus}. */
public interface Tag {
}
