/*
 * A feedback form screen bound to FeedbackFormViewModel, which turns the view model's event flows
 * into Android actions: permission requests, gallery picks, camera or video capture, multipart
 * upload parts and alert dialogs. Results come back through onActivityResult and
 * onRequestPermissionsResult and are passed to the view model as picked URIs with their MIME
 * types, or as permission grants. The photo's temp file in cameraFile is shared by
 * continueCameraCapture, handleCapture and the saved state. It must be set before the camera
 * activity starts, and it survives recreation through onSaveInstanceState and onCreate.
 */
package com.quavaren.hubbard.ui.feedback

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.databinding.FragmentFeedbackFormBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.services.asMultipartBodyPart
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.onEach
import okhttp3.MediaType.Companion.toMediaType

@AndroidEntryPoint
class FeedbackFormFragment : Hilt_FeedbackFormFragment() {

    /**
     * The form's view model belongs to this fragment, while navigationViewModel is the
     * activity-scoped instance shared with the host activity and its other fragments.
     */
    private val viewModel: FeedbackFormViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    /**
     * The item from the navigation arguments drives both the view model's content and which
     * analytics screen onStart reports.
     */
    private val args: FeedbackFormFragmentArgs by navArgs()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Directory for camera temp files, set in onViewCreated; it stays null before that, or when
     * external storage is not available.
     */
    private var filePath: File? = null
    /**
     * Temp JPEG that the camera app writes the photo into; it is saved across recreation and
     * deleted once it is known to be unused.
     */
    private var cameraFile: File? = null

    private lateinit var binding: FragmentFeedbackFormBinding
    private lateinit var recordingProgressDrawable: PieProgressDrawable

    /**
     * Pixel size last applied to both option labels; starting at 0 makes the first layout pass
     * always apply a size.
     */
    private var lastSmallestSize = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // The camera activity can outlast this fragment instance, so the temp file is restored
            // here; without it handleCapture would see null and lose the photo.
            cameraFile = savedInstanceState.getSerializable(STATE_CAMERA_FILE) as? File
        }

        // Both values are handed over in onCreate, so they are set before the view exists and
        // before any flow is observed in onViewCreated.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setFeedbackItem(args.item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackFormBinding.inflate(inflater, container, false)

        // Pie overlay shown over the progress image; it has a transparent background and a white
        // overlay fill.
        recordingProgressDrawable = PieProgressDrawable().apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent))
            setColor(ContextCompat.getColor(requireContext(), R.color.whiteProgressOverlay))
            setPercent(40f)
        }
        binding.imageFeedbackFormProgress.setImageDrawable(recordingProgressDrawable)

        // keep both option labels at the smaller of their two text sizes
        binding.textFeedbackFormUseCamera.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass; textSize is a float in pixels and toInt truncates it.
            // Example: camera label 42.6 becomes 42 and library label 38.2 becomes 38, so both get
            // a single preset of 38. On the next pass both report 38, which equals
            // lastSmallestSize, so nothing is reapplied and the layout loop ends.
            val size1 = binding.textFeedbackFormUseCamera.textSize.toInt()
            val size2 = binding.textFeedbackFormSavedLibrary.textSize.toInt()
            val smallest = min(size1, size2)
            if (smallest != lastSmallestSize) {
                lastSmallestSize = smallest
                val sizes = intArrayOf(smallest)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    sizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    sizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }
        // Same logic registered on the second label, so a layout change in either label triggers
        // the shared size check; both listeners use lastSmallestSize, so only the first one to see
        // a new minimum reapplies it.
        binding.textFeedbackFormSavedLibrary.viewTreeObserver.addOnGlobalLayoutListener {
            val size1 = binding.textFeedbackFormUseCamera.textSize.toInt()
            val size2 = binding.textFeedbackFormSavedLibrary.textSize.toInt()
            val smallest = min(size1, size2)
            if (smallest != lastSmallestSize) {
                lastSmallestSize = smallest
                val sizes = intArrayOf(smallest)
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormUseCamera,
                    sizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    binding.textFeedbackFormSavedLibrary,
                    sizes,
                    TypedValue.COMPLEX_UNIT_PX
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // App-specific pictures directory; mkdirs makes sure it exists before
        // createImageCaptureTempFile puts a file in it.
        filePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        filePath?.mkdirs()

        // To
        viewModel.toChoices.observe(viewLifecycleOwner) { choices ->
            binding.inputFeedbackFormTo.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_drop_down,
                    choices?.map { it.text } ?: emptyList()
                )
            )
        }

        // A true value starts the recording path. If RECORD_AUDIO is missing, a request goes out
        // and onRequestPermissionsResult finishes it; otherwise the grant is reported at once.
        // False values are ignored.
        viewModel.isRecordPermissionNeeded
            .onEach {
                if (it) {
                    if (PackageManager.PERMISSION_GRANTED !=
                        ContextCompat.checkSelfPermission(requireContext(), RECORD_AUDIO)
                    ) {
                        requestPermissions(arrayOf(RECORD_AUDIO), PERMISSIONS_REQUEST_RECORD_AUDIO)
                    } else {
                        viewModel.onRecordPermissionGranted()
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        // Each action from the view model starts the matching flow: a type chooser dialog for the
        // gallery, or a permission check for the camera.
        viewModel.photoVideoAction
            .onEach {
                when (it) {
                    FeedbackFormViewModel.PhotoVideoAction.GALLERY_PICK -> {
                        startGalleryPick()
                    }
                    FeedbackFormViewModel.PhotoVideoAction.CAMERA_CAPTURE -> {
                        startCameraCapture()
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        // The view model asks for a multipart part, and the part is built here because building it
        // needs the ContentResolver; the result is handed back through
        // onMultipartBodyPartGenerated.
        viewModel.generateMultipartBodyPart
            .onEach {
                viewModel.onMultipartBodyPartGenerated(
                    it.uri.asMultipartBodyPart(requireContext().contentResolver, it.fieldName, it.mediaType)
                )
            }
            .observeInLifecycle(viewLifecycleOwner)

        // Success dialog. Both the positive button and a cancel (for example back or an outside
        // tap) call onMessageSentConfirmed, while the negative button does nothing.
        viewModel.isFeedbackSent
            .onEach {
                if (it) {
                    AlertDialogFragment.newInstance(R.string.feedback_message_sent, false).apply {
                        setAlertDialogFragmentListener(object :
                            AlertDialogFragment.AlertDialogFragmentListener {
                            override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                viewModel.onMessageSentConfirmed()
                            }

                            override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                            }
                        })
                        setAlertDialogFragmentCancelListener {
                            viewModel.onMessageSentConfirmed()
                        }

                    }.show(childFragmentManager, "alert")
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

        // Each error maps to its own message dialog, and all of them use the same "alert" tag.
        // Only NOT_LOGGED_IN passes true and has a positive action, which opens the account
        // screen.
        viewModel.error
            .onEach {
                when (it) {
                    FeedbackFormViewModel.FeedbackError.RECORD_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_record_error, false)
                            .show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.PLAYBACK_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_playback_error, false)
                            .show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.SEND_ERROR -> {
                        AlertDialogFragment.newInstance(R.string.feedback_send_error, false)
                            .show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.EMPTY_MESSAGE -> {
                        AlertDialogFragment.newInstance(R.string.feedback_empty_message, false)
                            .show(childFragmentManager, "alert")
                    }
                    FeedbackFormViewModel.FeedbackError.NOT_LOGGED_IN -> {
                        AlertDialogFragment.newInstance(R.string.feedback_not_logged_in_message, true).apply {
                            setAlertDialogFragmentListener(object :
                                AlertDialogFragment.AlertDialogFragmentListener {
                                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                                    navigationViewModel.openAccount()
                                }

                                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                                }
                            })
                        }.show(childFragmentManager, "alert")
                    }
                }
            }
            .observeInLifecycle(viewLifecycleOwner)

    }

    /**
     * Reports a screen view each time the fragment starts, so returning from the camera or gallery
     * reports it again; other item types report nothing.
     */
    override fun onStart() {
        super.onStart()

        when (args.item) {
            is FeedbackItem.Audio -> analyticsManager.onScreenView(ScreenView.FEEDBACK_AUDIO)
            is FeedbackItem.Message -> analyticsManager.onScreenView(ScreenView.FEEDBACK_MESSAGE)
            is FeedbackItem.PhotoVideo -> analyticsManager.onScreenView(ScreenView.FEEDBACK_PHOTO_VIDEO)
            else -> {}
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // File is Serializable, so the temp file's path survives process death and is read back in
        // onCreate.
        outState.putSerializable(STATE_CAMERA_FILE, cameraFile)
    }

    /**
     * Both request codes resolve the MIME type of the returned URI through the ContentResolver;
     * the type is null when the result carries no data URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            RESULT_REQUEST_GALLERY -> {
                handlePick(
                    resultCode,
                    data,
                    data?.data?.let { requireContext().contentResolver.getType(it) }
                )
            }
            RESULT_REQUEST_CAMERA -> {
                Log.d(TAG, "onActivityResult: $resultCode - $data")
                handleCapture(
                    resultCode,
                    data,
                    data?.data?.let { requireContext().contentResolver.getType(it) }
                )
            }
        }
    }

    /**
     * Only the first grant result is checked, since each request asks for one permission. A denial
     * does nothing: there is no retry and no message.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_RECORD_AUDIO) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                viewModel.onRecordPermissionGranted()
            }
        }

        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                continueCameraCapture()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Forwards the resume and pause events so the view model can start or stop work tied to
        // visibility.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    @Suppress("DEPRECATION")
    private fun startGalleryPick() {
        // choose video vs photo
        AlertDialogFragment.newInstance(
            R.string.feedback_choose_gallery_type,
            R.string.feedback_choose_gallery_videos,
            R.string.feedback_choose_gallery_pictures
        ).apply {
            setAlertDialogFragmentListener(object : AlertDialogFragment.AlertDialogFragmentListener {
                override fun onAlertDialogPositiveButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("video/*")
                }

                override fun onAlertDialogNegativeButton(dialog: AlertDialogFragment) {
                    continueGalleryPick("image/*")
                }

            })
        }.show(childFragmentManager, "alert")
    }

    /**
     * ACTION_PICK filtered by the chosen MIME type; if no app can handle it, a dialog is shown
     * instead of a crash.
     */
    private fun continueGalleryPick(type: String) {
        try {
            startActivityForResult(
                Intent(Intent.ACTION_PICK).setType(type),
                RESULT_REQUEST_GALLERY
            )
        } catch (e: ActivityNotFoundException) {
            AlertDialogFragment.newInstance(R.string.feedback_gallery_unavailable, false)
                .show(childFragmentManager, "alert")
        }
    }

    /**
     * When CAMERA is declared in the manifest, Android requires the runtime grant before
     * ACTION_IMAGE_CAPTURE can be used; when it is not declared, capture works without it. A
     * detached fragment returns false.
     */
    private fun isCameraPermissionInManifest(): Boolean {
        val context = context
        if (context != null) {
            return context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            )
                .requestedPermissions?.contains(CAMERA) ?: false
        }
        return false
    }

    @Suppress("DEPRECATION")
    private fun startCameraCapture() {
        // A declared but missing permission is requested first, and continueCameraCapture runs
        // later from onRequestPermissionsResult.
        if (isCameraPermissionInManifest()) {
            if (PackageManager.PERMISSION_GRANTED !=
                ContextCompat.checkSelfPermission(requireContext(), CAMERA)) {
                requestPermissions(arrayOf(CAMERA), PERMISSIONS_REQUEST_CAMERA)
            } else {
                continueCameraCapture()
            }
        } else {
            continueCameraCapture()
        }
    }

    @Suppress("DEPRECATION")
    private fun continueCameraCapture() {
        // Makes the temp file and wraps it in a FileProvider content URI with read and write
        // grants, so the camera app can write the photo into it. Any failure (the file cannot be
        // created, or no provider matches the authority) deletes the partial file and falls back
        // to video only.
        val capturePictureIntent = try {
            createImageCaptureTempFile(requireContext())?.let {
                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            it
                        )
                    )
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, "Error creating temp file for camera photo", e)
            cameraFile?.delete()
            cameraFile = null
            null
        }
        // The chooser offers the photo intent plus an extra video capture entry limited to 90
        // seconds (EXTRA_DURATION_LIMIT is in seconds); both return under RESULT_REQUEST_CAMERA.
        if (capturePictureIntent != null) {
            Log.d(TAG, "startActivityForResult with capture picture intent")
            try {
                startActivityForResult(
                    Intent.createChooser(
                        capturePictureIntent,
                        getString(R.string.feedback_choose_picture_or_video)
                    )
                        .putExtra(
                            Intent.EXTRA_INITIAL_INTENTS, arrayOf(
                                Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90)
                            )
                        ),
                    RESULT_REQUEST_CAMERA
                )
            } catch (e: ActivityNotFoundException) {
                // No activity will write the temp file, so it is removed right away.
                cameraFile?.delete()
                cameraFile = null
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false)
                    .show(childFragmentManager, "alert")
            }
        } else {
            // Without a photo intent only video capture is offered, with the same 90-second limit;
            // cameraFile is already null at this point.
            Log.d(TAG, "startActivityForResult without capture picture intent")
            try {
                startActivityForResult(
                    Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                        .putExtra(MediaStore.EXTRA_DURATION_LIMIT, 90),
                    RESULT_REQUEST_CAMERA
                )
            } catch (e: ActivityNotFoundException) {
                AlertDialogFragment.newInstance(R.string.feedback_camera_unavailable, false)
                    .show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * Only image/ and video/ types reach the view model. RESULT_OK with a missing intent or type
     * falls through to the else branch and shows the pick error, since OK differs from CANCELED. A
     * cancel stays silent.
     */
    private fun handlePick(resultCode: Int, data: Intent?, contentType: String?) {
        Log.d(TAG, "handlePick: $resultCode, $data, $contentType")
        if (resultCode == Activity.RESULT_OK && data != null && contentType != null) {
            if (contentType.startsWith("image/") || contentType.startsWith("video/")) {
                val uri = data.data
                if (uri != null) {
                    viewModel.onPhotoVideoFilePicked(uri, contentType.toMediaType())
                }
            } else {
                AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false)
                    .show(childFragmentManager, "alert")
            }
        } else if (resultCode != Activity.RESULT_CANCELED) {
            AlertDialogFragment.newInstance(R.string.feedback_pick_error, false)
                .show(childFragmentManager, "alert")
        }
    }

    /**
     * Handles three outcomes: a returned URI (such as a video or another chooser entry), OK with
     * no URI (the photo was written to the EXTRA_OUTPUT file), and a cancel or failure, which
     * deletes the temp file.
     */
    private fun handleCapture(resultCode: Int, data: Intent?, contentType: String?) {
        Log.d(TAG, "handleCapture: $resultCode, $data, $contentType, $cameraFile")
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                // A returned URI other than the photo's output URI means the user took a video or
                // picked another chooser entry, so the temp file made for the photo goes unused and
                // is deleted.
                val cameraUri = cameraFile?.let {
                    FileProvider.getUriForFile(
                        requireContext(),
                        requireContext().packageName + ".fileprovider",
                        it
                    )
                }
                if (uri != cameraUri) {
                    cameraFile?.delete()
                    cameraFile = null
                }

                // An unknown or non-media type is rejected here, after any unused temp file has
                // already been removed.
                if (contentType == null || !(contentType.startsWith("image/") || contentType.startsWith("video/"))) {
                    AlertDialogFragment.newInstance(R.string.feedback_not_chosen, false)
                        .show(childFragmentManager, "alert")
                    return
                } else {
                    viewModel.onPhotoVideoFilePicked(uri, contentType.toMediaType())
                }
            } else {
                // With no returned URI the photo is read from the temp file; if cameraFile is
                // null, nothing happens and no message is shown.
                cameraFile?.let {
                    try {
                        // The type falls back to image/jpg when the result carried no data URI.
                        // toMediaType throws IllegalArgumentException on a malformed type; that
                        // case, and the same exception from the view model, shows the capture
                        // error and deletes the file.
                        viewModel.onPhotoVideoFilePicked(
                            Uri.fromFile(it),
                            (contentType ?: "image/jpg").toMediaType()
                        )
                    } catch (e: IllegalArgumentException) {
                        AlertDialogFragment.newInstance(R.string.feedback_capture_error, false)
                            .show(childFragmentManager, "alert")
                        it.delete()
                        cameraFile = null
                    }
                }
            }
        } else {
            // Any non-OK result leaves the temp file unused; a plain cancel deletes it without a
            // dialog.
            cameraFile?.delete()
            cameraFile = null
            if (resultCode != Activity.RESULT_CANCELED) {
                AlertDialogFragment.newInstance(R.string.feedback_capture_error, false)
                    .show(childFragmentManager, "alert")
            }
        }
    }

    /**
     * Stores the new file in cameraFile as a side effect before returning it. The timestamp prefix
     * plus createTempFile's random part and .jpg suffix keep two captures in the same second
     * distinct, and IOException reaches the caller's catch in continueCameraCapture.
     */
    @Throws(IOException::class)
    private fun createImageCaptureTempFile(context: Context): File? {
        val timeStamp: String = SimpleDateFormat(FILE_DATE_FORMAT, Locale.US).format(Date())
        cameraFile = File.createTempFile(timeStamp, ".jpg", filePath)

        return cameraFile
    }

    /**
     * The two result codes and the two permission codes must stay distinct from each other,
     * because onActivityResult and onRequestPermissionsResult dispatch on them.
     */
    companion object {
        private const val TAG = "FeedbackFormFragment"
        private const val FILE_DATE_FORMAT = "yyyyMMdd_HHmmss"
        private const val STATE_CAMERA_FILE = "camera_file"
        private const val RESULT_REQUEST_GALLERY = 1943
        private const val RESULT_REQUEST_CAMERA = 1984
        private const val PERMISSIONS_REQUEST_RECORD_AUDIO = 247
        private const val PERMISSIONS_REQUEST_CAMERA = 249
    }
}
