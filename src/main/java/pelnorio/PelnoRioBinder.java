package pelnorio;

import pl.zalvelor.ui.pelnoRio.PelnoRioFragment;

/**
 * Implementers receive an PelnoRioFragment through bindFragment.
 */
public interface PelnoRioBinder {
    void bindFragment(PelnoRioFragment fragment);
}
