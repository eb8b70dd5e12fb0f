/*
 * Loads the image link from the navigation arguments into a full-screen view with Glide, and
 * dismisses the dialog on a tap or when a timer runs out. The view binding exists only while the
 * view does, and the timer runs in the view lifecycle scope, so it stops when the view is
 * destroyed.
 */
package com.quavaren.hubbard.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.DialogSplashScreenBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The station's splash image over the whole screen at launch (MainActivity.showSplash). It closes
 * itself after [SHOW_MILLIS] or on a tap; the navigation view model reports the splash closed once
 * the next destination shows.
 */
class SplashScreenDialogFragment : DialogFragment() {

    /**
     * Read lazily from the fragment arguments; a missing or null imageLink throws on first access.
     */
    private val args: SplashScreenDialogFragmentArgs by navArgs()

    private var _binding: DialogSplashScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style and theme to apply.
        setStyle(STYLE_NO_FRAME, R.style.Theme_HubbardPlatform_Splash)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSplashScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The link is a web address, a saved local file or the bundled asset (AppConfigRepository).
        Glide.with(this).load(args.imageLink).into(binding.imageSplashScreen)
        // After a tap dismisses the dialog, the view is destroyed and its lifecycle scope cancels
        // the pending timer.
        binding.root.setOnClickListener { dismissAllowingStateLoss() }

        viewLifecycleOwner.lifecycleScope.launch {
            delay(SHOW_MILLIS)
            // The activity may have saved its state meanwhile (sent to the background).
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed views are not held; the binding getter throws if it is used
        // after this.
        _binding = null
    }

    companion object {
        /**
         * Three seconds, counted from onViewCreated.
         */
        private const val SHOW_MILLIS = 3000L
    }
}
