/*
 * Declares two Integer slots, each written by a setter and read back by its getter.
 */
package unnamed;

public interface CounterStore {
    void setFirst(Integer arg);

    Integer first();

    void setSecond(Integer arg);

    Integer second();
}
