/*
 * Hosts the navigation graph and bottom bar in an edge-to-edge window, and starts the handshake
 * for the splash screen. onCreate runs in a fixed order: it styles the window, launches the
 * handshake attempts, clears the holder's cached screens, and inflates and binds the layout. It
 * then handles any push payload in the launch extras and wires navigation, repository and
 * view-model observers, the network callback and the insets listener. Push events that arrive
 * later are collected only while the activity is resumed. onDestroy unregisters the network
 * callback that onCreate stored in networkCallback.
 */
package pl.zalvelor

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SplashBinding
import app.main.HiltBaseActivity
import app.main.DestinationChangedListener
import app.main.ActivityObserver
import app.main.NetworkAvailableCallback
import app.main.ImeSpaceInsetsListener
import app.main.navigationSetupCoroutine
import app.main.reloadBadgesCoroutine
import app.main.zalberioDelayCoroutine
import app.main.HandshakeReadyObserver
import app.main.UserObserver
import app.location.SizeState
import app.location.FragmentHolder
import javax.inject.Inject
import app.repository.UserPreferences
import app.zalberio.ZalbeRioUseCase
import util.ViewListenerUtil
import pl.zalvelor.ui.bottomBar.BottomBarViewModel
import pl.zalvelor.ui.bottomBar.selectItem
import push.PushNotificationHelper
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    /**
     * Hilt fills these lateinit fields during super.onCreate, so reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var zalbeRio: ZalbeRioUseCase
    @Inject lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject lateinit var appDataRepository: UserPreferences
    @Inject lateinit var navigationHelper: FragmentHolder
    @Inject lateinit var statusBarSize: SizeState

    /** The error popup last shown, so that a returning network can close it. */
    @JvmField var alertDialog: AlertDialog? = null

    /**
     * Holds the exact instance registered in onCreate, so onDestroy can unregister that same
     * object; it is null before registration and after onDestroy.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * findNavController needs the view with nav_host_activity to exist, so the first read must
     * come after setContentView; the first read here is the listener registration that follows it.
     */
    private val navHostFragmentController: NavController by lazy {
        findNavController(R.id.nav_host_activity)
    }

    val navController: NavController get() = navHostFragmentController

    /**
     * Both view models are activity-scoped: they are created on first access and are kept across
     * configuration changes.
     */
    val bottomBarViewModel: BottomBarViewModel by viewModels()
    val mainViewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mask keeps only the night-mode bits of uiMode, so comparing against
        // UI_MODE_NIGHT_YES ignores the other mode fields.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        window.apply {
            // Android applies statusBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
            // and FLAG_TRANSLUCENT_STATUS is cleared.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Both branches draw the layout behind the status bar. Only the light theme adds
            // LIGHT_STATUS_BAR, which gives dark icons on the transparent bar; in night mode the
            // icons stay light.
            decorView.systemUiVisibility =
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
        }

        // Up to five handshake attempts, skipped while the flag is set
        lifecycleScope.launch {
            // Example: if execute fails on passes 1 to 3 and succeeds on pass 4, lastPollMillis is
            // set once and pass 5 never runs. If all five passes fail, lastPollMillis keeps its
            // earlier value.
            for (i in 1..5) {
                // Each pass checks the ready flag again, and attempts follow each other with no
                // delay. Once ready (a handshake already made, e.g. by UcdInterceptor), a pass does
                // nothing but still counts. The first success records the time and stops.
                if (!mainViewModel.isReady.value && zalbeRio.execute()) {
                    mainViewModel.lastPollMillis = System.currentTimeMillis()
                    break
                }
            }
        }

        // Sets the holder's dashboard and both cached lists to null on every creation, including
        // recreation.
        navigationHelper.dashboardFragment = null
        navigationHelper.secondaryList = null
        navigationHelper.primaryList = null

        // Setting lifecycleOwner lets LiveData bound in the layout update while the activity is
        // active.
        val binding = DataBindingUtil
            .inflate<SplashBinding>(layoutInflater, R.layout.activity_main, null, false).apply {
                lifecycleOwner = this@MainActivity
                setBottomBarViewModel(this@MainActivity.bottomBarViewModel)
                setMainViewModel(this@MainActivity.mainViewModel)
            }
        setContentView(binding.root)
        mainViewModel.pollIntervalMillis = System.currentTimeMillis()

        val helper = pushNotificationHelper
        val startingIntent = intent
        val startingBundle = startingIntent?.extras
        // Logs the number of launch extras and then each key with its value.
        timber.log.Timber.d("processPayload ${startingBundle?.keySet()?.size}")
        startingBundle?.keySet()?.forEach { timber.log.Timber.d("processPayload $it -> ${startingBundle.get(it)}") }
        // This runs only when the extras hold an idNotification string; lastVisitDate may be null.
        // runBlocking makes onCreate wait for handle to finish before the listeners below are
        // attached.
        startingBundle?.getString("idNotification")?.let { id ->
            val lastVisitDate = startingBundle.getString("lastVisitDate")
            runBlocking {
                helper.handle(id, lastVisitDate)
            }
        }

        navController.addOnDestinationChangedListener(
            DestinationChangedListener(this@MainActivity)
        )

        // Coroutines in lifecycleScope are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = navigationSetupCoroutine(this@MainActivity))

        val model = mainViewModel
        // This coroutine runs in the view model's scope, so it outlives activity recreation until
        // the view model is cleared.
        model.viewModelScope.launch(block = reloadBadgesCoroutine(model))


        // asLiveData with observe(this) delivers values only while the activity is at least
        // started and drops the observer on destroy.
        appDataRepository.userFlow.asLiveData().observe(this, UserObserver(8, this))
        appDataRepository.manualHeartsFlow.asLiveData().observe(this, androidx.fragment.app.a0_2(3, this))
        appDataRepository.totalHeartsFlow.asLiveData().observe(this, v3.b_2(5, this))
        appDataRepository.totalNotificationsFlow.asLiveData().observe(this, ActivityObserver(this, 1))
        mainViewModel.isReady.asLiveData().observe(this, HandshakeReadyObserver(this, binding))
        // errorReporter has two observers, and each value reaches both of them.
        mainViewModel.errorReporter.asLiveData().observe(this, ActivityObserver(this, 0))
        // A failed handshake also lets the splash go after its window, over the error screen.
        mainViewModel.errorReporter.asLiveData().observe(this) { if (it.errorVisible) lifecycleScope.launch(block = zalberioDelayCoroutine(this, binding)) }

        (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .registerDefaultNetworkCallback(NetworkAvailableCallback(this).also { networkCallback = it })
        ViewListenerUtil.doOnApplyWindowInsets(
            binding.root, ImeSpaceInsetsListener(this, binding)
        )

        // Collection starts on each resume and is cancelled on pause. The handled flag makes sure
        // an event is acted on once, even if a later collection sees it again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pushNotificationHelper.notifications.collect { event ->
                    if (!event.handled) {
                        event.handled = true
                        (event.payload as? PushNotificationHelper.Action.PushPayload)?.let {
                            val bottomBarModel = bottomBarViewModel
                            // Uses the same keys as the launch extras, plus a source entry.
                            val bundle = bundleOf("idNotification" to it.id.toInt(), "lastVisitDate" to it.date, "source" to "notifications_push")
                            // A null item list counts as empty. The notifications tab is selected
                            // only if it exists and is not already active, so an open tab is never
                            // re-selected.
                            val item = (bottomBarModel.items.value ?: emptyList())
                                .firstOrNull { entry -> entry.itemId == R.id.nav_notifications }
                            if (item != null && !item.isActive) {
                                bottomBarModel.viewModelScope.launch {
                                    bottomBarModel.selectItem(item, bundle)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun toggleBottomBar() {
        // The bar is hidden when selectedIndex is not in itemIds. For example, if itemIds holds 2
        // and selectedIndex is 2, hidden becomes false.
        bottomBarViewModel.apply { hidden.value = !itemIds.contains(selectedIndex) }
    }

    // toggleBottomBar under the name the results list calls it by
    fun showBottomNavigation() = toggleBottomBar()

    /**
     * The navigation graph handles Up first, and the superclass is used only when navigateUp
     * returns false.
     */
    override fun onSupportNavigateUp() = navController.navigateUp() || super.onSupportNavigateUp()

    override fun onDestroy() {
        // This unregisters the same instance that onCreate registered. Clearing the field
        // afterwards prevents a second unregister call.
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    companion object {
        const val START_TAB_INDEX = 0
    }

}
