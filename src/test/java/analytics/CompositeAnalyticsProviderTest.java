/*
 * Checks that the composite analytics provider passes a logged event on to each provider it holds,
 * using two recording providers.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import analytics2.AnalyticsEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompositeAnalyticsProviderTest {

    /**
     * A test double that keeps each event it receives, in order, and does nothing on init or
     * setUserId.
     */
    static final class RecordingProvider implements AnalyticsProvider {
        final List<AnalyticsEvent> logged = new ArrayList<>();

        @Override public void init() {}

        @Override public void setUserId(String userId) {}

        @Override public void log(AnalyticsEvent event) {
            logged.add(event);
        }
    }

    @Test
    public void logHandsTheEventToEachProvider() {
        RecordingProvider first = new RecordingProvider();
        RecordingProvider second = new RecordingProvider();
        // A LinkedHashSet keeps the two providers distinct and in insertion order.
        Set<AnalyticsProvider> providers = new LinkedHashSet<>();
        providers.add(first);
        providers.add(second);
        // A minimal event with an empty parameter map, since only its identity matters to the
        // assertions.
        AnalyticsEvent event = new AnalyticsEvent() {
            @Override public AnalyticsEventData getEvent() {
                return new AnalyticsEventData("test", new HashMap<>());
            }
        };

        new CompositeAnalyticsProvider(providers).log(event);

        // Exactly one event per provider shows that no provider is skipped or called twice, and
        // assertSame shows that the same instance is passed on.
        assertEquals(1, first.logged.size());
        assertSame(event, first.logged.get(0));
        assertEquals(1, second.logged.size());
        assertSame(event, second.logged.get(0));
    }
}
