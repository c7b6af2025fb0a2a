/*
 * Drives a float property of a View with a spring, one frame at a time. The constructor binds the
 * target view and property and picks a threshold from the property's kind. doAnimationFrame, the
 * AnimationFrameCallback method, treats this object as a SpringAnimation: it advances the
 * SpringForce state by the elapsed time, clamps the result and writes it through setPropertyValue,
 * which notifies update listeners. When both velocity and distance to the spring's final position
 * fall below the spring's thresholds, end() detaches from the thread's AnimationHandler and
 * notifies end listeners. A lastFrameTime of 0 means no frame has been seen yet.
 */
package app.animation;

import android.view.View;

import java.util.ArrayList;

public abstract class DynamicAnimation<T extends DynamicAnimation<T>> implements AnimationHandler.AnimationFrameCallback {

    public interface OnAnimationUpdateListener {
        void onAnimationUpdate();
    }

    public static final class MassState {
        public float velocity;
        public float position;
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public abstract static class FloatPropertyAdapter extends a9.f_2 {
    }

    /**
     * The object the property writes to; the adapters cast it to View.
     */
    public final Object target;
    public final a9.f_2 property;
    /**
     * Chosen in the constructor from the property kind; it is not read anywhere in this class.
     */
    public float threshold;
    public final ArrayList<OnAnimationEndListener> endListeners;
    public final ArrayList<OnAnimationUpdateListener> updateListeners;
    /**
     * Velocity and value are the animation's current state; value starts at Float.MAX_VALUE until
     * a frame writes a real position.
     */
    public float velocity;
    public float value;
    /**
     * Lower clamp for value, applied on every frame; the upper clamp is Float.MAX_VALUE.
     */
    public float minValue;
    public long lastFrameTime;
    public boolean running;

    public DynamicAnimation(View view) {
        velocity = 0.0F;
        value = Float.MAX_VALUE;
        running = false;
        minValue = -Float.MAX_VALUE;
        lastFrameTime = 0L;
        endListeners = new ArrayList<>();
        updateListeners = new ArrayList<>();
        this.target = view;
        this.property = DynamicAnimation.TRANSLATION_Y;

        // Rotation properties get 0.1, alpha and scale get 1/256 (0.00390625), and anything else
        // gets 1.0. With property fixed to TRANSLATION_Y just above, the value used is 1.0.
        if (property == ROTATION || property == ROTATION_X
                || property == ROTATION_Y) {
            threshold = (float) 0.1;
        } else if (property == ALPHA || property == SCALE_X
                || property == SCALE_Y) {
            threshold = (float) 0.00390625;
        } else {
            threshold = (float) 1.0;
        }
    }

    public final void setPropertyValue(float value) {
        property.w(target, value);
        ArrayList<OnAnimationUpdateListener> arrayList =
                updateListeners;
        // Null entries are skipped here and swept out afterwards, so a listener slot nulled
        // elsewhere costs nothing during notification.
        for (int i = 0; i < arrayList.size(); i++) {
            if (updateListeners.get(i) != null) {
                updateListeners.get(i).onAnimationUpdate();
            }
        }
        arrayList =
                updateListeners;
        int size = arrayList.size();
        // The sweep walks backwards so each removal only shifts entries that have already been
        // checked.
        while (--size >= 0) {
            if (updateListeners.get(size) == null) {
                updateListeners.remove(size);
            }
        }
    }

    /**
     * Advances the animation by one frame and returns whether it has come to rest.
     */
    @Override
    public final boolean doAnimationFrame(long frameTime) {
        boolean finished = false;
        // The first frame has no earlier timestamp to measure from. It records the time, writes
        // the current value unchanged and reports not finished.
        if (lastFrameTime == 0) {
            lastFrameTime = frameTime;
            setPropertyValue(value);
            return false;
        }
        long deltaT = frameTime - lastFrameTime;
        lastFrameTime = frameTime;
        // This cast throws ClassCastException for any subclass other than SpringAnimation. Because
        // anim is this, anim.value and value are the same field.
        SpringAnimation anim = (SpringAnimation) this;
        float finalPos = anim.pendingFinalPosition;
        SpringForce spring = anim.spring;
        double naturalPos;
        double naturalVel;
        // Float.MAX_VALUE in pendingFinalPosition means no new target is pending.
        if (finalPos != Float.MAX_VALUE) {
            // Half of the frame runs toward the old final position, the other half toward the pending one
            double lastFinalPosition = spring.finalPosition;
            double currentPosition = anim.value;
            double currentVelocity = anim.velocity;
            // A 16 ms frame becomes 8 ms toward the old target here and 8 ms toward the new one at
            // the shared updateState call below, because deltaT stays halved.
            deltaT /= 2;
            MassState state = spring.updateState(currentPosition, currentVelocity,
                    deltaT);
            spring = anim.spring;
            // The pending target is installed and cleared, so only this one frame splits its time.
            spring.finalPosition = anim.pendingFinalPosition;
            anim.pendingFinalPosition = Float.MAX_VALUE;
            // Copied out at once because updateState returns the spring's single shared MassState,
            // which the next call overwrites.
            naturalPos = state.position;
            naturalVel = state.velocity;
        } else {
            naturalPos = anim.value;
            naturalVel = anim.velocity;
        }
        MassState state = spring.updateState(naturalPos, naturalVel, deltaT);
        value = state.position;
        velocity = state.velocity;
        anim.value = Math.max(anim.value, anim.minValue);
        anim.value = Math.min(anim.value, Float.MAX_VALUE);
        float val = anim.velocity;
        spring = anim.spring;
        // Rest needs both conditions: slow enough, and within valueThreshold of the final
        // position. At rest the value snaps exactly onto the target and velocity becomes 0.
        if (Math.abs(val) < spring.velocityThreshold) {
            float val2 = anim.value;
            if (Math.abs(val2 - (float) spring.finalPosition) < spring.valueThreshold) {
                anim.value = (float) anim.spring.finalPosition;
                anim.velocity = 0;
                finished = true;
            }
        }
        // Final clamp into [minValue, Float.MAX_VALUE] before the write, so listeners never see an
        // out-of-range value.
        value = Math.min(value, Float.MAX_VALUE);
        value = Math.max(value, minValue);
        setPropertyValue(value);
        // end() runs after the last value is written, so end listeners observe the resting
        // position.
        if (finished) {
            end();
        }
        return finished;
    }

    // Unregisters from the frame handler and notifies the end listeners
    private void end() {
        running = false;
        ThreadLocal<AnimationHandler> threadLocal = AnimationHandler.threadHandler;
        // The per-thread handler is created lazily, so end() works even if this thread never had
        // one.
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler());
        }
        AnimationHandler animationHandler = threadLocal.get();
        animationHandler.delayedCallbacks.remove(this);
        // The slot is set to null rather than removed, which keeps every other callback at its
        // index; listDirty records that the list now holds a gap.
        int id = animationHandler.callbacks.indexOf(this);
        if (id >= 0) {
            animationHandler.callbacks.set(id, null);
            animationHandler.listDirty = true;
        }

        // Resetting to 0 makes a restarted animation treat its next frame as a first frame instead
        // of measuring from the old timestamp.
        lastFrameTime = 0;
        for (int i = 0; i < endListeners.size(); i++) {
            if (endListeners.get(i) != null) {
                endListeners.get(i).onAnimationEnd();
            }
        }
        ArrayList<OnAnimationEndListener> arrayList = endListeners;
        int size = arrayList.size();
        // Backwards sweep, as in setPropertyValue, so removals do not skip entries.
        while (--size >= 0) {
            if (endListeners.get(size) == null) {
                endListeners.remove(size);
            }
        }
    }

    /**
     * Each adapter below reads through q and writes through w using the matching View getter and
     * setter. Because of the casts, the target must be a View.
     */
    public static final FloatPropertyAdapter TRANSLATION_Y =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getTranslationY();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setTranslationY(value);
                }
            };

    public static final FloatPropertyAdapter SCALE_X =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getScaleX();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setScaleX(value);
                }
            };

    public static final FloatPropertyAdapter SCALE_Y =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getScaleY();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setScaleY(value);
                }
            };

    public static final FloatPropertyAdapter ROTATION =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getRotation();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setRotation(value);
                }
            };

    public static final FloatPropertyAdapter ROTATION_X =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getRotationX();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setRotationX(value);
                }
            };

    public static final FloatPropertyAdapter ROTATION_Y =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getRotationY();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setRotationY(value);
                }
            };

    public static final FloatPropertyAdapter ALPHA =
            new FloatPropertyAdapter() {
                @Override
                public final float q(Object object) {
                    return ((View) object).getAlpha();
                }

                @Override
                public final void w(Object object, float value) {
                    ((View) object).setAlpha(value);
                }
            };


}
