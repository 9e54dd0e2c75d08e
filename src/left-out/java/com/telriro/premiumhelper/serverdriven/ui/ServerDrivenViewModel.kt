/*
 * Builds the screen state for a server-driven paywall. The screen type, source and fallback flag
 * are read from saved state into a ScreenConfig, with RELAUNCH and false as defaults. uiState
 * starts as soon as the view model exists and begins at Loading. It then obtains a layout manager,
 * loads the layout, and pairs each paywall-state emission with the latest layout state. Each
 * Success carries the layout, the price text and two callbacks that run the select-plan and
 * restore actions through the shared coordinator.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.premium.ui.PremiumUiState
import app.premium.ui.PremiumUiStrings
import com.telriro.premiumhelper.PremiumHelper
import datasource.ServerDrivenUiDataSource
import layout.LayoutManager
import premium.PremiumScreenType
import premium.ScreenConfig
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class ServerDrivenViewModel(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val locale: Locale
) : ViewModel() {

    /**
     * A suspend lambda, so the factory is only called inside the uiState flow; a null result makes
     * that flow emit Error.
     */
    private val layoutManagerProvider: suspend () -> LayoutManager? = { ServerDrivenLayoutFactory.createOrNull() }
    private val localizedStrings: PremiumUiStrings = PremiumUiStrings.create(application, locale)
    private val coordinator = PremiumHelper.getInstance().premiumHelperCoordinator
    private val dataSource = ServerDrivenUiDataSource(
        PremiumHelper.getInstance().serverDrivenUiDataSourceFactory,
        application
    )
    private val screenConfig: ScreenConfig = ScreenConfig(
        screenType = savedStateHandle.get<PremiumScreenType>("premium_screen_type")
            ?: PremiumScreenType.RELAUNCH,
        source = savedStateHandle.get<String>("source"),
        sduFallback = savedStateHandle.get<Boolean>("sdu_fallback") ?: false,
    )
    /**
     * True only for START_LIKE_PRO; it is passed to the select-plan action on each click.
     */
    private val startLikePro: Boolean = screenConfig.screenType == PremiumScreenType.START_LIKE_PRO
    /**
     * Lazy, so toPaywallState runs on first access rather than during construction.
     */
    internal val paywallState by lazy {
        dataSource.toPaywallState()
    }

    init {
        le.a.a.j("[SERVER_DRIVEN] init, ${this.hashCode()}")
    }

    // Loads the server-driven layout, then combines the paywall state with the layout state.
    internal val uiState: StateFlow<ServerDrivenUiScreenState> = flow {
        val layoutManager = layoutManagerProvider()
        // With no layout manager, Error is emitted once and the flow completes, so uiState stays
        // at Error for the life of the view model.
        if (layoutManager == null) {
            le.a.a.k("[SERVER_DRIVEN] layout manager is not available")
            emit(ServerDrivenUiScreenState.Error)
            return@flow
        }
        // The 3-second layoutTimeout is passed as 3000 ms, and combining starts only after load
        // returns.
        layoutManager.load(application, locale, layoutTimeout.inWholeMilliseconds)
        emitAll(
            combine(
                paywallState.state.onEach { state ->
                    le.a.a.a("[SERVER_DRIVEN] paywall state: $state")
                },
                layoutManager.layoutFlow
            ) { uiState, layoutState ->
                le.a.a.a("[SERVER_DRIVEN] uiState: $uiState, layoutState.variables: ${layoutState?.variables}")
                // A null layout state maps to Error even when the paywall state is Success. The
                // price text is empty unless the paywall state is PremiumUiState.Success, so a
                // Loading paywall with a layout still yields Success with "".
                if (layoutState != null) {
                    ServerDrivenUiScreenState.Success(
                        layoutState,
                        (uiState as? PremiumUiState.Success)?.data?.priceText.orEmpty(),
                        {
                            // A new action is built on each click, using the screenConfig fixed
                            // when the view model was created.
                            PremiumSelectPlanAction(screenConfig).invoke(
                                startLikePro = startLikePro,
                                coordinator = coordinator
                            )
                        },
                        {
                            RestoreAction().invoke(coordinator = coordinator)
                        }
                    )
                } else {
                    le.a.a.k("[SERVER_DRIVEN] layoutState is null")
                    ServerDrivenUiScreenState.Error
                }
            }
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = ServerDrivenUiScreenState.Loading
    )

    companion object {
        internal val initialTimeout: Duration = 3.seconds
        // The layout load timeout, converted to milliseconds before it is passed to load.
        internal val layoutTimeout: Duration = 3.seconds
    }
}
