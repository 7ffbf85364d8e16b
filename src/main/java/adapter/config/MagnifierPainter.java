package adapter.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

/**
 * Draws a circular lens that shows the graph around center at a higher magnification, with a black
 * border.
 */
class MagnifierPainter implements Drawable {
	private static final int RECTANGLE_MARGIN = 20;

	private static final int WHITE_RGB = 0xffffff;

	private y.geom.Point center;

	private int radius;

	private double magnification;

	private GraphView graphPainter;

	private BufferedImage buffer;

	private boolean painting;

	y.base.ItemList hiddenItems;

	private final MagnifierViewMode graphViewer;

	MagnifierPainter(MagnifierViewMode graphViewer, GraphView graphPainter) {
		this.graphViewer = graphViewer;
		this.painting = true;
		this.hiddenItems = new y.base.ItemList();
		this.magnification = 2.0d;
		this.radius = 100;
		this.center = y.geom.Point.ORIGIN;
		this.graphPainter = graphPainter;
	}

	public void paint(Graphics2D gfx) {
		// Calls alternate: one with painting set only adds and removes this painter from the view
		// and returns, and the next one draws and sets the flag again.
		if (painting) {
			graphViewer.view.addPaintable(this);
			graphViewer.view.removePaintable(this);
			painting = false;
			return;
		} else {
			painting = true;
		}

		// Works on a copy so the transform, clip and stroke changes never reach the caller's
		// graphics; the copy is disposed at the end.
		gfx = (Graphics2D) gfx.create();
		Rectangle2D mgnBounds = getMagnifierBounds();
		Ellipse2D mgnShape = new Ellipse2D.Double();
		mgnShape.setFrame(mgnBounds);

		final double zoom = graphViewer.view.getZoom();
		final double scale = 1.0d / zoom;

		// At a magnification of exactly 1 no content is drawn, only the border.
		if (magnification != 1.0d) {
			// magnifier shall actually magnify.

			Shape oldClip = gfx.getClip();;
			AffineTransform oldAF = gfx.getTransform();


			// there are two different modes how the magnifier is painted.
			boolean fastMode = (graphViewer.view.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null);

			if (fastMode) { // magnifier is rendered onto an image
				// make the upper left corner of the magnifiers' bounds the origin
				gfx.translate(mgnBounds.getX(), mgnBounds.getY());

				// create image to render the magnified content into
				int diameter = 2 * radius;
				// The buffer is only ever grown, never shrunk, so it may be larger than diameter;
				// only its top-left diameter square is used.
				if (buffer == null || buffer.getWidth() < diameter || buffer.getHeight() < diameter) {
					buffer = createBuffer(gfx, diameter, diameter);
				}

				Graphics2D bufferGfx = buffer.createGraphics();
				bufferGfx.addRenderingHints(gfx.getRenderingHints());
				bufferGfx.setClip(0, 0, diameter, diameter);

				// paint magnification
				hideOverlappingItems();
				Graph graph = graphViewer.getGraph();
				graphPainter.setGraph(graph);
				graphPainter.setSize(diameter, diameter);
				// The image is in device pixels, so it is rendered at magnification times view
				// zoom and scaled back by 1/zoom below. With radius 100 and zoom 2, 200 pixels
				// cover 100 world units, the width of the bounds.
				graphPainter.setZoom(magnification * zoom);
				graphPainter.setLocation(center.x, center.y);
				graphPainter.paint(bufferGfx);
				graph.paintTo(graphPainter);
				restoreHiddenItems();
				bufferGfx.dispose();

				// clear the pixels outside the circle; inside the circle skip ahead to the mirrored row
				int distSqr = radius * radius;
				for (int xpos = 0; xpos < diameter; xpos++) {
					for (int ypos = 0; ypos < diameter; ypos++) {
						int xdiff = xpos - radius;
						int ydiff = ypos - radius;
						int thisDistSqr = xdiff * xdiff + ydiff * ydiff;
						if (thisDistSqr > distSqr) {
							// 0xffffff has a zero alpha byte, so setRGB makes these pixels
							// transparent, not opaque white.
							buffer.setRGB(xpos, ypos, WHITE_RGB);
						} else {
							// The circle is symmetric about the middle, so once an inside pixel is
							// found the rest up to the mirrored one are inside too. With radius
							// 100, an inside hit at 10 jumps to 190.
							ypos = Math.max(ypos, diameter - ypos);
						}
					}
				}

				// scale image to current zoom
				gfx.scale(scale, scale);

				// copy contents to graphics
				gfx.drawImage(buffer, 0, 0, diameter, diameter, 0, 0, diameter, diameter, null);

			} else { // magnifier content is painted into the magnifiers' bounds without using image.
				gfx.clip(mgnShape);

				// translating the coordinate system.
				gfx.translate(mgnBounds.getX(), mgnBounds.getY());

				paintContents(gfx);
			}

			// Restored before the border is drawn, so the border is not clipped by the lens and
			// uses world coordinates.
			gfx.setTransform(oldAF);
			gfx.setClip(oldClip);
		}

		// paint magnifier border.
		gfx.setColor(Color.BLACK);
		// Dividing by zoom keeps the border about 1.5 pixels wide at any zoom.
		gfx.setStroke(new BasicStroke((float) (1.5d * scale)));
		gfx.draw(mgnShape);
		gfx.dispose();
	}

	private void paintContents(Graphics2D gfx) {
		hideOverlappingItems();

		//paint the magnifier contents
		Graph g = graphViewer.getGraph();
		graphPainter.setGraph(g);
		double patched = RECTANGLE_MARGIN / graphViewer.view.getZoom();
		graphPainter.setSize((int) (2 * radius / graphViewer.view.getZoom()), (int) (2 * radius / graphViewer.view.getZoom()));
		// Zoom is magnification alone here because the graphics still carry the view's transform.
		graphPainter.setZoom(magnification);
		graphPainter.setLocation(center.x, center.y);
		// Overrides the earlier size; the height gets an extra RECTANGLE_MARGIN in world units.
		graphPainter.setSize((int) (2 * radius / graphViewer.view.getZoom()), (int) (2 * radius / graphViewer.view.getZoom() + patched));
		graphPainter.paint(gfx);
		g.paintTo(graphPainter);

		restoreHiddenItems();
	}

	public Rectangle2D getMagnifierBounds() {
		// Create ellipse bounding box.
		Rectangle2D.Double mgnBounds = new Rectangle2D.Double();
		// radius is in view pixels; dividing by zoom gives world units. Radius 100 at zoom 0.5
		// gives bounds 400 wide around center.
		double r = radius / graphViewer.view.getZoom();
		mgnBounds.setFrame(center.x - r, center.y - r, 2.0d * r, 2.0d * r);
		return mgnBounds;
	}

	/**
	 * Hides every paintable except the excluded one. Calling it twice without restoring pushes
	 * each item twice.
	 */
	public void hideOverlappingItems() {
		for (Drawable item : (Collection<Drawable>) graphViewer.view.getPaintables()) {
			if (item != MagnifierViewMode.getExcludedPaintable(graphViewer)) {
				hiddenItems.add(item);
				graphPainter.hideItem(item);
			}
		}
	}

	public void restoreHiddenItems() {
		while (!hiddenItems.isEmpty()) {
			Drawable item = (Drawable) hiddenItems.pop();
			graphPainter.restoreItem(item);
		}
	}

	/* (non-Javadoc)
	 * @see y.view.Drawable#getBounds()
	 */
	public Rectangle getBounds() {
		Rectangle b = new Rectangle();
		// The integer rectangle encloses the fractional bounds.
		b.setFrame(getMagnifierBounds());
		return b;
	}

	/**
	 * @param center The center to set.
	 */
	public void setCenter(final y.geom.Point center) {
		this.center = center;
	}

	/**
	 * @return Returns the center.
	 */
	public y.geom.Point getCenter() {
		return center;
	}

	/**
	 * @return Returns the radius.
	 */
	public int getRadius() {
		return radius;
	}

	/**
	 * @param radius The radius to set.
	 */
	public void setRadius(final int radius) {
		this.radius = radius;
	}

	/**
	 * @return Returns the magnification.
	 */
	public double getMagnification() {
		return magnification;
	}

	/**
	 * @param magnification The magnification to set.
	 */
	public void setMagnification(final double magnification) {
		this.magnification = magnification;
	}

	/**
	 * Creates a buffered image with the specified width and height compatible to the specified <code>g</code>.
	 */
	private BufferedImage createBuffer(Graphics2D g, int width, int height) {
		// The configuration can be null, for example when painting offscreen; then a plain ARGB
		// image is used.
		final GraphicsConfiguration config = g.getDeviceConfiguration();
		if (config != null) {
			return config.createCompatibleImage(width, height, BufferedImage.TRANSLUCENT);
		} else {
			return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		}
	}
}
