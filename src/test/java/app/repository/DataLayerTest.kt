/*
 * These tests run the app's repositories and use cases over a real HTTP stack against a stub
 * backend, one fresh StubApi per test. Each test makes calls through the repositories, then checks
 * the results and what they left in the user preferences. The tests cover the handshake's stored
 * ucd, filtered search and its counter, hearting, token refresh with retry, and error bodies.
 */
package app.repository

import app.api.ApiException
import app.zalberio.HeartRecordUseCase
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchRequest

/** Repositories and use cases over the app's HTTP stack against the stub backend. */
@RunWith(RobolectricTestRunner::class)
// The same sandbox as the job tests: the app's native secrets library loads in one class loader only.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DataLayerTest {
    /**
     * Rebuilt before each test and stopped after it, so each test gets its own backend on its own
     * port.
     */
    private lateinit var stub: StubApi

    @Before
    fun start() {
        stub = StubApi()
    }

    @After
    fun stop() = stub.stop()

    @Test
    fun handshakeStoresUcdThatLaterCallsCarry(): Unit = runBlocking {
        // The handshake must succeed and leave a non-blank ucd in the preferences.
        assertTrue(stub.zalbeRio.execute())
        val ucd = stub.pref(stub.prefs.userUKey)
        assertTrue(ucd.isNotBlank())
        // The stub answers a call without a known ucd header with 400, and a handshake that
        // carries one with the same user.
        assertTrue(SearchRepository(stub.prefs, stub.api).getSearchCounter(SearchCriteria()).isSuccess)
        // A second handshake that carries the stored ucd must keep it unchanged.
        assertTrue(stub.zalbeRio.execute())
        assertEquals(ucd, stub.pref(stub.prefs.userUKey))
    }

    @Test
    fun filteredSearchReturnsOnlyMatchesAndCounterAgrees(): Unit = runBlocking {
        val repository = SearchRepository(stub.prefs, stub.api)
        val criteria = SearchCriteria(filters = mutableListOf(SearchCriteria.Filter("transaction", "forRent")))
        // getOrThrow rethrows a failure, so the test fails with its cause rather than on a later
        // assertion.
        val found = repository.search(SearchRequest(criteria)).getOrThrow()
        // The stub's listings for rent: the flat 103 and the room 106.
        assertEquals(listOf(103, 106), found.records.map { (it.data as AdRecordPrimary).id }.sorted())
        assertEquals(2, found.result.total)
        // The counter call for the same criteria must report the same total as the search, 2.
        assertEquals(2, repository.getSearchCounter(criteria).getOrThrow().result.total)
    }

    @Test
    fun heartShowsUpInFavourites(): Unit = runBlocking {
        val heart = HeartRecordUseCase(HeartRepository(stub.api), stub.prefs)
        assertTrue(heart.execute(101, "ad", true).getOrThrow())
        val favourites = FavouritesRepository(stub.prefs, stub.api).getFavourites(1, "hearts")
        // The cast throws if the call failed, which fails the test.
        assertEquals(listOf("101"), (favourites as ApiResult.Success).value.records.map { it.resource.ref })
        assertEquals(1, stub.prefs.totalHeartsFlow.value)
    }

    @Test
    fun expiredTokenIsRefreshedAndCallRetried(): Unit = runBlocking {
        assertTrue(stub.zalbeRio.execute())
        // After expireTokens, the stub rejects the stored access token, so the counter call
        // succeeds only through the authenticator's refresh and retry.
        val expired = stub.pref(stub.prefs.apiAtKey)
        stub.expireTokens()
        val counter = SearchRepository(stub.prefs, stub.api).getSearchCounter(SearchCriteria())
        // The message is the failure's exception, so a failing run shows why.
        assertTrue(counter.exceptionOrNull().toString(), counter.isSuccess)
        assertNotEquals(expired, stub.pref(stub.prefs.apiAtKey))
    }

    @Test
    fun errorBodyReachesFailureBranch(): Unit = runBlocking {
        // A blank note gets a 400 answer whose error body must come back inside the ApiException.
        val failure = NoteRepository(stub.api).addAdNote(101, " ").exceptionOrNull() as ApiException
        assertEquals(400, failure.code)
        assertEquals("Note is empty", failure.error.title)
        // single() also checks that exactly one invalid parameter is reported.
        assertEquals("note", failure.error.invalidParams.single().name)
    }
}
