/*
 * A mutable pair of ints whose two fields are public and can be changed directly.
 */
package unnamed;

public final class IntPair {
    public int first, second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
