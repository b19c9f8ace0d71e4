// Stand-in for Firebase A/B Testing: the failure to update experiments.
package experiments;

public class ExperimentUpdateException extends Exception {
}
