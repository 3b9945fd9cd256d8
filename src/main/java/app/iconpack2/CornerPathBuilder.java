/*
 * Builds the outline of a shape from four corner treatments into a caller's Path. A first pass
 * resolves each corner's path and two transforms: edgeMatrices place the corner at its bounds
 * corner with a quarter-turn rotation, and cornerMatrices sit at that corner's mapped end. A
 * second pass joins the corners and draws straight edges between them. When a listener is given,
 * it also records corner and edge segments on the listener's MaterialShapeDrawable. Edges that
 * overlap a corner are gathered in edgePath and unioned in at the end. All paths, matrices and
 * point arrays are reused scratch, so one builder must not run two builds at once.
 */
package app.iconpack2;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.shape.CornerTreatmentShaper;

import launcher.home.layout.ColorSelectListener;

import java.util.ArrayList;
import java.util.BitSet;

public final class CornerPathBuilder {

  /**
   * One entry per corner, indexed from 0 for top-right to 3 for top-left, and refilled by every
   * build.
   */
  public final CornerPath[] cornerPaths;
  public final Matrix[] edgeMatrices;
  public final Matrix[] cornerMatrices;
  public final PointF point = new PointF();
  public final Path edgePath = new Path();
  public final Path rectPath = new Path();

  /**
   * Set to true by the only constructor; it gates the overlap handling for edges.
   */
  public final boolean clipEnabled;

  public CornerPathBuilder() {
    this.cornerPaths = new CornerPath[4];
    this.edgeMatrices = new Matrix[4];
    this.cornerMatrices = new Matrix[4];
    this.clipEnabled = true;

    for (int index = 0; index < 4; index++) {
      cornerPaths[index] = new CornerPath();
      edgeMatrices[index] = new Matrix();
      cornerMatrices[index] = new Matrix();
    }
  }

  public final void buildPath(ShapeAppearanceModel shape, float interpolation, RectF bounds, ColorSelectListener pathListener, Path path) {

    // The output path and edgePath are rewound so a reused Path starts empty. rectPath holds the
    // bounds for the later difference step.
    path.rewind();
    edgePath.rewind();
    rectPath.rewind();
    rectPath.addRect(bounds, Path.Direction.CW);


    // Corners are visited top-right, bottom-right, bottom-left, top-left
    CornerSize cornerSize;
    for (int index = 0; index < 4; ++index) {
      if (index == 1) {
        cornerSize = shape.bottomRightCornerSize;
      } else if (index == 2) {
        cornerSize = shape.bottomLeftCornerSize;
      } else if (index == 3) {
        cornerSize = shape.topLeftCornerSize;
      } else {
        cornerSize = shape.topRightCornerSize;
      }

      CornerTreatmentShaper cornerTreatment;
      if (index == 1) {
        cornerTreatment = shape.bottomRightCorner;
      } else if (index == 2) {
        cornerTreatment = shape.bottomLeftCorner;
      } else if (index == 3) {
        cornerTreatment = shape.topLeftCorner;
      } else {
        cornerTreatment = shape.topRightCorner;
      }

      CornerPath cornerPath = cornerPaths[index];
      // The treatment fills cornerPath from the interpolation and the corner size resolved against
      // the bounds.
      cornerTreatment.getCornerPath(interpolation, cornerSize.getCornerSize(bounds), cornerPath);
      // Rotations are 90° for index 0, 180° for 1, 270° for 2 and 0° for 3.
      float angle = (float) ((index + 1) % 4) * 90;
      edgeMatrices[index].reset();
      PointF point = this.point; // get a referance to the point;
      if (index == 1) {
        point.set(bounds.right, bounds.bottom);
      } else if (index == 2) {
        point.set(bounds.left, bounds.bottom);
      } else if (index == 3) {
        point.set(bounds.left, bounds.top);
      } else {
        point.set(bounds.right, bounds.top);
      }

      // The translation is set first and the rotation pre-concatenated, so a local point is
      // rotated about the origin and then moved onto the bounds corner.
      edgeMatrices[index].setTranslate(point.x, point.y);
      edgeMatrices[index].preRotate(angle);
      CornerPath path2 = cornerPaths[index];
      float[] points = this.points;

      points[0] = path2.endX;
      points[1] = path2.endY;
      edgeMatrices[index].mapPoints(points);
      cornerMatrices[index].reset();
      // cornerMatrices start at the corner's mapped end point with the same rotation, so an edge
      // drawn from its local origin begins where the corner ends.
      cornerMatrices[index].setTranslate(points[0], points[1]);
      cornerMatrices[index].preRotate(angle);
    }

    for (int index = 0; index < 4; ++index) {
      CornerPath path3 = cornerPaths[index];
      float points2[] = this.points;

      points2[0] = path3.startX;
      points2[1] = path3.startY;
      edgeMatrices[index].mapPoints(points2);

      // The first corner starts the contour. Each later corner connects with a straight line to
      // its own mapped start.
      if (index == 0) {
        path.moveTo(points2[0], points2[1]);
      } else {
        path.lineTo(points2[0], points2[1]);
      }

      cornerPaths[index].applyToPath(edgeMatrices[index], path);

      // Requires pathListener.drawable to be a MaterialShapeDrawable. Flag bits 0 to 3 belong to
      // corners and bits 4 to 7 to edges.
      if (pathListener != null) {
        CornerPath cornerPath = cornerPaths[index];
        Matrix matrix = edgeMatrices[index];
        BitSet segmentFlags = ((MaterialShapeDrawable) pathListener.drawable).segmentFlags;
        segmentFlags.set(index, false);
        PathSegment[] cornerSegments = ((MaterialShapeDrawable) pathListener.drawable).cornerSegments;
        cornerPath.addShadowConnection(cornerPath.endAngle);
        // The matrix and shadow operations are copied because the builder's matrices and corner
        // paths are overwritten on the next build.
        Matrix transform = new Matrix(matrix);
        ArrayList operations = new ArrayList<>(cornerPath.shadowOperations);
        cornerSegments[index] = new ShapePathSegment(operations, transform);
      }

      int next_index = (index + 1) % 4;
      CornerPath path4 = cornerPaths[index];
      float[] points5 = this.points;

      points5[0] = path4.endX;
      points5[1] = path4.endY;
      edgeMatrices[index].mapPoints(points5);
      CornerPath path5 = cornerPaths[next_index];
      float[] points6 = this.tempPoints;

      points6[0] = path5.startX;
      points6[1] = path5.startY;
      edgeMatrices[next_index].mapPoints(points6);

      // The edge length is the gap from this corner's end to the next corner's start, trimmed by
      // 0.001 and floored at zero. Example: an end at (100,10) and a next start at (100,190) give
      // 180, so the edge is 179.999.
      float distance = (float) Math.hypot(points5[0] - points6[0], points5[1] - points6[1]);
      float radius_refer = Math.max(distance - 0.001f, 0.0f);
      CornerPath path6 = cornerPaths[index];
      float[] points7 = points;

      points7[0] = path6.endX;
      points7[1] = path6.endY;
      edgeMatrices[index].mapPoints(points7);

      if (index == 1 || index == 3) {
        Math.abs(bounds.centerX() - points7[0]);
      } else {
        Math.abs(bounds.centerY() - points7[1]);
      }

      CornerPath edgePath2 = this.tempCorner;
      // tempCorner is reused for every edge. The reset followed by a single lineTo makes it one
      // straight segment of length radius_refer along its local x-axis.
      edgePath2.reset(0.0F, 270.0F, 0.0F);

      edgePath2.lineTo(radius_refer, 0.0F);
      Path clipPath = this.clipPath;
      clipPath.reset();
      edgePath2.applyToPath(cornerMatrices[index], clipPath);


      // intersectsCorner replaces clipPath with an intersection. An edge that overlaps this corner
      // or the next goes into edgePath as its own contour; otherwise it extends the main outline.
      if (clipEnabled && (intersectsCorner(clipPath, index) || intersectsCorner(clipPath, next_index))) {
        clipPath.op(clipPath, rectPath, Path.Op.DIFFERENCE);
        float[] points9 = points;

        points9[0] = edgePath2.startX;
        points9[1] = edgePath2.startY;

        cornerMatrices[index].mapPoints(points9);
        edgePath.moveTo(points9[0], points9[1]);
        edgePath2.applyToPath(cornerMatrices[index], edgePath);
      } else {
        edgePath2.applyToPath(cornerMatrices[index], path);
      }

      if (pathListener != null) {

        Matrix matrix = cornerMatrices[index];

        CornerPath cornerpath = edgePath2;
        final BitSet paintPath = ((MaterialShapeDrawable) pathListener.drawable).segmentFlags;
        paintPath.set(index + 4, false);
        final PathSegment[] edgeSegments = ((MaterialShapeDrawable) pathListener.drawable).edgeSegments;
        cornerpath.addShadowConnection(cornerpath.endAngle);
        final Matrix transform = new Matrix(matrix);
        final ArrayList operations2 = new ArrayList<>(cornerpath.shadowOperations);
        edgeSegments[index] = new ShapePathSegment(operations2, transform);
      }
    }

    // Closing both paths and then taking their union folds overlapping edges into the outline. The
    // union is skipped when no edge overlapped.
    path.close();
    edgePath.close();
    if (!edgePath.isEmpty()) {
      path.op(edgePath, Path.Op.UNION);
    }
  }

  /**
   * Maps the corner's path through its edge matrix into tempPath and intersects it into the given
   * path, which is changed in place. The result is true whenever the intersection's bounds have
   * positive width and height.
   */
  public final boolean intersectsCorner(Path path, int index) {
    Path tempPath = this.tempPath;
    tempPath.reset();
    cornerPaths[index].applyToPath(edgeMatrices[index], tempPath);
    RectF rect = new RectF();
    path.computeBounds(rect, /* unused */ true);
    tempPath.computeBounds(rect, /* unused */ true);
    path.op(tempPath, Path.Op.INTERSECT);
    path.computeBounds(rect, /* unused */ true);

    return !rect.isEmpty() || rect.width() > 1.0f && rect.height() > 1.0f;
  }

  /**
   * Scratch fields shared by buildPath and intersectsCorner. points and tempPoints each hold one
   * x,y pair for mapPoints.
   */
  public final CornerPath tempCorner = new CornerPath();
  public final float[] points = new float[2];
  public final float[] tempPoints = new float[2];
  public final Path clipPath = new Path();
  public final Path tempPath = new Path();
}
