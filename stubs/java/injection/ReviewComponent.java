// Stands in for Play Core: the component whose provider hands out the one in-app update client.
package injection;

import provider.ValueProvider;

import review.ReviewClient;
import review.ReviewModule;

public class ReviewComponent {
    public final ValueProvider managerProvider;

    public ReviewComponent(ReviewModule module) {
        ReviewClient client = new ReviewClient();
        managerProvider = () -> client;
    }
}
