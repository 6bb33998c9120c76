/*
 * Abstract value with an int count; increment writes getCount plus one through setCount.
 */
package app.state7;

public abstract class Counter {
    public abstract Object getValue();
    public abstract int getCount();
    public abstract void setCount(int count);
    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
