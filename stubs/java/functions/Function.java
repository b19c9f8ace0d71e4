// Stand-in (compile only) for a minified Mobile Ads SDK internal type (a function); nothing in the app calls it.
package functions;

public interface Function {
    Object apply(Object input);
}
