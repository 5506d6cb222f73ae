/*
 * Wraps another Reader and looks for a single code in the four quarters of the image, in the order
 * top-left, top-right, bottom-left, bottom-right, and finally in a centred half-size window. The
 * first crop that decodes wins, and its result points are shifted by that crop's origin so they
 * refer to the full image. Only NotFoundException moves the search on. Checksum and format errors
 * from any quarter propagate at once, as does any failure of the centre attempt.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantReader implements Reader {

  private final Reader delegate;

  public QuadrantReader(Reader delegate) {
    this.delegate = delegate;
  }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType,?> hints)
          throws NotFoundException, ChecksumException, FormatException {
        int width = image.getWidth();
        int height = image.getHeight();
        // Integer halving drops the last column or row for odd sizes: width 101 gives quarters 50
        // wide, which together cover columns 0 to 99.
        int halfWidth = width / 2;
        int halfHeight = height / 2;

        // Top left.
        try {
            // The top-left crop starts at the origin, so its points need no shift.
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (NotFoundException ignored) {
            // continue
        }

        // Top right.
        try {
            Result result = delegate.decode(image.crop(halfWidth, 0, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (NotFoundException ignored) {
            // continue
        }

        // Bottom left.
        try {
            Result result = delegate.decode(image.crop(0, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
            // continue
        }

        // Bottom right.
        try {
            Result result = delegate.decode(image.crop(halfWidth, halfHeight, halfWidth, halfHeight), hints);
            shiftPoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (NotFoundException ignored) {
            // continue
        }

        // If all else fails, try decoding the center of the image.
        int quarterWidth = halfWidth / 2;
        int quarterHeight = halfHeight / 2;
        // E.g. a 400 by 300 image gives a 200 by 150 window starting at (100, 75).
        BinaryBitmap center = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        Result result = delegate.decode(center, hints);
        shiftPoints(result.getResultPoints(), quarterWidth, quarterHeight);
        return result;
    }

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  private static void shiftPoints(ResultPoint[] points, int dx, int dy) {
    if (points == null) {
      return;
    }
    for (int i = 0; i < points.length; i++) {
      ResultPoint point = points[i];
      // Replaces each entry of the given array in place with a point moved by (dx, dy).
      points[i] = new ResultPoint(point.getX() + dx, point.getY() + dy);
    }
  }
}
