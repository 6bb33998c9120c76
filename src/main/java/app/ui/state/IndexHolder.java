/*
 * A StateEntry that carries only an integer index, fixed when it is built.
 */
package app.ui.state;

public final class IndexHolder implements StateEntry {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
