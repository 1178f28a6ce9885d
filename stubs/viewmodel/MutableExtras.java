// Stand-in for AndroidX lifecycle's MutableCreationExtras, named viewmodel.MutableExtras: a copy that takes more values.
package viewmodel;

public final class MutableExtras extends Extras {

    public MutableExtras(Extras initial) {
        values.putAll(initial.values);
    }
}
