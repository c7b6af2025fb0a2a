/*
 * Checks, under Robolectric, that RecyclerViewBindingAdapters.setItemSpace adds exactly one
 * SpacingItemDecoration to a new RecyclerView, with the two values it is given stored in order and
 * the decoration marked vertical.
 */
package pl.zalvelor.utils.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import app.location.SpacingItemDecoration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewBindingAdaptersTest {

    /** The results list (item_space with the bottom bar's gradient under the last item). */
    @Test
    public void setItemSpaceDecoratesTheListVertically() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());

        // The first value should end up in spacing and the second in lastSpacing.
        RecyclerViewBindingAdapters.setItemSpace(list, 16f, 48f);

        assertEquals(1, list.getItemDecorationCount());
        assertTrue(list.getItemDecorationAt(0) instanceof SpacingItemDecoration);
        SpacingItemDecoration decoration = (SpacingItemDecoration) list.getItemDecorationAt(0);
        assertEquals(16f, decoration.spacing, 0f);
        // lastSpacing is compared as a boxed Float, without a delta, so the value must match
        // exactly.
        assertEquals(Float.valueOf(48f), decoration.lastSpacing);
        assertTrue(decoration.vertical);
    }
}
