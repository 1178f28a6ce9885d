// Stand-in for AndroidX ViewModel: a holder that is told once when its store lets it go.
package androidx.lifecycle;

public abstract class ViewModel {
}
