/*
 * Immutable pair of ints; the constructor takes width first, then height.
 */
package app.cycle2;

public final class Size2 {
    public final int height;
    public final int width;

    public Size2(int x, int y) {
        this.width = x;
        this.height = y;
    }
}
