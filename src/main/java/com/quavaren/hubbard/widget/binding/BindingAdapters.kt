/*
 * Data Binding adapters that turn layout attribute values into view state: Glide image loads, HTML
 * and date text, tint state lists, reward labels and colors, listening-time text, pie download
 * progress, playback labels and a clickable terms-of-use span. Several adapters delegate to
 * others, for example the string-key bindAppScreen overloads to the AppScreen one, bindEpisodeDate
 * to bindDateFormat, bindRewardProgressColor to bindProgressColor and bindFullRewardLabel to
 * bindRewardLabel. Pair-based color adapters share the private toHighlightColorStateList helper.
 * On a null value some adapters leave the view as it was while others clear text or hide the view,
 * so check which behavior a given adapter has before binding a value that can become null.
 */
package com.quavaren.hubbard.widget.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel
import com.quavaren.hubbard.ui.rewards.RewardViewModel
import com.quavaren.hubbard.view.TermsOfUseClickableSpan
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.colors.colorWithAlpha
import com.quavaren.hubbard.widget.date.dayOrdinal
import com.jacobsmedia.util.Formats
import io.gresse.hugo.vumeterlibrary.VuMeterView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * With requireAll = false, Data Binding calls this for any subset of the five attributes and
 * passes null for each one the layout leaves out, so every parameter is nullable. goneIfNull only
 * changes visibility when it is true: a missing URL hides the view and a later URL shows it again.
 */
@BindingAdapter("srcUrl", "cornerRadius", "imagePlaceholder", "goneIfNull", "imageCenterCrop", requireAll = false)
fun bindSrcUrl(
    view: ImageView,
    url: String?,
    cornerRadius: Float?,
    placeHolder: Drawable?,
    goneIfNull: Boolean?,
    centerCrop: Boolean?
) {
    // An empty string is handled the same as null: any pending Glide load is cleared and the
    // placeholder is shown.
    if (url.isNullOrEmpty()) {
        // Clearing cancels any load still pending for this ImageView, such as one from a recycled
        // row, so it cannot finish later and replace the placeholder.
        Glide.with(view).clear(view)
        view.setImageDrawable(placeHolder)
        if (goneIfNull == true) {
            view.isGone = true
        }
    } else {
        var builder = Glide.with(view)
            .load(url)
            .placeholder(placeHolder)
        if (cornerRadius != null) {
            // The radius is rounded to whole pixels, e.g. 7.6f becomes 8, and the image is
            // center-cropped before its corners are rounded, so the rounding is applied to the
            // cropped bitmap.
            builder = builder.transform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius.roundToInt())))
        }
        if (centerCrop == true) {
            builder = builder.centerCrop()
        }
        builder.into(view)
        // Only restores visibility when goneIfNull is set, undoing the gone state from an earlier
        // bind with no URL.
        if (goneIfNull == true) {
            view.isVisible = true
        }
    }
}

@BindingAdapter("htmlText")
fun bindHtmlText(
    view: TextView,
    html: String?
) {
    // A null string sets null text, which clears the view. FROM_HTML_MODE_COMPACT separates
    // block-level elements with a single line break.
    view.text = html?.let {
        Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
    }
}

@BindingAdapter("backgroundColor", "selectedBackgroundColor", requireAll = false)
fun bindBackgroundColor(view: View, color: Int?, selectedColor: Int?) {
    color?.let {
        // With a selected color, the background becomes the solid_background drawable tinted by a
        // two-row state list, selectedColor when selected and color otherwise. A selectedColor
        // with no color does nothing at all.
        if (selectedColor != null) {
            view.setBackgroundResource(R.drawable.solid_background)
            view.backgroundTintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(selectedColor, it)
            )
        } else {
            view.setBackgroundColor(it)
        }
    }
}

@BindingAdapter("backgroundTint", "backgroundDisabledTint", requireAll = false)
fun bindBackgroundTint(view: View, backgroundColor: Int?, disabledColor: Int?) {
    backgroundColor?.let {
        // The negated state_enabled row matches any view that is not enabled. Rows are tested in
        // order, and the empty row matches every state, so it has to come last.
        view.backgroundTintList = if (disabledColor != null) {
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(disabledColor, it)
            )
        } else {
            ColorStateList.valueOf(it)
        }
    }
}

@BindingAdapter("imageTint")
fun bindImageTint(view: ImageView, color: Int?) {
    color?.let {
        view.imageTintList = ColorStateList.valueOf(it)
    }
}

/**
 * Both attributes must be present in the layout. The primary color wins, and the secondary one is
 * only used when the primary is null.
 */
@BindingAdapter("primaryImageTint", "secondaryImageTint")
fun bindPrimaryImageTint(view: ImageView, primaryColor: Int?, secondaryColor: Int?) {
    (primaryColor ?: secondaryColor)?.let {
        view.imageTintList = ColorStateList.valueOf(it)
    }
}

@BindingAdapter("checkBoxColor")
fun bindCheckBoxColor(view: MaterialCheckBox, color: Int?) {
    color?.let {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // Unchecked boxes take the label's default text color as read at bind time, so a later
        // change to the text color does not reach the box.
        val colors = intArrayOf(it, view.textColors.defaultColor)
        val csl = ColorStateList(states, colors)
        view.buttonTintList = csl
    }
}

@BindingAdapter("radioButtonColor")
fun bindRadioButtonColor(view: MaterialRadioButton, color: Int?) {
    color?.let {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(it, view.textColors.defaultColor)
        val csl = ColorStateList(states, colors)
        view.buttonTintList = csl
    }
}

@BindingAdapter("switchColor")
fun bindSwitchColor(view: SwitchMaterial, color: Int?) {
    color?.let {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())

        // The thumb uses the bound color when checked and white when unchecked. Both track colors
        // go through colorWithAlpha with 0.3f.
        val thumbColors = intArrayOf(it, ContextCompat.getColor(view.context, R.color.white))
        val thumbStateList = ColorStateList(states, thumbColors)
        view.thumbTintList = thumbStateList

        val trackColors = intArrayOf(
            colorWithAlpha(it, 0.3f),
            colorWithAlpha(ContextCompat.getColor(view.context, R.color.black), 0.3f)
        )
        val trackStateList = ColorStateList(states, trackColors)
        view.trackTintList = trackStateList
    }
}

@BindingAdapter("checkableButtonColor")
fun bindCheckableButtonColor(view: MaterialButton, color: Int?) {
    color?.let {
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        // A checked button gets the bound color as its background, and an unchecked one gets
        // white.
        val colors = intArrayOf(it, ContextCompat.getColor(view.context, R.color.white))
        val csl = ColorStateList(states, colors)
        view.backgroundTintList = csl
    }
}

@BindingAdapter("strokeColor")
fun bindStrokeColor(view: MaterialButton, color: Int?) {
    color?.let {
        val colorStateList = ColorStateList.valueOf(it)
        // The outline and the icon always share one color.
        view.strokeColor = colorStateList
        view.iconTint = colorStateList
    }
}

@BindingAdapter("tabIconColor")
fun bindTabIconColor(view: TabLayout, color: Int?) {
    color?.let {
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        // The selected tab's icon uses the bound color, and every other tab icon is white.
        val iconColors = intArrayOf(it, ContextCompat.getColor(view.context, R.color.white))
        val iconStateList = ColorStateList(states, iconColors)
        view.tabIconTint = iconStateList
    }
}

/**
 * Any expression bound to the framework attribute android:indeterminateTint runs through this
 * adapter. A null color leaves the current tint unchanged.
 */
@BindingAdapter("android:indeterminateTint")
fun bindInterterminantTint(view: ProgressBar, color: Int?) {
    color?.let {
        view.indeterminateTintList = ColorStateList.valueOf(it)
    }
}

@BindingAdapter("progressColor")
fun bindProgressColor(progressBar: ProgressBar, color: Int?) {
    color?.let {
        val drawable = progressBar.progressDrawable
        if (drawable is LayerDrawable) {
            // Only the layer with id android.R.id.progress is tinted, so the background and
            // secondary layers keep their colors. mutate() stops the tint from reaching other bars
            // that share this drawable's state. Progress drawables that are not a LayerDrawable
            // are ignored.
            drawable.findDrawableByLayerId(android.R.id.progress)?.mutate()?.setTint(it)
        }
    }
}

@BindingAdapter("dateValue", "dateFormat", "dateLowerCase", requireAll = false)
fun bindDateFormat(view: TextView, date: Date?, format: String?, all_lower: Boolean?) {
    // Missing either the date or the format clears the text. A new SimpleDateFormat is built on
    // every call, in the default locale and time zone.
    view.text = if (date != null && format != null) {
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        var string = formatter.format(date)
        // SimpleDateFormat copies the unquoted symbols ~ and # as literal text, so a format such
        // as "MMMM ~#~" leaves the marker in the output, and it is then replaced by
        // date.dayOrdinal().
        if (string.contains("~#~")) {
            string = string.replace("~#~", date.dayOrdinal(), false)
        }
        if (all_lower == true) {
            // Lowercasing with Locale.US keeps the result independent of the device's case rules.
            string = string.lowercase(Locale.US)
        }
        string
    } else {
        null
    }
}

@BindingAdapter("episodeDate")
fun bindEpisodeDate(view: TextView, date: Date?) {
    bindDateFormat(
        view,
        date = date, format = if (date != null) {
            // One Calendar is reused: the current year must be read before now.time is overwritten
            // with the episode date. An episode from the current year gets the short format, and
            // one from any other year gets the format that includes the year.
            val now = Calendar.getInstance()
            val today = now.get(Calendar.YEAR)
            now.time = date
            val episodeDate = now.get(Calendar.YEAR)
            if (episodeDate == today) {
                view.context.getString(R.string.episode_date_format)
            } else {
                view.context.getString(R.string.episode_date_with_year_format)
            }
        } else {
            null
        },
        all_lower = null
    )
}

@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun bindAppScreen(
    view: ImageView,
    appScreen: AppScreen?,
    iconColor: Pair<Int, Int>?,
    goneIfNull: Boolean?
) {
    // A null screen, a null drawableResId or a drawableResId of 0 clears the image, and the view
    // is hidden if goneIfNull is true. In the else branch appScreen is non-null, so its resource
    // ids can be used directly.
    if (appScreen?.drawableResId == null || appScreen.drawableResId == 0) {
        view.setImageDrawable(null)
        if (goneIfNull == true) {
            view.isGone = true
        }
    } else {
        view.setImageResource(appScreen.drawableResId)
        // The accessibility description comes from the screen's label resource and is only set
        // when there is an icon.
        view.contentDescription = view.context.getString(appScreen.labelResId)

        iconColor?.toHighlightColorStateList()?.let {
            view.imageTintList = it
        }
        if (goneIfNull == true) {
            view.isVisible = true
        }
    }
}

@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun bindAppScreen(
    view: ImageView,
    appScreenKey: String?,
    iconColor: Pair<Int, Int>?,
    goneIfNull: Boolean?
) {
    // A key that AppScreen.valueFrom rejects with IllegalArgumentException is treated like a
    // missing key, so the image is cleared. Any other exception still propagates.
    val appScreen = try {
        appScreenKey?.let { AppScreen.valueFrom(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
    bindAppScreen(view, appScreen, iconColor, goneIfNull)
}

/**
 * Three adapters share these attribute names. Data Binding picks one by the types of the bound
 * expressions, here a String key with a single Int color.
 */
@BindingAdapter("appScreen", "iconColor", "goneIfNull", requireAll = false)
fun bindAppScreen(
    view: ImageView,
    appScreenKey: String?,
    iconColor: Int?,
    goneIfNull: Boolean?
) {
    val appScreen = try {
        appScreenKey?.let { AppScreen.valueFrom(it) }
    } catch (e: IllegalArgumentException) {
        null
    }
    bindAppScreen(
        view,
        appScreen,
        iconColor?.let {
            // Using the same color for both halves of the pair makes the tint identical in every
            // state.
            Pair(it, it)
        },
        goneIfNull
    )
}

@BindingAdapter("iconColor")
fun bindIconColor(view: BottomNavigationView, colors: Pair<Int, Int>?) {
    // A null pair leaves the current item icon tint in place.
    colors?.toHighlightColorStateList()?.let {
        view.itemIconTintList = it
    }
}

@BindingAdapter("drawableStart", "drawableColor", requireAll = false)
fun bindDrawableStart(view: TextView, drawable: Drawable?, color: Int?) {
    // mutate() keeps the tint from reaching other users of the same drawable resource. Drawables
    // come back with intrinsic bounds, and all four compound slots are replaced, so binding a
    // start drawable also removes any top, end or bottom drawable.
    drawable?.apply {
        color?.let { this.mutate()?.setTint(it) }
    }
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

@BindingAdapter("drawableEnd", "drawableColor", requireAll = false)
fun bindDrawableEnd(view: TextView, drawable: Drawable?, color: Int?) {
    drawable?.apply {
        color?.let { this.mutate()?.setTint(it) }
    }
    // As with drawableStart, all four compound slots are replaced, so only the end drawable
    // remains.
    view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

@BindingAdapter("normalColor", "selectedColor")
fun bindSelectedColorState(view: TextView, normalColor: Int?, selectedColor: Int?) {
    // Both colors are required. If either is null the view keeps its current colors.
    if (normalColor == null || selectedColor == null) return

    val sequenceColor = normalColor to selectedColor
    view.setTextColor(sequenceColor.toHighlightColorStateList())

    // compoundDrawablesRelative lists the slots as start, top, end and bottom. Each drawable
    // present is mutated and given its own state list, empty slots stay null, and the four are set
    // back in the same order.
    view.compoundDrawablesRelative.map { it?.mutate() }.map {
        it?.setTintList(sequenceColor.toHighlightColorStateList())
        it
    }.apply {
        val start = getOrNull(0)
        val top = getOrNull(1)
        val end = getOrNull(2)
        val bottom = getOrNull(3)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    }
}

@BindingAdapter("normalColor", "selectedColor")
fun bindSelectedColorState(view: ImageView, normalColor: Int?, selectedColor: Int?) {
    if (normalColor == null || selectedColor == null) return

    // The image gets the same two-color highlight list that the TextView adapter uses for its
    // text.
    view.imageTintList = (normalColor to selectedColor).toHighlightColorStateList()
}

@BindingAdapter("drawableNormalColor", "drawableSelectedColor")
fun bindDrawableTint(view: TextView, normalColor: Int?, selectedColor: Int?) {
    if (normalColor == null || selectedColor == null) return

    val sequenceColor = normalColor to selectedColor

    // Only the compound drawables are tinted here. The text color is left unchanged.
    TextViewCompat.setCompoundDrawableTintList(view, sequenceColor.toHighlightColorStateList())
}

@ColorRes
fun getColorRes(rewardType: Reward.RewardType): Int =
    when (rewardType) {
        Reward.RewardType.DAILY -> R.color.rewardDaily
        Reward.RewardType.WEEKLY -> R.color.rewardWeekly
        Reward.RewardType.MONTHLY -> R.color.rewardMonthly
        Reward.RewardType.ALL_TIME -> R.color.rewardAllTime
        else -> R.color.black
    }

@BindingAdapter("rewardPill")
fun bindRewardPill(
    view: TextView,
    rewardType: Reward.RewardType?,
) {
    // A null type leaves the view unchanged. Non-period types get a black pill through
    // getColorRes.
    rewardType?.run {
        view.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                view.context,
                getColorRes(rewardType)
            )
        )
        // This when is an expression with no else branch, so a new RewardType will not compile
        // until it is given a label here.
        val labelResId = when (rewardType) {
            Reward.RewardType.DAILY -> R.string.reward_time_daily
            Reward.RewardType.WEEKLY -> R.string.reward_time_weekly
            Reward.RewardType.MONTHLY -> R.string.reward_time_monthly
            Reward.RewardType.ALL_TIME -> R.string.reward_time_all_time
            Reward.RewardType.APP_ONLY,
            Reward.RewardType.GEOLOCATION,
            Reward.RewardType.QR_CODE,
            Reward.RewardType.UNKNOWN -> R.string.reward_list_app_exclusive
            Reward.RewardType.SMART_SPEAKER -> R.string.reward_list_smart_speaker
            Reward.RewardType.PROMO_CODE -> R.string.reward_list_promo_code
            Reward.RewardType.DMR,
            Reward.RewardType.SMACK_THE_TRACK,
            -> R.string.reward_list_listen
        }
        view.setText(labelResId)
    }
}

@BindingAdapter("listeningTime")
fun bindListeningTime(view: TextView, time: Int?) {
    // The value is compared with 3600 and cut down by integer division, e.g. 3599 gives "59", 3600
    // gives "1" and 7199 gives "1". Null shows "0".
    view.text = time?.run {
        if (this < 3600) {
            (this / 60).toString()
        } else {
            (this / 3600).toString()
        }
    } ?: "0"
}

@BindingAdapter("listeningUnits")
fun bindListeningUnits(view: TextView, time: Int?) {
    // The thresholds and truncation match bindListeningTime so that the unit agrees with the
    // number next to it, e.g. 90 gives quantity 1 from the minutes plural. Only the plural form is
    // chosen and no format arguments are passed. Null uses the minutes plural with quantity 0.
    view.text =
        (time?.run {
            if (this < 3600) {
                view.context.resources.getQuantityString(
                    R.plurals.profile_listening_minutes,
                    this / 60
                )
            } else {
                view.context.resources.getQuantityString(
                    R.plurals.profile_listening_hours,
                    this / 3600
                )
            }
        } ?: view.context.resources.getQuantityString(R.plurals.profile_listening_minutes, 0))
}

@BindingAdapter("rewardHours")
fun bindRewardHours(view: TextView, reward: Reward?) {
    view.apply {
        // Rewards that are not time based, and null, hide the view. Visible text takes its color
        // from getColorRes for the reward's type.
        if (reward != null && reward.isTimeBased()) {
            isVisible = true
            view.setTextColor(ContextCompat.getColor(view.context, getColorRes(reward.type)))
            // reward.hours is compared with 3600, e.g. 5400 becomes 5400 / 3600 = 1 with the hours
            // plural, and 1800 becomes 30 with the minutes plural. The count is passed twice: once
            // to pick the plural form and once as the format argument.
            text =
                if (reward.hours < 3600) {
                    (reward.hours / 60).let {
                        view.resources.getQuantityString(
                            R.plurals.reward_listen_minutes,
                            it,
                            it
                        )
                    }
                } else {
                    (reward.hours / 3600).let {
                        view.resources.getQuantityString(
                            R.plurals.reward_listen_hours,
                            it,
                            it
                        )
                    }
                }
        } else {
            isGone = true
        }
    }
}

@BindingAdapter("rewardHours")
fun bindRewardHours(view: TextView, rewardable: Rewardable?) {
    // Only actual Reward instances are shown. Any other time-based Rewardable is hidden.
    if (rewardable?.isTimeBased() == true && rewardable is Reward) {
        bindRewardHours(view, rewardable)
    } else {
        view.isGone = true
    }
}

@BindingAdapter("fullRewardLabel")
fun bindFullRewardLabel(view: TextView, reward: Reward?) {
    if (reward == null) {
        view.text = null
        return
    }

    if (reward.isTimeBased()) {
        // The text is built as the all-time label, a space, and then the duration.
        val sequence = SpannableStringBuilder(view.resources.getString(R.string.reward_listen_all_time))
            .append(' ')

        // This length marks where the duration starts, so only the duration is colored, from here
        // to the end, e.g. the "30 minutes" part when hours is 1800.
        val barrierIndex = sequence.length
        if (reward.hours < 3600) {
            (reward.hours / 60).let {
                sequence.append(view.resources.getQuantityString(R.plurals.reward_listen_minutes, it, it))
            }
        } else {
            (reward.hours / 3600).let {
                sequence.append(view.resources.getQuantityString(R.plurals.reward_listen_hours, it, it))
            }
        }
        sequence.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, getColorRes(reward.type))), barrierIndex, sequence.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = sequence
    } else {
        // Rewards that are not time based use the short label, which may also set a start icon.
        bindRewardLabel(view, reward)
    }
}

@BindingAdapter("rewardProgressColor")
fun bindRewardProgressColor(view: ProgressBar, rewardType: Reward.RewardType?) {
    view.apply {
        // The bar is made visible first so that a bar hidden by an earlier bind shows again. Null
        // and non-period types hide it.
        isVisible = true
        when (rewardType) {
            Reward.RewardType.DAILY -> {
                bindProgressColor(this, ContextCompat.getColor(context, R.color.rewardDaily))
            }
            Reward.RewardType.WEEKLY -> {
                bindProgressColor(this, ContextCompat.getColor(context, R.color.rewardWeekly))
            }
            Reward.RewardType.MONTHLY -> {
                bindProgressColor(this, ContextCompat.getColor(context, R.color.rewardMonthly))
            }
            Reward.RewardType.ALL_TIME -> {
                bindProgressColor(this, ContextCompat.getColor(context, R.color.rewardAllTime))
            }
            else -> {
                isGone = true
            }
        }
    }
}

@BindingAdapter("rewardMessage")
fun bindRewardMessage(view: TextView, message: RewardViewModel.Messages?) {
    view.apply {
        // Null hides the view. The when covers every Messages value with no else branch, so a new
        // message will not compile until it is mapped here.
        if (message != null) {
            isVisible = true
            setText(
                when (message) {
                    RewardViewModel.Messages.ENTERED -> R.string.reward_you_have_entered
                    RewardViewModel.Messages.NOT_ELIGIBLE -> R.string.reward_not_eligible
                    RewardViewModel.Messages.ENTERED_DAILY -> R.string.rewards_entered_daily
                    RewardViewModel.Messages.ENTERED_WEEKLY -> R.string.rewards_entered_weekly
                    RewardViewModel.Messages.ENTERED_MONTHLY -> R.string.rewards_entered_monthly
                    RewardViewModel.Messages.ENTERED_DMR -> R.string.reward_dmr_entered_your_times
                    RewardViewModel.Messages.ENTER_VIA_ALEXA -> R.string.rewards_alexa_enter
                }
            )
        } else {
            isGone = true
        }
    }
}

@BindingAdapter("rewardLabel")
fun bindRewardableLabel(view: TextView, rewardable: Rewardable?) {
    // Promos and contests show their title with no icon. Any other Rewardable, and null, shows
    // empty text.
    if (rewardable is Reward) {
        bindRewardLabel(view, rewardable)
    } else if (rewardable is AptivadaPromo || rewardable is Contest) {
        view.text = rewardable?.title
        view.setCompoundDrawablesRelative(null, null, null, null)
    } else {
        view.text = ""
        view.setCompoundDrawablesRelative(null, null, null, null)
    }
}

@BindingAdapter("rewardableTitle")
fun bindRewardableTitle(view: TextView, rewardable: Rewardable?) {
    // A Reward shows its title, any other Rewardable shows its subtitle, and null clears the text.
    view.text = if (rewardable is Reward) {
        rewardable.title
    } else {
        rewardable?.subtitle
    }
}

@BindingAdapter("rewardLabel")
fun bindRewardLabel(view: TextView, reward: Reward?) {
    // The branches cover every type plus null. Period and app-only types remove compound
    // drawables, and the other types set a start icon with intrinsic bounds, where 0 means an
    // empty slot. Only the smart-speaker branch sets a compound drawable tint; the other branches
    // leave the TextView's existing tint list as it is.
    when (reward?.type) {
        Reward.RewardType.DAILY -> {
            view.setText(R.string.reward_listen_daily)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        Reward.RewardType.WEEKLY -> {
            view.setText(R.string.reward_listen_weekly)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        Reward.RewardType.MONTHLY -> {
            view.setText(R.string.reward_listen_monthly)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        Reward.RewardType.ALL_TIME -> {
            view.setText(R.string.reward_listen_all_time)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        Reward.RewardType.APP_ONLY -> {
            view.setText(R.string.reward_app_only)
            view.setCompoundDrawablesRelative(null, null, null, null)
        }

        Reward.RewardType.SMART_SPEAKER -> {
            view.setText(R.string.reward_smart_speaker)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_alexa, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.black)))
        }

        Reward.RewardType.GEOLOCATION -> {
            view.setText(R.string.reward_geolocation)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_geolocation, 0, 0, 0)
        }

        Reward.RewardType.QR_CODE -> {
            view.setText(R.string.reward_qr_code)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_qr_code, 0, 0, 0)
        }

        Reward.RewardType.PROMO_CODE -> {
            view.setText(R.string.reward_promo_code)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_promo_code, 0, 0, 0)
        }

        Reward.RewardType.DMR -> {
            view.setText(R.string.reward_dmr)
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_dmr, 0, 0, 0)
        }

        Reward.RewardType.SMACK_THE_TRACK -> {
            // An empty or missing display name falls back to the generic string.
            val trackName = reward?.smackTheTrackFields?.displayName
            if (trackName.isNullOrEmpty()) {
                view.setText(R.string.reward_smack_the_track)
            } else {
                view.text = trackName
            }
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_reward_smack_the_track, 0, 0, 0)
        }

        Reward.RewardType.UNKNOWN,
        null,
        -> {
            view.text = null
            view.setCompoundDrawablesRelative(null, null, null, null)
        }
    }
}

@BindingAdapter("rewardDescription")
fun bindRewardDescription(view: TextView, rewardType: Reward.RewardType?) {
    // The view is made visible before the type is checked, so it reappears for types that have a
    // description. Null and every type that is not listed are hidden.
    view.isVisible = true
    when (rewardType) {
        Reward.RewardType.DAILY -> view.setText(R.string.reward_description_daily)
        Reward.RewardType.WEEKLY -> view.setText(R.string.reward_description_weekly)
        Reward.RewardType.MONTHLY -> view.setText(R.string.reward_description_monthly)
        Reward.RewardType.ALL_TIME -> view.setText(R.string.reward_description_all_time)
        Reward.RewardType.APP_ONLY -> view.setText(R.string.reward_description_app_only)
        Reward.RewardType.SMART_SPEAKER -> view.setText(R.string.reward_description_smart_speaker)
        Reward.RewardType.GEOLOCATION -> view.setText(R.string.reward_description_geolocation)
        Reward.RewardType.QR_CODE -> view.setText(R.string.reward_description_qr_code)
        else -> view.isGone = true
    }
}

@BindingAdapter("smackTheTrackEntries", "highlightColor")
fun bindSmackTheTrackEntries(textView: TextView, available: Int?, highlightColor: Int?) {
    // A null count is shown as 0, and that value is used both to pick the plural form and as the
    // format argument.
    val text = textView.resources.getQuantityString(
        R.plurals.reward_entries_available,
        available ?: 0,
        available ?: 0
    )
    // find first index of digit
    var start = -1
    for (i in text.indices) {
        val c = text[i]
        if (c.isDigit()) {
            start = i
            break
        }
    }
    // The span runs from the first digit to the last digit in the text, e.g. "12 entries" gives
    // start 0 and end 1. If the string had digits in two places, everything between them would be
    // colored too. With no digit or no color, the text is set plain.
    if (start >= 0 && highlightColor != null) {
        val sequence = SpannableStringBuilder(text)
        val color = ForegroundColorSpan(highlightColor)
        var end = -1
        for (i in text.indices.reversed()) {
            val c = text[i]
            if (c.isDigit()) {
                end = i
                break
            }
        }
        // setSpan treats its end index as exclusive, so without this the last digit would be left
        // out of the span.
        end += 1 // include last digit in range
        sequence.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = sequence
    } else {
        textView.text = text
    }
}

@BindingAdapter("expandDayName")
fun bindExpandDayName(view: TextView, value: String?) {
    view.text = value?.let {
        // The value must have at least three characters, otherwise substring throws. Matching is
        // done on the first three letters, so "Tue" and "tuesday" both give "Tuesday", while a
        // value like "Holiday" gives "hol", which matches nothing and is shown unchanged.
        val day = value.substring(0, 3).lowercase(Locale.US)
        when (day) {
            "sun" -> "Sunday"
            "mon" -> "Monday"
            "tue" -> "Tuesday"
            "wed" -> "Wednesday"
            "thu" -> "Thursday"
            "fri" -> "Friday"
            "sat" -> "Saturday"
            else -> it
        }
    }
}

@BindingAdapter("pieProgress")
fun bindPieProgress(view: ImageView, percent: Float) {
    (view.drawable as? PieProgressDrawable)?.setPercent(percent)
}

@BindingAdapter("downloadPercent", "downloadColor", "downloadBackground")
fun bindDownloadProgress(view: ImageView, percent: Float?, @ColorInt color: Int?, @ColorInt backgroundColor: Int?) {
    if (percent == null || color == null || backgroundColor == null) return

    // A PieProgressDrawable is created and installed only when the image is not one already, and
    // the colors are only set at that point, so later color changes do not reach an existing
    // drawable.
    val pieDrawable = (view.drawable as? PieProgressDrawable) ?: PieProgressDrawable().apply {
        setBackgroundColor(backgroundColor)
        setColor(color)
        view.setImageDrawable(this)
    }

    // Any percent above 0 shows the pie. A value of 0 or below hides the view.
    if (percent > 0f) {
        view.isVisible = true
        pieDrawable.setPercent(percent)
    } else {
        view.isGone = true
    }
}

@BindingAdapter("playerSpeed")
fun bindPlayerSpeed(textView: TextView, playerSpeed: PodcastCardViewModel.PlayerSpeed?) {
    // Null and any speed other than 1.5 and 2 show the 1x label.
    textView.setText(
        when (playerSpeed) {
            PodcastCardViewModel.PlayerSpeed.ONE_POINT_FIVE -> R.string.player_card_1_5x
            PodcastCardViewModel.PlayerSpeed.TWO -> R.string.player_card_2x
            else -> R.string.player_card_1x
        }
    )
}

@BindingAdapter("playbackTime")
fun bindPlaybackTime(textView: TextView, playbackTime: Long?) {
    // A null value leaves the last text in place. The Long and Int overloads share the attribute,
    // and Data Binding picks one by the type of the expression.
    playbackTime?.also {
        textView.text = Formats.formatTime(it)
    }
}

@BindingAdapter("playbackTime")
fun bindPlaybackTime(textView: TextView, playbackTime: Int?) {
    playbackTime?.also {
        textView.text = Formats.formatTime(it)
    }
}

@BindingAdapter("isPlaying")
fun bindIsPlaying(vuMeterView: VuMeterView, isPlaying: Boolean?) {
    // Null is treated as not playing.
    if (isPlaying == true) {
        vuMeterView.resume(true)
    } else {
        vuMeterView.stop(true)
    }
}

@BindingAdapter("termsNavigationViewModel", "termsNavigationColor", requireAll = false)
fun bindTermsOfUse(textView: TextView, navigationViewModel: NavigationViewModel?, navigationColor: Int?) {
    // This must run after the text has been set, because it searches the current text for the
    // first occurrence of the terms_of_use string. LinkMovementMethod is what lets the
    // ClickableSpan receive taps, and the transparent highlight hides the tap background. If the
    // string is not found, the text stays as it is.
    navigationViewModel?.also { navigation ->
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
        val clickableText = textView.context.resources.getString(R.string.terms_of_use)
        val text = textView.text
        val startIndex = text.indexOf(clickableText)
        if (startIndex >= 0) {
            val sequence = SpannableStringBuilder(textView.text)
            sequence.setSpan(TermsOfUseClickableSpan(navigation), startIndex, startIndex + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            navigationColor?.let {
                sequence.setSpan(ForegroundColorSpan(it), startIndex, startIndex + clickableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = sequence
        }
    }
}

@BindingAdapter("listeningLevel")
fun bindListeningLevel(textView: TextView, listeningLevel: AppConfig.ListeningLevel?) {
    if (listeningLevel == null) {
        // Invisible rather than gone, so the view still takes up its space when there is no level.
        textView.isInvisible = true
    } else {
        textView.isVisible = true
        try {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, or
            // IndexOutOfBoundsException for an empty one, and gray is used in that case.
            textView.setBackgroundColor(Color.parseColor(listeningLevel.color))
        } catch (e: IllegalArgumentException) {
            textView.setBackgroundColor(Color.GRAY)
        } catch (e: IndexOutOfBoundsException) {
            textView.setBackgroundColor(Color.GRAY)
        }
        // An empty percentile falls back to the plain label. Otherwise the percentile is inserted
        // into the format string.
        textView.text = if (listeningLevel.percentile.isEmpty()) {
            listeningLevel.label
        } else {
            textView.context.getString(R.string.profile_percentile_format, listeningLevel.percentile)
        }
    }
}

private fun Pair<Int, Int>.toHighlightColorStateList(): ColorStateList {
    // Rows are tested in order and the first match wins. For a pair (gray, red), pressed alone or
    // selected alone gives red, while pressed and selected together, or neither, gives gray.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_selected),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_selected),
        intArrayOf()
    )
    val colors = intArrayOf(
        first,
        second,
        second,
        first
    )
    return ColorStateList(states, colors)
}
