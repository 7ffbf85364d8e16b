package adapter.config;

/**
 * A recorded change that can be taken back and made again.
 */
abstract class UndoableEdit {
    public abstract void undo();

    public abstract void redo();
}
