/*
 * Shows a rewards screen as a single RecyclerView whose content depends on the view model's
 * drawer-mode flag. In drawer mode, one adapter shows rewardables grouped by drawer. Otherwise,
 * another adapter shows typed reward lists followed by a contests row. Both adapters wrap each
 * group with the context, the view lifecycle owner and the view model, and they redraw every row
 * whenever new data arrives. The fragment hands the activity-scoped navigation view model to its
 * own view model in onCreate, before any view or observer exists.
 */
package com.quavaren.hubbard.ui.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.RewardDrawer
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.FragmentRewardsBinding
import com.quavaren.hubbard.databinding.ItemContestsListBinding
import com.quavaren.hubbard.databinding.ItemRewardableListBinding
import com.quavaren.hubbard.databinding.ItemRewardsListBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.recyclerview.VerticalMarginItemDecoration
import com.quavaren.hubbard.widget.recyclerview.enforceSingleScrollDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: RewardsViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private lateinit var binding: FragmentRewardsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, so a view model that survives recreation is
        // pointed again at the activity's current navigation view model.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRewardsBinding.inflate(inflater, container, false)
        // Fixed size tells the RecyclerView that adapter changes never resize the list itself, so
        // it skips relayout of its own bounds on each notify.
        binding.listRewards.setHasFixedSize(true)
        binding.listRewards.layoutManager = LinearLayoutManager(requireContext())
        binding.listRewards.addItemDecoration(
            VerticalMarginItemDecoration(
                binding.listRewards.resources.getDimensionPixelSize(R.dimen.margin_large)
            )
        )
        binding.listRewards.enforceSingleScrollDirection()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs a lifecycle owner before LiveData expressions in the layout refresh;
        // using the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The mode is read once per view creation. Observers are tied to viewLifecycleOwner, so
        // they are removed with the view and do not pile up when the view is recreated.
        if (viewModel.isDrawerMode) {
            val listAdapter = RewardableListAdapter()
            binding.listRewards.adapter = listAdapter
            viewModel.rewardables.observe(viewLifecycleOwner) {
                listAdapter.setLists(it)
            }
        } else {
            val listAdapter = RewardListAdapter()
            binding.listRewards.adapter = listAdapter

            viewModel.rewardLists.observe(viewLifecycleOwner) {
                listAdapter.setLists(it)
            }
            viewModel.contests.observe(viewLifecycleOwner) {
                listAdapter.setContests(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.REWARDS)
    }

    // Position 0 is the header, then one row per reward list, then the contests row if any.
    inner class RewardListAdapter :
        BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items: MutableList<RewardsListWrapper> = mutableListOf()
        private var contestItems: ContestListWrapper? = null

        fun setLists(lists: Map<RewardListType, List<Reward>>) {
            items.clear()
            // Rows are ordered by the natural ordering of RewardListType, not by the map's
            // iteration order.
            items.addAll(lists.map {
                RewardsListWrapper(
                    it.key,
                    it.value,
                    requireContext(),
                    viewLifecycleOwner,
                    viewModel
                )
            }.sortedBy { it.type })
            notifyDataSetChanged()
        }

        fun setContests(contests: List<Contest>?) {
            // A null or empty contest list removes the contests row entirely rather than showing
            // an empty one.
            contestItems = if (contests.isNullOrEmpty()) null else ContestListWrapper(
                true,
                contests, requireContext(), viewLifecycleOwner, viewModel
            )
            notifyDataSetChanged()
        }

        /**
         * Example with two reward lists and contests: the count is 4, position 0 is the header
         * bound to viewModel, positions 1 and 2 map to items[0] and items[1], and position 3 is
         * the contests wrapper.
         */
        override fun getItemForPosition(position: Int): Any = when {
            position == 0 -> viewModel
            position <= items.size -> items[position - 1]
            contestItems != null -> contestItems!!
            else -> ""
        }

        /**
         * The else branch only stands for the contests row, because getItemCount adds a row past
         * the lists just when contestItems is non-null.
         */
        override fun getLayoutIdForPosition(position: Int): Int = when {
            position == 0 -> R.layout.item_rewards_header
            position <= items.size -> R.layout.item_rewards_list
            else -> R.layout.item_contests_list
        }

        override fun getItemCount(): Int = items.size + 1 + if (contestItems != null) 1 else 0

        /**
         * This branches on the layout ids returned by getLayoutIdForPosition. The header layout
         * falls through to the base adapter.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                R.layout.item_rewards_list -> {
                    val context = requireContext()
                    val binding = ItemRewardsListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    RewardsListViewHolder(context, binding)
                }
                R.layout.item_contests_list -> {
                    val binding = ItemContestsListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    ContestsListViewHolder(binding)
                }
                else -> super.onCreateViewHolder(parent, viewType)
            }
    }

    // Position 0 is the header; with no drawers an empty-state row follows it.
    private inner class RewardableListAdapter: BaseRecyclerViewAdapter(viewLifecycleOwner) {
        private val items: MutableList<RewardDrawerWrapper> = mutableListOf()

        /**
         * No sorting is done here, so drawers appear in the map's own iteration order.
         */
        fun setLists(lists: Map<RewardDrawer, List<Rewardable>>) {
            items.clear()
            items.addAll(lists.map {
                RewardDrawerWrapper(it.key, it.value, requireContext(), viewLifecycleOwner, viewModel)
            })
            notifyDataSetChanged()
        }

        override fun getItemForPosition(position: Int): Any = when {
            position == 0 -> viewModel
            // With no drawers the count is 2, and both the header and the empty-state row bind to
            // viewModel. With three drawers the count is 4, and positions 1 to 3 map to items[0]
            // through items[2].
            items.isEmpty() && position == 1 -> viewModel
            position <= items.size -> items[position - 1]
            else -> ""
        }

        override fun getLayoutIdForPosition(position: Int): Int = when {
            position == 0 -> R.layout.item_rewards_header
            items.isEmpty() && position == 1 -> R.layout.item_rewards_empty
            else -> R.layout.item_rewardable_list
        }

        /**
         * The count is never below 2 while items is empty, which guarantees the empty-state row at
         * position 1.
         */
        override fun getItemCount(): Int = if (items.isEmpty()) 2 else items.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == R.layout.item_rewardable_list) {
                    val context = requireContext()
                    val binding = ItemRewardableListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    RewardableListViewHolder(context, binding)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }

    }
}
