package y.Q.tree;

/**
 * Only tells a constructor of TreeModelNotifier apart; never made.
 */
final class ModelFactory {

	private ModelFactory() {
	}
}
