package y.Q.tree;

/**
 * Only tells a constructor of SelectionTracker apart; never made.
 */
final class Marker {

	private Marker() {
	}
}
