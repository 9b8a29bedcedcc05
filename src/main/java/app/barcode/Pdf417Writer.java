/*
 * Encodes a string as a PDF417 symbol into a CorporateSubscriptionState bit grid. encode checks
 * the format and copies supported hints onto a new InitialPadding encoder, along with a margin and
 * an error-correction level. encodeScaled then generates the symbol, turns it to match the
 * requested orientation and picks the largest whole scale that fits. buildMatrix copies the
 * resulting byte grid into a cleared grid inside the margin.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.nio.charset.Charset;
import java.util.Map;

import grid.CorporateSubscriptionState;

import pdfencoder.InitialPadding;

/**
 * This object renders a PDF417 barcode as a {@link CorporateSubscriptionState}.
 */
public final class Pdf417Writer implements Writer {

    @Override
    public CorporateSubscriptionState encode(String contents, BarcodeFormat format, int width, int height,
                                             Map<EncodeHintType,?> hints) {

        // Any other format, null included, is rejected before any encoder work.
        if (format != BarcodeFormat.PDF_417) {
            throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
        }

        InitialPadding encoder = new InitialPadding();
        // These defaults apply when hints are null or lack MARGIN or ERROR_CORRECTION. The margin
        // is added on every side, so the output grows by twice this value in each direction.
        int margin = 30;
        int errorCorrectionLevel = 2;

        // Hint values are read through toString, so typed objects and their string forms both
        // work. "true" in any case turns compact mode on, and any other text turns it off. An
        // unknown Compaction name, a non-numeric margin or level, or an unsupported charset name
        // throws.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }
            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                // This hint is cast, not parsed, so a value that is not a Dimensions throws
                // ClassCastException.
                Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
                    dimensions.getMaxRows(), dimensions.getMinRows());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
        }

        return encodeScaled(encoder, contents, errorCorrectionLevel, width, height, margin);
    }

    private static CorporateSubscriptionState encodeScaled(InitialPadding encoder, String contents,
                                            int errorCorrectionLevel, int width, int height, int margin) {
        // The matrix read below comes from this call, so it must run first for these contents and
        // this level.
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel);

        // Unit scale, with rows four times as tall as modules are wide. This copy decides both the
        // orientation and the scale factor.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // Rotates when the box and the symbol disagree in orientation. For width 100 and height
        // 400 with a symbol of 100 columns by 40 rows, true != false, so the symbol is turned.
        if ((height > width) != (originalScale[0].length < originalScale.length)) {
            originalScale = rotate90(originalScale);
            rotated = true;
        }

        // Largest whole factor that fits both sides after any rotation. A 100 by 40 grid in a 400
        // by 100 box gives scaleX 4, scaleY 2 and scale 2. A box smaller than the grid gives 0.
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        int scale = Math.min(scaleX, scaleY);

        // At scale 0 or 1 the unit-scale copy is used as is, so the output can be larger than the
        // requested box.
        if (scale > 1) {
            // Taken fresh from the encoder with the same 1:4 ratio, so it is unrotated and must be
            // turned again when the unit copy was.
            byte[][] scaledMatrix =
                    encoder.getBarcodeMatrix()
                            .getScaledMatrix(scale, scale * 4);
            if (rotated) {
                scaledMatrix = rotate90(scaledMatrix);
            }
            return buildMatrix(scaledMatrix, margin);
        }

        return buildMatrix(originalScale, margin);
    }

    /**
     * The output is the grid plus the margin on each side, so a 200 by 80 grid with margin 30
     * gives 260 by 140.
     */
    private static CorporateSubscriptionState buildMatrix(byte[][] scaledMatrix, int margin) {
        // Creating result bit matrix, it will be filled by existing barcode.
        CorporateSubscriptionState matrix = new CorporateSubscriptionState(scaledMatrix[0].length + margin * 2,
                scaledMatrix.length + margin * 2);
        // Every cell starts unset, so only the 1 bytes copied below end up set.
        matrix.clear();

        // scaledMatrix is row-major => first index is y; rows are written bottom-up
        int yOutput = matrix.getHeight() - margin - 1;
        int y = 0;

        // Input row 0 lands at height minus margin minus 1, and later rows move upward, so the
        // symbol is flipped vertically. With height 140 and margin 30, rows 0 to 79 fill output
        // rows 109 down to 30.
        while (y < scaledMatrix.length) {
            byte[] row = scaledMatrix[y];
            // scaledMatrix is row-major => second index is x
            for (int x = 0; x < scaledMatrix[0].length; x++) {
                if (row[x] == 1) {
                    matrix.set(x + margin, yOutput);
                }
            }
            y += 1;
            yOutput -= 1;
        }

        return matrix;
    }

    /**
     * Turns the grid 90 degrees clockwise: input row y becomes output column rows minus y minus 1.
     * In a 2-row input, row 0 fills column 1. Width is read from row 0, so the grid must be
     * non-empty and rectangular.
     */
    private static byte[][] rotate90(byte[][] input) {
        // Swap x and y
        byte[][] output = new byte[input[0].length][input.length];

        for (int y = 0; y < input.length; y++) {
            int xOutputOffset = input.length - y - 1;

            for (int x = 0; x < input[0].length; x++) {
                output[x][xOutputOffset] = input[y][x];
            }
        }

        return output;
    }

}
