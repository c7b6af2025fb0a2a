/*
 * Produces a cubic Bezier easing curve from (0,0) to (1,1) with control points (x1,y1) and
 * (x2,y2). The constructor samples the curve once into a 101-slot table that is indexed by x times
 * 100 and holds y. Gaps in the table are then filled from their nearest neighbours.
 * getInterpolation reads the table and blends linearly between adjacent slots.
 */
package app.location;

import android.view.animation.BaseInterpolator;

public final class BezierInterpolator extends BaseInterpolator {
    public final int sampleSize;
    public final float[] samples;
    public final int[] sampled;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.sampleSize = 100;
        this.samples = new float[101];
        this.sampled = new int[101];
        // For t = 0.01 to 0.99, the weights are 3(1-t)²t and 3(1-t)t², and t³ carries the end
        // point. Each curve point's x is truncated to a slot, and when several t land on the same
        // slot the last one wins. Example with x1 0.25, x2 0.75 and t 0.5: both weights are 0.375,
        // so x = 0.09375 + 0.28125 + 0.125 = 0.5, which goes to slot 50.
        for (int i = 1; i < 100; i++) {
            float t = (float) i / this.sampleSize;
            float u = 1 - t;
            float threeU = u * 3.0f;
            float startWeight = threeU * u * t;
            float endWeight = threeU * t * t;
            float cube = t * t * t;
            Float[] point = {startWeight * this.x1 + endWeight * this.x2 + cube, startWeight * this.y1 + endWeight * this.y2 + cube};
            int index = (int) (point[0] * this.sampleSize);
            this.samples[index] = point[1];
            this.sampled[(int) (point[0] * this.sampleSize)] = 1;
        }
        // The endpoints are pinned after sampling so that slots 0 and 100 hold exactly 0 and 1 and
        // both count as sampled.
        this.samples[0] = 0.0f;
        this.samples[this.sampleSize] = 1.0f;
        this.sampled[0] = 1;
        this.sampled[this.sampleSize] = 1;
        // Fill unsampled slots with the mean of the nearest sampled neighbours.
        for (int i = 1; i < this.sampleSize; i++) {
            if (this.sampled[i] == 0) {
                float before;
                // Both searches start at the unsampled slot i and move outward. Slots 0 and 100
                // are marked, so each search stops there at the latest. Slots filled earlier in
                // this loop count as sampled for later ones. For gaps at 3 and 4 between slot 2
                // (0.2) and slot 5 (0.5), slot 3 becomes 0.35 and slot 4 becomes 0.425.
                int previous = i;
                while (true) {
                    if (previous < 0) {
                        before = 0.0f;
                        break;
                    }
                    if (this.sampled[previous] > 0) {
                        before = this.samples[previous];
                        break;
                    }
                    previous--;
                }
                float after;
                int next = i;
                while (true) {
                    if (next > this.sampleSize) {
                        after = 0.0f;
                        break;
                    }
                    if (this.sampled[next] > 0) {
                        after = this.samples[next];
                        break;
                    }
                    next++;
                }
                this.samples[i] = (before + after) / 2;
                this.sampled[i] = 1;
            }
        }
    }

    @Override
    public final float getInterpolation(float f) {
        // Input is clamped to [0,1]. Index 0 or 100 returns its slot directly, which keeps 1.0
        // from reading a slot 101. Example: 0.255 scales to 25.5, giving samples[25] + 0.5 *
        // (samples[26] - samples[25]).
        float clamped = Math.min(1.0f, Math.max(0.0f, f));
        int size = this.sampleSize;
        float scaled = clamped * size;
        int index = (int) scaled;
        if (index <= 0 || index >= size) {
            return this.samples[index];
        }
        float[] samples = this.samples;
        return (scaled - index) * (samples[index + 1] - samples[index]) + samples[index];
    }
}
