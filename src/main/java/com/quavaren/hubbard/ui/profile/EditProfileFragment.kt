/*
 * Shows the profile edit form, with its fields tied to EditProfileViewModel through data binding,
 * and turns the view model's one-shot event flows into dialogs. Field helpers are set up in
 * onViewCreated: date and phone text watchers, a gender toggle that syncs both ways with
 * viewModel.gender, and a state field that opens a list picker instead of the keyboard. A
 * pickPhoto event starts the photo path: a chooser dialog, an optional camera permission request,
 * a camera or gallery launcher, then the image file goes to the view model and the fragment
 * observes the returned status. Account deletion runs as steps: the view model emits an action,
 * the fragment shows the matching dialog, and the user's answer goes back through
 * onDeleteContinue, onDeleteConfirmed or onDeleteAcknowledged.
 */
package com.quavaren.hubbard.ui.profile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION
import android.content.pm.PackageManager
import android.content.pm.PackageManager.GET_PERMISSIONS
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.States
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentEditProfileBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.ui.profile.EditProfileViewModel.EditProfileError
import com.quavaren.hubbard.util.getContentUri
import com.quavaren.hubbard.util.getImageFromCamera
import com.quavaren.hubbard.util.getImageFromGallery
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import com.jacobsmedia.view.TextDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    companion object {
        /**
         * Log tag for the debug lines that trace each event this fragment receives.
         */
        private const val TAG = "EditProfileFragment"
    }

    /**
     * Field-injected, so it is only set once the fragment is attached; it is first read in
     * onStart.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Scoped to this fragment, while navigationViewModel is shared with the host activity and
     * outlives this screen.
     */
    private val viewModel by viewModels<EditProfileViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    /**
     * Assigned in onCreateView; any use before that throws because the lateinit is not yet set.
     */
    private lateinit var binding: FragmentEditProfileBinding

    private val args by navArgs<EditProfileFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the fragment-scoped view model the activity-scoped one in onCreate, so it is set
        // before any view wiring or user action can reach the view model.
        viewModel.navigationViewModel = navigationViewModel
        // A rewardId of 0 means no reward, so it becomes null; for example 0 gives null and 42
        // gives 42.
        viewModel.rewardId = args.rewardId.takeIf { it != 0 }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding needs a lifecycle owner for LiveData expressions in the layout to update;
        // using the view's owner stops updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.inputEditProfileDateOfBirth.addClearErrorWatcher(binding.tilEditProfileDateOfBirth)
        binding.inputEditProfileDateOfBirth.addTextChangedListener(DateTextWatcher(binding.inputEditProfileDateOfBirth))
        binding.inputEditProfilePhone.addTextChangedListener(PhoneTextWatcher(binding.inputEditProfilePhone))
        // The toggle group also reports the button that gets unchecked, so only the checked event
        // writes a gender; any id other than female or male maps to OTHER.
        binding.groupEditProfileGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                viewModel.gender.value = when (checkedId) {
                    R.id.gender_female -> User.Gender.FEMALE
                    R.id.gender_male -> User.Gender.MALE
                    else -> User.Gender.OTHER
                }
            }
        }
        // Pushes the model's value back into the toggle group; null or OTHER both select the
        // "other" button.
        viewModel.gender.observe(viewLifecycleOwner) { gender ->
            binding.groupEditProfileGender.check(
                when (gender) {
                    User.Gender.FEMALE -> R.id.gender_female
                    User.Gender.MALE -> R.id.gender_male
                    else -> R.id.gender_other
                }
            )
        }

        // The state field works as a button: on focus it hides the keyboard and moves focus to the
        // zip field, so the next tap focuses it again and reopens the picker.
        binding.inputEditProfileState.onFocusChangeListener =
            OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.hideKeyboard()
                    binding.inputEditProfileZipCode.requestFocus()
                    val state = binding.inputEditProfileState.text?.toString()
                    // The preselected row is found by a case-insensitive match on abbreviations
                    // first, then on full names; empty or unknown text gives -1, meaning no row is
                    // selected.
                    val selected =
                        if (state.isNullOrEmpty()) {
                            -1
                        } else {
                            var index = States.ABBREVIATIONS.indexOfFirst {
                                it.equals(
                                    state,
                                    true
                                )
                            }
                            if (index == -1) {
                                index = States.NAMES.indexOfFirst { it.equals(state, true) }
                            }
                            index
                        }
                    // The rows show States.NAMES, but the chosen index is read from
                    // States.ABBREVIATIONS, so both arrays must list the states in the same order.
                    val frag = ListDialogFragment.newSingleChoiceInstance(
                        R.string.edit_profile_state,
                        States.NAMES,
                        selected,
                        true,
                        true
                    )
                    frag.setListDialogFragmentListener { i, which ->
                        binding.inputEditProfileState.setText(if (which < 0) "" else States.ABBREVIATIONS[which])
                        binding.inputEditProfileZipCode.requestFocus()
                    }
                    // Cancelling also moves focus off the state field, so the field can open the
                    // picker again.
                    frag.setListDialogFragmentCancelListener {
                        binding.inputEditProfileZipCode.requestFocus()
                    }
                    frag.show(childFragmentManager, "list")
                }
            }

        // Validation and photo-removal failures from the view model; an invalid date of birth is
        // shown inline on its input layout and not in a dialog.
        viewModel.error.onEach { error ->
            Log.d(TAG, "edit profile error event: $error")
            when (error) {
                EditProfileError.INVALID_DOB -> {
                    binding.tilEditProfileDateOfBirth.error =
                        getString(R.string.edit_profile_invalid_date_of_birth)
                    binding.inputEditProfileDateOfBirth.requestFocus()
                }

                EditProfileError.INCOMPLETE_FOR_REWARD ->
                    AlertDialogFragment.newInstance(
                        R.string.rewards_incomplete_profile_title,
                        R.string.rewards_incomplete_profile_message,
                        false
                    ).show(childFragmentManager, "alert")

                EditProfileError.REMOVE_PHOTO_FAILED ->
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_remove_photo_failed_title,
                        R.string.edit_profile_remove_photo_failed_message,
                        false
                    ).show(childFragmentManager, "alert")

                EditProfileError.NONE -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.errorMessage.onEach { message ->
            Log.d(TAG, "error message event: $message")
            // An empty message falls back to a generic resource text; otherwise the given text is
            // shown under the save-failed title.
            if (message.isEmpty()) {
                AlertDialogFragment.newInstance(
                    R.string.edit_profile_save_failed,
                    R.string.edit_profile_save_failed_unknown,
                    false
                )
                    .show(childFragmentManager, "alert")
            } else {
                AlertDialogFragment.newInstance(
                    getString(R.string.edit_profile_save_failed),
                    message,
                    false
                )
                    .show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.pickPhoto.onEach { startPhoto ->
            Log.d(TAG, "pick photo event: $startPhoto")
            // Only a true event opens the photo chooser; false is logged and ignored.
            if (startPhoto) {
                startUserPhotoUpload()
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // The view model decides each step of deletion, and this fragment only shows the dialog
        // for the current step and reports the user's answer back.
        viewModel.deleteAccountAction.onEach { action ->
            when (action) {
                EditProfileViewModel.DeleteAccountAction.SHOW_PROMPT ->
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_delete_account,
                        R.string.edit_profile_delete_account_prompt,
                        true
                    ).apply {
                        setAlertDialogFragmentListener { _, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                viewModel.onDeleteContinue()
                            }
                        }
                    }.show(childFragmentManager, "alert")

                EditProfileViewModel.DeleteAccountAction.SHOW_CONFIRMATION ->
                    TextDialogFragment.newInstance(
                        getString(R.string.edit_profile_delete_account),
                        getString(R.string.edit_profile_delete_account_confirm),
                        true
                    ).apply {
                        // Makes the keyboard capitalize the typed confirmation; the typed text is
                        // then checked by onDeleteConfirmed, which leads to a mismatch, success or
                        // error step.
                        setConfigurator { _, editText ->
                            editText.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        }
                        setListener { _, which, text ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                viewModel.onDeleteConfirmed(text)
                            }
                        }
                    }.show(childFragmentManager, "alert")

                EditProfileViewModel.DeleteAccountAction.SHOW_MISMATCH ->
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_delete_account,
                        R.string.edit_profile_delete_account_mismatch,
                        false
                    ).show(childFragmentManager, "alert")

                EditProfileViewModel.DeleteAccountAction.SHOW_SUCCESS ->
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_delete_account,
                        R.string.edit_profile_delete_account_success,
                        false
                    ).apply {
                        // Both closing the dialog and cancelling it acknowledge the deletion, so
                        // the view model gets the call either way.
                        setAlertDialogFragmentListener { _, _ -> viewModel.onDeleteAcknowledged() }
                        setAlertDialogFragmentCancelListener { viewModel.onDeleteAcknowledged() }
                    }.show(childFragmentManager, "alert")

                EditProfileViewModel.DeleteAccountAction.SHOW_ERROR ->
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_delete_account,
                        R.string.edit_profile_delete_account_error,
                        false
                    ).show(childFragmentManager, "alert")

                EditProfileViewModel.DeleteAccountAction.NONE -> {}
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen from the background logs another
        // screen view.
        analyticsManager.onScreenView(ScreenView.EDIT_PROFILE)
    }

    private fun startUserPhotoUpload() {
        // The chooser items come from an array resource: position 0 takes a new picture, position
        // 1 picks from the gallery, and any other position does nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit_profile_photo_pick_image)
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                // Will close automatically.
            }
            .setItems(R.array.edit_profile_photo_choices) { _, which ->
                when (which) {
                    0 -> {
                        // Permission is only requested when the app itself declares CAMERA;
                        // Android refuses a capture intent from an app that declares CAMERA but
                        // lacks the grant, while an app that does not declare it can launch the
                        // camera directly.
                        if (isCameraPermissionInManifest() &&
                            ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.d(TAG, "requesting camera permission")
                            requestCameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            getUserPhotoFromCamera()
                        }
                    }

                    1 -> getUserPhotoFromGallery()
                }
            }
            .show()
    }

    /**
     * Registered in a property initializer, during fragment construction, because result launchers
     * must be registered before the fragment is created; a denied request does nothing.
     */
    private val requestCameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Log.d(TAG, "request camera permission granted = $isGranted")
            if (isGranted) {
                getUserPhotoFromCamera()
            }
        }

    @SuppressLint("QueryPermissionsNeeded")
    private fun getUserPhotoFromCamera() {
        // Passes the camera a content uri to write into. The result callback reads the file back
        // with only a context, so getContentUri and getImageFromCamera must agree on its location.
        captureImage.launch(getContentUri(requireContext()))
    }

    private fun getUserPhotoFromGallery() {
        // ImageOnly limits the system picker to images.
        pickImage.launch(PickVisualMediaRequest(ImageOnly))
    }

    private fun finishUserPhotoUpload(imageFile: File) {
        // Each call starts a new upload and a new LiveData observation bound to the view
        // lifecycle; Loading shows nothing, and an error with a non-empty message shows that text,
        // otherwise a generic one.
        viewModel.onNewUserPhotoSelected(imageFile).observe(viewLifecycleOwner) { status ->
            when (status) {
                Status.Loading -> {}

                Status.Success ->
                    AlertDialogFragment.newInstance(R.string.edit_profile_photo_saved, false)
                        .show(childFragmentManager, "alert")

                is Status.Error -> {
                    if (!status.message.isNullOrEmpty()) {
                        AlertDialogFragment.newInstance(
                            getString(R.string.edit_profile_photo_error_title),
                            status.message,
                            false
                        )
                            .show(childFragmentManager, "alert")
                    } else {
                        AlertDialogFragment.newInstance(
                            R.string.edit_profile_photo_error_title,
                            R.string.edit_profile_photo_error_message,
                            false
                        )
                            .show(childFragmentManager, "alert")
                    }
                }
            }
        }
    }

    /**
     * The result is true only when the camera saved a picture, so a cancelled capture does
     * nothing; a null image file shows a save error instead.
     */
    private val captureImage: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePictureWithPermissionContract()) { result ->
            if (result) {
                getImageFromCamera(requireContext())?.let { imageFile ->
                    finishUserPhotoUpload(imageFile)
                } ?: run {
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_photo_error_title,
                        R.string.edit_profile_photo_save_error,
                        false
                    )
                        .show(childFragmentManager, "alert")
                }
            }
        }

    /**
     * The uri is null when the user leaves the picker without choosing, and that case is ignored.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                getImageFromGallery(requireContext(), uri)?.let { imageFile ->
                    finishUserPhotoUpload(imageFile)
                } ?: run {
                    AlertDialogFragment.newInstance(
                        R.string.edit_profile_photo_error_title,
                        R.string.edit_profile_photo_save_error,
                        false
                    ).show(childFragmentManager, "alert")
                }
            }
        }

    /**
     * Reads the app's own declared permissions; it returns false when the fragment is detached or
     * when the package lists no requested permissions.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        context?.let { ctx ->
            val info = ctx.packageManager.getPackageInfo(ctx.packageName, GET_PERMISSIONS)
            info.requestedPermissions?.let { perms ->
                return perms.contains(Manifest.permission.CAMERA)
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Gives the view model a call each time the screen resumes, after the fragment's own
        // resume work.
        viewModel.onResume()
    }

    /**
     * TakePicture contract that also grants the camera app read and write access to the photo uri.
     */
    private class TakePictureWithPermissionContract : TakePicture() {
        /**
         * Adds read and write grants to the capture intent so the camera app can write into this
         * app's content uri.
         */
        override fun createIntent(context: Context, input: Uri): Intent {
            return super.createIntent(context, input).apply {
                addFlags(FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
    }
}
