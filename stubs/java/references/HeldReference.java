// Stand-in (compile only) for a minified Firebase internal type (the value a ReferenceHolder keeps); nothing in the app calls it.
package references;

public interface HeldReference {
}
