package pelnorio;

import pl.zalvelor.ui.pelnoRio.PelnoRioFragment;

/**
 * Implementers receive an PelnoRioFragment through injectPelnoRioFragment.
 */
public interface PelnoRioBinder {
    void injectPelnoRioFragment(PelnoRioFragment fragment);
}
