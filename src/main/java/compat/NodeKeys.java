package compat;

/** R8 outline: the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        util.HashHelper.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
