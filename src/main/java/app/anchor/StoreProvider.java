package app.anchor;

import androidx.lifecycle.d1_2;

import com.soldano.renlenor.phone.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one activity view-model object by kind: 0 the default factory, 1 the ViewModelStore, any
 * other value the default creation extras.
 */
public final class StoreProvider implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public StoreProvider(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (d1_2) this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
