/*
 * Connects an ExoPlayer view to the ad player of the bound MediaService for as long as an observed
 * lifecycle is resumed. Setting lifecycleOwner makes this object observe that lifecycle. onResume
 * starts and binds the service, and onPause detaches the view and unbinds. When the connection
 * arrives, a controller is built from the binder's media token. Any player view already set is
 * registered as the ad view provider and shown the binder's adPlayer. A view set later is handed
 * to the binder straight away if one is held.
 */
package com.quavaren.hubbard.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quavaren.media.companion.MediaFeatureProvider
import com.quavaren.media.service.MediaService
import com.quavaren.media.service.MediaServiceController
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PlayerAdManager @Inject constructor(@ApplicationContext private var context: Context)
    : DefaultLifecycleObserver {

    /**
     * Becomes true on the first assignment of playerView, even a null one; from then on, onPause
     * clears the binder's ad view provider.
     */
    private var didSetAdViewProvider = false
    private var mediaServiceController: MediaServiceController? = null
    private var mediaServiceBinder: MediaService.LocalBinder? = null
    /**
     * If the view is assigned before the connection arrives, the binder is still null here, and
     * onServiceConnected wires the view instead.
     */
    var playerView: StyledPlayerView? = null
        set(value) {
            field = value
            didSetAdViewProvider = true
            mediaServiceBinder?.let {
                it.setAdViewProvider(value)
                value?.player = it.adPlayer
            }
        }
        get
    /**
     * Moves observation from the old owner to the new one; assigning null only detaches.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field?.lifecycle?.removeObserver(this)
            value?.lifecycle?.addObserver(this)
            field = value
        }
        get

    /**
     * Reads false whenever no service is bound.
     */
    val isAdPlaying: Boolean
        get() = mediaServiceController?.isAdPlaying() ?: false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        val logger = (context as? MediaFeatureProvider)?.provideMediaLogger()
        MediaService.safeStart(context, logger)
        // BIND_AUTO_CREATE creates the service if it is not running; the connection result arrives
        // later in serviceConnection.
        context.bindService(Intent(context, MediaService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Mirrors onResume, so it must follow a matching onResume: unbindService on a connection that
     * was never bound throws IllegalArgumentException.
     */
    override fun onPause(owner: LifecycleOwner) {
        if (didSetAdViewProvider) {
            mediaServiceBinder?.setAdViewProvider(null)
        }
        playerView?.player = null
        mediaServiceBinder = null
        mediaServiceController = null
        context.unbindService(serviceConnection)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    private val serviceConnection = object : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A RemoteException inside this block is swallowed, and fields assigned before the
            // failure, such as the controller, stay set.
            try {
                (service as MediaService.LocalBinder?)?.let {
                    mediaServiceController = MediaServiceController(context, it.getMediaToken())
                    playerView?.let { playerView ->
                        it.setAdViewProvider(playerView)
                        playerView.player = it.adPlayer
                    }
                    // Stored last, so the playerView setter only talks to a binder whose view
                    // wiring is complete.
                    mediaServiceBinder = it
                }
            } catch (_: RemoteException) {
                // Remote object is dead
            }
        }

        // Detaches the view from the ad player, since the binder that owned that player is gone.
        override fun onServiceDisconnected(name: ComponentName?) {
            mediaServiceBinder = null
            mediaServiceController = null
            playerView?.player = null
        }
    }
}
