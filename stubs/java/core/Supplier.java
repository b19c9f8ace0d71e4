// Stand-in (compile only) for a minified Play Core internal type (a supplier); nothing in the app calls it.
package core;

public interface Supplier {
    Object get();
}
