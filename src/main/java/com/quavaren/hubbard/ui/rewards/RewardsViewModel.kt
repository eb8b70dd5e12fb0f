/*
 * Feeds the rewards screen from the repositories. Title, subtitle, highlight color, loading state,
 * drawers, grouped lists and contests are each turned from a repository flow into LiveData, and
 * isDrawerMode picks which layout applies. For example, WEEKLY, PROMO_CODE and DAILY rewards, none
 * featured, give LISTENING (its two rewards in Reward's order) followed by PROMO_CODE. The
 * wrappers call back here for tile progress and clicks; reward clicks are logged, and navigation
 * goes through navigationViewModel, which the screen sets.
 */
package com.quavaren.hubbard.ui.rewards

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.IdEvent
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.RewardRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.map

/**
 * The rewards screen: the station's reward drawers (when it sets a drawer layout), otherwise the
 * rewards grouped into lists by type, and the contests; pull to refresh reloads them.
 */
@HiltViewModel
class RewardsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val rewardRepository: RewardRepository,
    private val userRepository: UserRepository,
    private val analyticsManager: AnalyticsManager,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    /**
     * Null until the screen sets it; every navigation below goes through ?., so nothing navigates
     * before then.
     */
    var navigationViewModel: NavigationViewModel? = null

    /** Screen title and subtitle: the app config's custom ones, else the defaults. */
    val title: LiveData<String> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsTitle?.ifEmpty { null } ?: title
    }.asLiveData()
    /**
     * As with title, an empty custom subtitle counts as unset, and a config that has not loaded
     * successfully shows the default.
     */
    val subtitle: LiveData<String> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsSubtitle?.ifEmpty { null } ?: subtitle
    }.asLiveData()

    /**
     * Falls back to black when the settings have not loaded successfully or the color cannot be
     * parsed.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    /** The description shown under the exclusive drawer. */
    val exclusiveDescription: String
        get() = rewardRepository.exclusiveDrawerDescription

    /** Drawers when the station's settings lay the rewards out in drawers. */
    val isDrawerMode: Boolean
        get() = rewardRepository.isDrawerMode

    /**
     * True only while the rewards are loading; success and error both read false.
     */
    val isLoading: LiveData<Boolean> = rewardRepository.rewardsState.map { it is Resource.Loading }.asLiveData()

    /**
     * Drawer contents exactly as the repository groups them.
     */
    val rewardables: LiveData<Map<RewardDrawer, List<Rewardable>>> = rewardRepository.rewardables.asLiveData()

    /**
     * The rewards by list, each list in Reward's order, the lists in their type's order; lists
     * with no rewards are left out.
     */
    val rewardLists: LiveData<Map<RewardListType, List<Reward>>> = rewardRepository.rewardsState.map { resource ->
        resource.data.orEmpty()
            .mapNotNull { reward -> RewardListType.of(reward)?.let { it to reward } }
            .groupBy({ it.first }, { it.second })
            .mapValues { it.value.sorted() }
            .toSortedMap()
    }.asLiveData()

    /** The contests; null until they have loaded. */
    val contests: LiveData<List<Contest>?> = rewardRepository.contests.map { it.data }.asLiveData()

    /** The listener's progress towards a listening reward, in percent. */
    fun getRewardProgress(reward: Rewardable): LiveData<Int> = userRepository.listeningStats.map { stats ->
        if (reward is Reward) rewardProgress(reward, stats) / 10 else 0
    }.asLiveData()

    /**
     * Asks the repository to reload; isLoading and rewardLists then follow whatever states it
     * emits.
     */
    fun onRefresh() {
        rewardRepository.reloadRewards()
    }

    fun onRewardClicked(reward: Reward) {
        // The analytics event is logged even when no navigation model has been set.
        analyticsManager.logIdEvent(IdEvent.REWARD, reward.id)
        navigationViewModel?.navigateTo(Destination.Reward(reward))
    }

    fun onContestClicked(contest: Contest) {
        navigationViewModel?.navigateTo(Destination.Contest(contest))
    }

    fun onRewardableClicked(rewardable: Rewardable) {
        // Any other kind of Rewardable is ignored.
        when (rewardable) {
            is Reward -> onRewardClicked(rewardable)
            is Contest -> onContestClicked(rewardable)
            is AptivadaPromo -> navigationViewModel?.navigateTo(Destination.AptivadaPromo(rewardable))
        }
    }
}
