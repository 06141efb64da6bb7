/*
 * Holds one animation segment of type T, from startValue at startFrame to endValue at endFrame,
 * with either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's length and cache the
 * results. containsProgress uses both fractions to test whether a progress value falls inside the
 * segment. With no composition the segment spans the whole 0 to 1 range.
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

/**
 * 关键帧
 */
public class Keyframe<T>{
    public final LottieComposition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    /**
     * endValue and endFrame are not final, so they can be set after construction. endProgress is
     * cached on first use, so once getEndProgress has run with a composition, a later change to
     * endFrame is not seen.
     */
    public Float endFrame;

    public float startProgressCache = -3987645.8f;
    public float endProgressCache = -3987645.8f;
    public int startFrameCache = 784923401;
    public int endFrameCache = 784923401;

    /**
     * Float.MIN_VALUE marks a progress that has not been computed yet. It is the smallest positive
     * float, not a negative number.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Single-interpolator form: xInterpolator and yInterpolator stay null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        xInterpolator = null;
        yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    /**
     * Per-axis form: the single interpolator stays null, so isStatic is false only when one of the
     * axis interpolators is non-null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(LottieComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator,
                    float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: the value never changes and no interpolator is set, so isStatic is true.
     * The null composition makes the progress range 0 to 1.
     */
    public Keyframe(T startValue) {
        composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public boolean containsProgress(float progress) {
        // Half-open range: with start 0.5 and end 1.0, progress 0.5 is inside and 1.0 is not, so a
        // boundary shared by two keyframes belongs to the later one.
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    public float getStartProgress() {
        // Without a composition there are no frames to scale, so the segment starts at 0.
        if (composition == null) {
            return 0f;
        }
        // This is float division, so a zero duration gives an infinite or NaN progress.
        if (startProgress == Float.MIN_VALUE) {
            // For example, startFrame 30, a composition starting at frame 10 and lasting 40 frames
            // give (30 - 10) / 40 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A null endFrame makes the segment run to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Calling getStartProgress here also fills its cache. The end is the start plus
                // the segment's length as a fraction of the duration.
                float startProgress = getStartProgress();
                // For example, startFrame 30, endFrame 50 and a composition of 40 frames add 20 /
                // 40 = 0.5 to a start of 0.5, so end progress is 1.0.
                float endValueStartProgress = (endFrame - startFrame) / composition.getDurationFrames();
                endProgress = startProgress + endValueStartProgress;
            }
        }
        return endProgress;
    }

    /**
     * @return True if there are no interpolators
     */
    public boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        // composition and the axis interpolators are left out of the text.
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator
                + '}';
    }
}
