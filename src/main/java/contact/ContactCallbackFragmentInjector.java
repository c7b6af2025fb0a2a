package contact;

import pl.zalvelor.ui.contact.ContactCallbackFragment;

/**
 * Declares one method that takes a ContactCallbackFragment to be injected.
 */
public interface ContactCallbackFragmentInjector {
    void injectContactCallbackFragment(ContactCallbackFragment contactFragment);
}
