package pl.zalvelor.model.legal;

import java.util.Collections;

/**
 * The "check all" item (name check_all) that heads the consents when two or more of them are
 * checkboxes. Its label ticks or clears all of them.
 */
public final class LegalItemConstants {
    public static final LegalItem DEFAULT_LEGAL_ITEM = new LegalItem("checkbox", "check_all", false, null, null, new LegalBody("Zaznacz wszystkie", "", "", Collections.emptyList()));
}
