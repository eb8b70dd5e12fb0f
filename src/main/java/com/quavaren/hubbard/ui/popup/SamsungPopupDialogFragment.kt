/*
 * Shows a popup whose only action closes it, and runs the stored runnable from
 * samsungDismissRunnable when the listener closes it. A checkbox writes
 * appConfigRepository.isSamShow on every toggle. The settings flow tints the button and the
 * checkbox while the view exists. Dismissal caused by a configuration change is told apart from a
 * real close.
 */
package com.quavaren.hubbard.ui.popup

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavaren.hubbard.databinding.DialogSamsungPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Shown on a Samsung phone instead of starting live playback right away (HomeViewModel and the
 * timeline store what starts it). However the popup closes, the stored runnable runs, once; the
 * listener may also ask not to see the popup again.
 */
@AndroidEntryPoint
class SamsungPopupDialogFragment : Hilt_SamsungPopupDialogFragment() {

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    /**
     * Shared, named holder for the action to run on close; null means nothing is waiting.
     */
    @Inject
    @field:Named("samsungDismissRunnable")
    lateinit var samsungDismissRunnable: MutableStateFlow<Runnable?>

    private var _binding: DialogSamsungPopupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the layout's own shapes visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogSamsungPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking the box stores false and unchecking it stores true, immediately and not only
        // when the popup closes.
        binding.checkSamsungPopupHide.setOnCheckedChangeListener { _, isChecked ->
            appConfigRepository.isSamShow = !isChecked
        }
        // The button only dismisses; whatever follows comes from onDismiss.
        binding.buttonSamsungPopupListen.setOnClickListener { dismiss() }

        // A response other than Success, or a missing or unparsable highlightColor, falls back to
        // Color.BLACK.
        appConfigRepository.apiSettingsFlow.map {
            (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        }.onEach { color ->
            binding.buttonSamsungPopupListen.backgroundTintList = ColorStateList.valueOf(color)
            binding.checkSamsungPopupHide.buttonTintList = ColorStateList.valueOf(color)
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The dialog is also dismissed when the activity is recreated; playback starts only when
        // the listener closes the popup. Taking the runnable out first makes it run once.
        if (activity?.isChangingConfigurations != true) {
            // If nothing is stored, nothing runs. During a configuration change the runnable stays
            // in the flow, so a later dismissal can still run it.
            samsungDismissRunnable.getAndUpdate { null }?.run()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
