/*
 * Lists the check-in places of the reward whose id arrives in the launch arguments. It loads them
 * through GeolocationListViewModel and redraws the list whenever the locations change. Tapping a
 * row asks the view model for a geo address and starts an ACTION_VIEW intent with it; when no app
 * can handle that intent, the tap is only logged.
 */
package com.quavaren.hubbard.ui.rewards

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.ActivityGeolocationListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A reward's check-in places; tapping one opens it in a map app.
 */
@AndroidEntryPoint
class GeolocationListActivity : Hilt_GeolocationListActivity() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: GeolocationListViewModel by viewModels()
    /**
     * Read from the intent extras on first use; a missing rewardId throws IllegalArgumentException
     * at that point.
     */
    private val args: GeolocationListActivityArgs by navArgs()
    private lateinit var binding: ActivityGeolocationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeolocationListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets LiveData expressions in the layout observe with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.buttonGeolocationListBack.setOnClickListener { finish() }

        viewModel.setRewardId(args.rewardId)

        val adapter = LocationAdapter()
        binding.listGeolocation.layoutManager = LinearLayoutManager(this)
        binding.listGeolocation.adapter = adapter
        // Each emission replaces the whole list.
        viewModel.locations.observe(this) { adapter.setItems(it) }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including a return from the map app.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    private fun showOnMap(geolocation: Reward.Geolocation) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, viewModel.getMapUri(geolocation)))
        } catch (e: ActivityNotFoundException) {
            Log.d(TAG, "no map app for ${geolocation.label}", e)
        }
    }

    /**
     * Inner so that it can call showOnMap and pass the activity as its lifecycle owner.
     */
    private inner class LocationAdapter : BaseRecyclerViewAdapter(this) {
        private val items = mutableListOf<Reward.Geolocation>()

        /**
         * Copies the given list into its own, so later changes to the caller's list don't reach
         * the adapter until the next call.
         */
        fun setItems(items: List<Reward.Geolocation>) {
            this.items.clear()
            this.items += items
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun getItemForPosition(position: Int): Any = items[position]

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_geolocation

        override fun isLayoutIdClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            showOnMap(items[position])
        }
    }

    companion object {
        private const val TAG = "GeolocationList"
    }
}
