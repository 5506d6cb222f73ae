/*
 * Finds several barcodes in one bitmap by running a single-code ZXing Reader again and again. Each
 * successful decode gives a bounding box around its result points, and the regions left of, above,
 * right of and below that box are cropped and searched recursively. Results collect in one shared
 * list in the order they are found. They are de-duplicated by decoded text, and their points are
 * shifted back into the coordinates of the original image. decodeMultiple throws NotFoundException
 * when the whole search finds nothing.
 */
package barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader implements MultipleBarcodeReader {

  /**
   * A side region is searched only when the gap beside the found code is strictly more than this
   * many pixels; e.g. minX 80 skips the left region, while minX 150 searches it.
   */
  private static final int MIN_DIMENSION = 100;
  /**
   * Recursion stops once depth exceeds this, so decodes happen at depths 0 to 4, which is at most
   * five levels of cropping.
   */
  private static final int MAX_DEPTH = 4;

    private final Reader reader;

    public MultiBarcodeReader(Reader reader) {
        this.reader = reader;
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException {
        List<Result> results = new ArrayList<>();
        // Starts at depth 0 with zero offset, because the full image's coordinates are already the
        // original ones.
        collectResults(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    private void collectResults(BinaryBitmap image,
                                Map<DecodeHintType, ?> hints,
                                List<Result> results,
                                int offsetX,
                                int offsetY,
                                int depth) {
        if (depth > MAX_DEPTH) {
            return;
        }

        Result result;
        try {
            result = reader.decode(image, hints);
        } catch (ReaderException ignored) {
            return;
        }

        // Comparison is by text only, so two distinct codes with the same content are reported
        // once; the regions around a duplicate are still searched below.
        boolean duplicate = false;
        for (Result existing : results) {
            if (existing.getText().equals(result.getText())) {
                duplicate = true;
                break;
            }
        }
        if (!duplicate) {
            // The stored copy is translated by the accumulated crop offset, while the untranslated
            // result is still used for cropping this image.
            results.add(offsetResult(result, offsetX, offsetY));
        }

        ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null || resultPoints.length == 0) {
            return;
        }

        int width = image.getWidth();
        int height = image.getHeight();
        // The box starts inverted, with the minimums at the image size and the maximums at zero,
        // so the first non-null point sets all four edges.
        float minX = width;
        float minY = height;
        float maxX = 0.0f;
        float maxY = 0.0f;
        for (ResultPoint point : resultPoints) {
            if (point == null) {
                continue;
            }
            float px = point.getX();
            float py = point.getY();
            if (px < minX) {
                minX = px;
            }
            if (py < minY) {
                minY = py;
            }
            if (px > maxX) {
                maxX = px;
            }
            if (py > maxY) {
                maxY = py;
            }
        }

        // Search the regions left of, above, right of and below the found code for more codes.
        if (minX > MIN_DIMENSION) {
            // Left and upper crops start at this image's origin, so the offset passes through
            // unchanged; these regions overlap the others, and the text check above absorbs codes
            // that are found again.
            collectResults(image.crop(0, 0, (int) minX, height), hints, results, offsetX, offsetY, depth + 1);
        }
        if (minY > MIN_DIMENSION) {
            collectResults(image.crop(0, 0, width, (int) minY), hints, results, offsetX, offsetY, depth + 1);
        }
        if (maxX < width - MIN_DIMENSION) {
            int left = (int) maxX;
            // Right and lower crops start at the box edge, so that edge is added to the offset;
            // e.g. width 640 and maxX 300 crop columns 300 to 639 and add 300 to x.
            collectResults(image.crop(left, 0, width - left, height), hints, results, offsetX + left, offsetY, depth + 1);
        }
        if (maxY < height - MIN_DIMENSION) {
            int top = (int) maxY;
            collectResults(image.crop(0, top, width, height - top), hints, results, offsetX, offsetY + top, depth + 1);
        }
    }

  /**
   * Builds a new Result instead of editing the input; null entries in the point array stay null,
   * and a null array returns the input unchanged.
   */
  private static Result offsetResult(Result result, int offsetX, int offsetY) {
    ResultPoint[] resultPoints = result.getResultPoints();
        if (resultPoints == null) {
            return result;
        }
        ResultPoint[] newPoints = new ResultPoint[resultPoints.length];
        for (int i = 0; i < resultPoints.length; i++) {
            ResultPoint oldPoint = resultPoints[i];
            if (oldPoint != null) {
                newPoints[i] = new ResultPoint(oldPoint.getX() + offsetX, oldPoint.getY() + offsetY);
            }
        }
        Result newResult = new Result(result.getText(),
                                                   result.getRawBytes(),
                                                   result.getNumBits(),
                                                   newPoints,
                                                   result.getBarcodeFormat(),
                                                   result.getTimestamp());
        // Carries over the decoder's metadata map so the shifted result exposes the same extra
        // fields.
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
  }
}
