package adapter.config;

/**
 * A drawable shape such as an arrow head or a preview.
 */
public interface ArrowShape extends Drawable {
}
