// Stands in for Play Core: holds the component once it has been built.
package review;

import injection.ReviewComponent;

public class ReviewComponentHolder {
    public static ReviewComponent component;
}
