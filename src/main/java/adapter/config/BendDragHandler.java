package adapter.config;

import java.awt.geom.Point2D;

/**
 * Drag handler for a bend of an edge.
 */
class BendDragHandler extends PointDragHandler {
  private final y.geom.Point initialCoordinates;

  private final BendInfo bendInfo;

  private final EdgeBendController controller;


  /**
   * Creates a new BendDragHandler
   */
  BendDragHandler(EdgeBendController controller, double markerSize, Drawable representation, y.geom.Point initialCoordinates, BendInfo bendInfo) {
    super(markerSize, representation);
    this.controller = controller;
    this.initialCoordinates = initialCoordinates;
    this.bendInfo = bendInfo;
  }

  public byte dragPoint(final y.geom.Point pos, final Point2D.Double newPos, final byte m) {
    // offset from the initial coordinates
    double dx = newPos.x - initialCoordinates.x;
    double dy = newPos.y - initialCoordinates.y;
    // adjust snap distance for the current zoom
    final double distance = EdgeBendController.getSnapDistance(controller) / controller.view.getZoom();
    y.geom.Point snapped = EdgeBendController.computeBend(controller, newPos.x, newPos.y, distance, controller.snapModel, bendInfo.toBendOffset(dx, dy));
    byte ret = 0;
    // Returns 3 and moves newPos to the snapped point when snapping changed it, otherwise 0 with
    // newPos untouched.
    if (newPos.x != snapped.x || newPos.y != snapped.y) {
      ret = 3;
      newPos.x = snapped.x;
      newPos.y = snapped.y;
    }
    return ret;
  }

  public boolean isValidBend(final y.geom.Point pos, final y.geom.Point newPos, final byte m) {
    // sanitize bend
    // offset from the initial coordinates
    final double dx = newPos.x - initialCoordinates.x;
    final double dy = newPos.y - initialCoordinates.y;
    // adjust snap distance for the current zoom
    final double distance = EdgeBendController.getSnapDistance(controller) / controller.view.getZoom();
    final y.geom.Point newBend = EdgeBendController.computeBend(controller, newPos.x, newPos.y, distance, controller.snapModel, bendInfo.toBendOffset(dx, dy));
    // True only when the position is already where snapping would put it.
    return newBend.equals(newPos);
  }
}
