/*
 * Pairs gradient stop positions with their colors and resamples them at a new set of positions.
 * For each new position, interpolate searches the existing positions and copies the color on an
 * exact match. A position before the first stop or after the last takes the first or last color,
 * and any other position blends its two neighbouring colors. The result is a new object that keeps
 * the caller's position array.
 */
package app.shape.model;

import java.util.Arrays;

import com.airbnb.lottie.utils.GammaEvaluator;

public final class GradientColorStops {
    public final float[] positions;
    public final int[] colors;

    public GradientColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * positions must be sorted ascending for the binary search, and colors must be as long as
     * positions, because an insertion point equal to positions.length is checked against
     * colors.length. With empty stops, any requested position makes colors[0] throw.
     */
    public final GradientColorStops interpolate(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            float f = newPositions[i];
            int index = Arrays.binarySearch(this.positions, f);
            if (index >= 0) {
                newColors[i] = this.colors[index];
            } else {
                // binarySearch returns -(insertion point) - 1 on a miss, so this recovers the
                // index of the first stop above f.
                int insertionPoint = -(index + 1);
                if (insertionPoint == 0) {
                    newColors[i] = this.colors[0];
                } else {
                    int[] colors = this.colors;
                    if (insertionPoint == colors.length) {
                        newColors[i] = colors[colors.length - 1];
                    } else {
                        int lower = insertionPoint - 1;
                        float[] positions = this.positions;
                        // Example: positions 0, 0.5, 1 and f = 0.25 give insertion point 1 and
                        // lower 0, so the fraction is (0.25-0)/(0.5-0) = 0.5 and GammaEvaluator
                        // blends colors 0 and 1 halfway.
                        float fraction = (f - positions[lower]) / (positions[insertionPoint] - positions[lower]);
                        int[] stopColors = this.colors;
                        newColors[i] = GammaEvaluator.evaluate(fraction, stopColors[lower], stopColors[insertionPoint]);
                    }
                }
            }
        }
        return new GradientColorStops(newPositions, newColors);
    }
}
