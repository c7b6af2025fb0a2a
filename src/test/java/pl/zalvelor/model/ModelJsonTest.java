/*
 * Round-trips two sample payloads through adapters from a plain Moshi.Builder, which finds the
 * generated @JsonClass adapters on its own. Each test reads a constant and checks a few fields
 * through the model's getters or fields. It then writes the model back and expects the exact same
 * string. A third test turns one required object into null and expects the adapter to refuse the
 * payload.
 */
package pl.zalvelor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.util.Arrays;
import org.junit.Test;
import pl.zalvelor.model.adRecordDetails.AdRecordDetails;
import pl.zalvelor.model.searchMap.MarkerAd;
import pl.zalvelor.model.searchMap.SearchMapResponse;

/** JSON read and written back through the generated adapters that Moshi finds by @JsonClass. */
public class ModelJsonTest {
    // Written in the order the adapters write their keys, and with no nulls (they are left out).
    static final String SEARCH = "{\"criteria\":{\"location\":{\"type\":\"input\",\"input\":{\"query\":\"Warszawa\",\"idCity\":[1]}},"
            + "\"filters\":[{\"name\":\"category\",\"value\":\"flats\"}]},"
            + "\"result\":{\"total\":1,\"current\":1,\"isFullResult\":true,\"locationDisplay\":\"Warszawa\",\"containsInvestments\":false,"
            + "\"containsNoLocation\":true,\"mapCenter\":[52.2,21.0],\"viewport\":[[52.1,20.9],[52.3,21.1]],\"dataViewport\":[],"
            + "\"investmentDataViewport\":[]},"
            + "\"records\":{\"ads\":[{\"lat\":52.2,\"lng\":21.0,\"label\":\"450 tys.\",\"ids\":[11,12]}],\"investments\":[],"
            + "\"noLocationQuarters\":[],\"noLocationNoQuarters\":{\"num\":1,\"ids\":[13]}}}";
    /**
     * Ad details with a location, a description and a contact; the description object is the one
     * the null test replaces.
     */
    static final String DETAILS = "{\"location\":{\"description\":[{\"title\":\"Okolica\",\"text\":\"Park\"}],"
            + "\"map\":{\"exact\":true,\"latitude\":52.2,\"longitude\":21.0}},"
            + "\"description\":{\"sections\":[{\"title\":\"Dane\",\"fields\":[\"3 pokoje\"]}],\"full\":\"Opis\"},"
            + "\"contact\":{\"person\":{\"name\":\"Anna\",\"gender\":\"female\"},\"callback\":true,"
            + "\"phone\":{\"call\":\"+48123456789\",\"display\":\"123 456 789\"},"
            + "\"message\":{\"idMessage\":7,\"body\":\"Dzień dobry\",\"notifications\":{\"offer\":false,\"text\":\"Powiadom\"},\"legal\":[]}}}";

    @Test
    public void searchMapResponseReadAndWrittenBack() throws Exception {
        // A new Moshi for each test, with no adapter registered by hand.
        JsonAdapter<SearchMapResponse> adapter = new Moshi.Builder().build().adapter(SearchMapResponse.class);
        SearchMapResponse response = adapter.fromJson(SEARCH);
        assertEquals("Warszawa", response.getCriteria().getLocation().getInput().getQuery());
        MarkerAd ad = response.getRecords().getAds().get(0);
        assertEquals("450 tys.", ad.getLabel());
        // The ids read as a list equal to a list of the Integers 11 and 12.
        assertEquals(Arrays.asList(11, 12), ad.getIds());
        // Comparing whole strings checks key order and the omission of nulls as well as the
        // values.
        assertEquals(SEARCH, adapter.toJson(response));
    }

    @Test
    public void adRecordDetailsReadAndWrittenBack() throws Exception {
        JsonAdapter<AdRecordDetails> adapter = new Moshi.Builder().build().adapter(AdRecordDetails.class);
        AdRecordDetails details = adapter.fromJson(DETAILS);
        assertEquals(Gender.female, details.contact.person.getGender());
        assertEquals("Dane", details.description.sections.get(0).title);
        assertEquals(DETAILS, adapter.toJson(details));
    }

    @Test
    public void nullForRequiredPropertyIsRejected() {
        JsonAdapter<AdRecordDetails> adapter = new Moshi.Builder().build().adapter(AdRecordDetails.class);
        // The lazy .*? stops at the first "full":"Opis"}, so the whole description object, from
        // its opening brace to its own closing brace, becomes "description":null.
        String malformed = DETAILS.replaceFirst("\"description\":\\{.*?\"full\":\"Opis\"\\}", "\"description\":null");
        JsonDataException e = assertThrows(JsonDataException.class, () -> adapter.fromJson(malformed));
        // The message must name the property; the full message is shown on failure.
        assertTrue(e.getMessage(), e.getMessage().contains("'description' was null"));
    }
}
