// Stand-in for Play services' OnFailureListener, obfuscated as l6.e_2.
package l6;

public interface e_2 {

    void onFailure(Exception e);
}
