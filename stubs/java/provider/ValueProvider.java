// Stand-in for the Play Core / Firebase provider interface (a value source).
package provider;

public interface ValueProvider<T> {
    T get();
}
