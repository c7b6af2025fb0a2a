/*
 * Computes a damped spring's position and velocity after a given time, in closed form, relative to
 * finalPosition. On its first update it checks that finalPosition has been set, then caches the
 * constants for the damping regime. Each call picks the overdamped, critically damped or
 * underdamped solution from dampingRatio and writes the result into one reused MassState.
 */
package app.animation;

public final class SpringForce {

    /**
     * Double.MAX_VALUE marks "not set"; updateState throws until a real target is assigned.
     */
    public double finalPosition = Double.MAX_VALUE;
    // Natural frequency
    public double stiffness;
    // Damping ratio
    public double dampingRatio;
    // Cached constants, computed once on the first update
    public double gammaPlus;
    public double gammaMinus;
    public double dampedFreq;
    // Thresholds under which the spring counts as settled
    public double velocityThreshold;
    public double valueThreshold;
    // Indicate whether the spring has been initialized and also used to update
    // internal constants only once.
    public boolean initialized = false;
    /**
     * Shared result object: each updateState call overwrites it, so callers must read it before
     * calling again.
     */
    public final DynamicAnimation.MassState mMassState = new DynamicAnimation.MassState();

    public SpringForce() {
        // The default natural frequency is sqrt(1500) ≈ 38.73 rad/s. With a damping ratio of 0.5
        // the spring is underdamped and overshoots before settling.
        stiffness = Math.sqrt(1500.0D);
        dampingRatio = 0.5D;
    }

    public final DynamicAnimation.MassState updateState(double lastDisplacementFromEquilibrium, double lastVelocity, long timeElapsed) {
        // Constants are computed only once. Changing stiffness or dampingRatio afterwards has no
        // effect on them unless initialized is set back to false.
        if (!initialized) {
            if (this.finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            } else {
                double c;
                double k;
                if (this.dampingRatio > 1.0D) {
                    c = this.dampingRatio;
                    k = this.stiffness;
                    // The two real roots -ζω ± ω·sqrt(ζ²-1) of the overdamped characteristic
                    // equation.
                    this.gammaPlus = -c * k + k * Math.sqrt(c * c - 1.0D);
                    c = this.dampingRatio;
                    k = this.stiffness;
                    this.gammaMinus = -c * k - k * Math.sqrt(c * c - 1.0D);
                } else if (this.dampingRatio >= 0.0D && dampingRatio < 1.0D) {
                    c = this.stiffness;
                    // Damped frequency ω·sqrt(1-ζ²); with the defaults this is 38.73 × 0.866 ≈
                    // 33.54 rad/s.
                    this.dampedFreq = Math.sqrt(1.0D - this.dampingRatio * this.dampingRatio) * c;
                }

                this.initialized = true;
            }
        }

        // Elapsed time arrives in milliseconds and is converted to seconds; for example, 16 ms
        // becomes 0.016 s.
        double deltaT = (double)timeElapsed / 1000.0D;
        double displacement = lastDisplacementFromEquilibrium - this.finalPosition;
        // Finding coefficients for homogeneous solution
        double currentDisplacement;
        double currentVelocity;
        if (this.dampingRatio > 1.0D) {
            // Overdamped
            double coeffA = displacement - (this.gammaMinus * displacement - lastVelocity) / (this.gammaMinus - this.gammaPlus);
            double coeffB = (displacement * this.gammaMinus - lastVelocity) / (this.gammaMinus - this.gammaPlus);
            currentDisplacement = coeffA * Math.pow(Math.E, this.gammaMinus * deltaT) + coeffB * Math.pow(Math.E, this.gammaPlus * deltaT);
            currentVelocity = coeffA * this.gammaMinus * Math.pow(Math.E, this.gammaMinus * deltaT) + coeffB * this.gammaPlus * Math.pow(Math.E, this.gammaPlus * deltaT);
        } else if (this.dampingRatio == 1.0D) {
            // Critically damped
            double coeffB = this.stiffness * displacement + lastVelocity;
            // Solution (x0 + (ωx0 + v0)t)·e^(-ωt). The ratio must equal exactly 1.0 to reach this
            // branch.
            double coeffA = coeffB * deltaT + displacement;
            currentDisplacement = coeffA * Math.pow(Math.E, -this.stiffness * deltaT);
            currentVelocity = coeffB * Math.pow(Math.E, -this.stiffness * deltaT) + coeffA * Math.pow(Math.E, -this.stiffness * deltaT) * -this.stiffness;
        } else {
            // Underdamped
            double sinCoeff = (1.0D / this.dampedFreq) * (this.dampingRatio * this.stiffness * displacement + lastVelocity);
            // With the defaults and 0.016 s, the envelope is e^(-0.5·38.73·0.016) ≈ 0.733 of the
            // previous amplitude.
            double decay = Math.pow(Math.E, -this.dampingRatio * this.stiffness * deltaT);
            currentDisplacement = decay * (displacement * Math.cos(this.dampedFreq * deltaT) + sinCoeff * Math.sin(this.dampedFreq * deltaT));
            currentVelocity = currentDisplacement * -this.stiffness * this.dampingRatio + decay * (-this.dampedFreq * displacement * Math.sin(this.dampedFreq * deltaT) + this.dampedFreq * sinCoeff * Math.cos(this.dampedFreq * deltaT));
        }

        // The displacement is shifted back by finalPosition into absolute coordinates and narrowed
        // to float.
        this.mMassState.position = (float)(currentDisplacement + this.finalPosition);
        this.mMassState.velocity = (float)currentVelocity;
        return this.mMassState;
    }
}
