package keys;

/** R8 outline: the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, runtime.Composer composer, int value, Object setter) {
        util.HashHelper.updateCompositeKeyHash(hash, composer, value, setter);
    }
}
