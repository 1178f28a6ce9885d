package store;

/** A recorded night as the night page names it: the file name of its log in the nights directory. */
public final class Recording {
    public final String name;

    public Recording(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Recording r && name.equals(r.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Recording(name=" + name + ")";
    }
}
