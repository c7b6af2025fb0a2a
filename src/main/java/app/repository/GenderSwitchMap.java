/*
 * Lookup from Gender ordinal to switch case number: male maps to 1, and every other constant keeps
 * the default 0, which falls to the default branch.
 */
package app.repository;

import pl.zalvelor.model.Gender;

public final class GenderSwitchMap {
    public static final int[] $SwitchMap$pl$zalvelor$model$Gender;

    // Maps Gender constants to switch case indices
    static {
        int[] mapping = new int[Gender.values().length];
        mapping[Gender.male.ordinal()] = 1;
        $SwitchMap$pl$zalvelor$model$Gender = mapping;
    }
}
