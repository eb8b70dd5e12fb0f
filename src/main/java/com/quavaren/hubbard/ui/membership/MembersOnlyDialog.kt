/*
 * Shows a members-only prompt as a dialog fragment whose layout gets its image, highlight color
 * and logged-in state through a data-binding provider. The provider turns repository flows into
 * LiveData that the layout observes under this fragment's lifecycle. Its login, register and main
 * buttons each dismiss the dialog first, then hand navigation to a view model shared with the host
 * activity. The binding exists only from onCreateView until onDestroyView.
 */
package com.quavaren.hubbard.ui.membership

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogMembersOnlyBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.MembersOnlyProvider
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class MembersOnlyDialog : Hilt_MembersOnlyDialog() {

    /**
     * Scoped to the host activity, so navigation requests are handled there after this dialog is
     * dismissed.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var userRepository: UserRepository

    private var _binding: DialogMembersOnlyBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears the window background so only the inflated layout draws; the safe calls skip this
        // when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        _binding = DialogMembersOnlyBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Required for the layout's LiveData bindings to observe and refresh.
        binding.lifecycleOwner = this
        binding.provider = object : MembersOnlyProvider {
            // Each read of this getter builds a new LiveData from the flow, and it emits null when
            // the settings carry no data.
            override val membersOnlyImage: LiveData<String?> get() {
                return appConfigRepository.membershipSettings
                    .map { it.data?.membershipImage }
                    .asLiveData()
            }

            override val highlightColor: LiveData<Int> get() {
                // Falls back to black when the response is not a Success, any theme field is null,
                // or the color string does not parse.
                return appConfigRepository.apiSettingsFlow
                    .map { (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK }
                    .asLiveData()
            }

            override fun isMemberLoggedIn(): LiveData<Boolean> {
                // True only for a Success state that holds non-null user data, so loading and
                // error states read as logged out.
                return userRepository.userState
                    .map { it is Resource.Success && it.data != null }
                    .asLiveData()
            }

            override fun onMembersOnlyLoginClicked() {
                dismiss()
                navigationViewModel.navigateTo(Destination.Login())
            }

            override fun onMembersOnlyRegisterClicked() {
                dismiss()
                navigationViewModel.navigateTo(Destination.Register())
            }

            override fun onMembersOnlyMainClicked() {
                dismiss()
                navigationViewModel.doPaywall()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after its view is
        // destroyed.
        _binding = null
    }
}
