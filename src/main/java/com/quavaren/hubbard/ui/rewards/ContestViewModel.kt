/*
 * Holds the contest shown on a contest page plus the rewards heading. The heading's title and
 * subtitle come from the app config when it loaded successfully with non-empty custom text, and
 * otherwise from the injected defaults. The contest is pushed in with setContest, and back
 * navigation goes through navigationViewModel, which must be assigned before goBack does anything.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.map

/**
 * A contest's page under the rewards heading: its title, photo, description and end date.
 */
@HiltViewModel
class ContestViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    @Named("rewardsTitle") title: String,
    @Named("rewardsSubtitle") subtitle: String,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * ifEmpty turns an empty custom title into null, so the elvis falls back to the injected
     * title; the subtitle below works the same way.
     */
    val title: LiveData<String> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsTitle?.ifEmpty { null } ?: title
    }.asLiveData()
    val subtitle: LiveData<String> = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRewardsSubtitle?.ifEmpty { null } ?: subtitle
    }.asLiveData()

    private val _contest = MutableLiveData<Contest>()
    val contest: LiveData<Contest>
        get() = _contest

    fun setContest(contest: Contest) {
        _contest.value = contest
    }

    /**
     * Returns null and does nothing while navigationViewModel is unset.
     */
    fun goBack() = navigationViewModel?.goBack()
}
