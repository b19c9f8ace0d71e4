// Stand-in (compile only) for a minified Firebase internal type (the value a ValueHolder keeps); nothing in the app calls it.
package values;

public interface HeldValue {
}
