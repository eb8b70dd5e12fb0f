/*
 * Shows the additional audio streams under a header row titled from the navigation arguments. In
 * onCreate the activity-scoped NavigationViewModel is handed to this screen's view model, and in
 * onViewCreated the data-binding layout gets the view model and the view's lifecycle owner.
 * StreamsAdapter puts the title at position 0 and the streams after it. It redraws every row
 * whenever viewModel.streams emits and passes taps on stream rows to viewModel.onStreamClick.
 */
package com.quavaren.hubbard.ui.streams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.databinding.FragmentAlternateStreamsBinding
import com.quavaren.hubbard.databinding.ItemAltStreamsStreamBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.binding.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlternateStreamsFragment : Hilt_AlternateStreamsFragment() {

    private val viewModel: AlternateStreamsViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance the activity's other screens get.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args by navArgs<AlternateStreamsFragmentArgs>()

    /**
     * Assigned in onCreateView, so touching it earlier throws.
     */
    private lateinit var binding: FragmentAlternateStreamsBinding

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, so the view model has it before any row can be
        // tapped.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAlternateStreamsBinding.inflate(inflater, container, false)

        binding.listAlternateStreams.apply {
            // Tells the list that content changes do not alter its own size, so it need not
            // remeasure itself on each update.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData bound in the layout follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A new adapter is made each time the view is created; it shows only the header until
        // streams emits.
        val adapter = StreamsAdapter(args.title)
        binding.listAlternateStreams.adapter = adapter
        // Each emission replaces the whole list.
        viewModel.streams.observe(viewLifecycleOwner) { streams ->
            adapter.setItems(streams)
        }
    }

    // Position 0 is the title row; the streams follow it.
    private inner class StreamsAdapter(private val title: String) : BaseRecyclerViewAdapter(viewLifecycleOwner) {

        /**
         * Holds streams only; the header is not stored, so a stream's index is its adapter
         * position minus one.
         */
        private val items: MutableList<AppConfig.AdditionalAudioStream> = mutableListOf()

        fun setItems(items: List<AppConfig.AdditionalAudioStream>) {
            this.items.clear()
            this.items += items
            // Redraws every row, header included.
            notifyDataSetChanged()
        }

        /**
         * With two streams, for example, position 0 gives the title, and positions 1 and 2 give
         * items[0] and items[1].
         */
        override fun getItemForPosition(position: Int): Any = if (position == 0) title else items[position - 1]

        /**
         * The header is counted even with no streams, so an empty list still shows the title.
         */
        override fun getItemCount(): Int = items.size + 1

        override fun getLayoutIdForPosition(position: Int): Int =
            if (position == 0) R.layout.item_alt_streams_header else R.layout.item_alt_streams_stream

        /**
         * Only stream rows report clicks; the header's layout is left out.
         */
        override fun isLayoutIdClickable(viewType: Int): Boolean = viewType == R.layout.item_alt_streams_stream

        override fun onItemClick(position: Int) {
            // Shifts by one to skip the header row.
            viewModel.onStreamClick(items[position - 1])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = super.onCreateViewHolder(parent, viewType)
            ((holder as? BaseViewHolder)?.binding as? ItemAltStreamsStreamBinding)?.viewModel = viewModel
            return holder
        }
    }
}
