/*
 * Drives the started app under Robolectric from the home screen through three flows: a category's
 * post list with reading and sharing a post, the video lists with their player activities and the
 * members-only gate, and the artist page reached from the timeline's player card. Each test begins
 * with home(), then alternates taps with reach or Device.await polls, so that screens and lists
 * that load asynchronously are in place before they are read. The private helpers find rows by
 * their text, scrolling a RecyclerView a step at a time until the row is bound. opened() reads the
 * next Intent the activity started. Player activities are never run through MainActivity; each is
 * built separately from its captured Intent and then inspected.
 */
package com.quavaren.hubbard.start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.card
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.artist.ImageViewerActivity
import com.quavaren.hubbard.ui.membership.MembersOnlyDialog
import com.quavaren.hubbard.ui.timeline.TimelineFragment
import com.quavaren.hubbard.video.VideoActivity
import com.quavaren.hubbard.video.VimeoEmbedActivity
import com.quavaren.hubbard.video.VimeoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Posts, videos and the artist page from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PostsVideosArtistTest {
    /**
     * The rule is applied around every test, while each test launches its own MainActivity through
     * home().
     */
    @get:Rule
    val device = Device.Started()

    /** Home's "Station News" → see all lists that category only; a post opens and is shared. */
    @Test
    fun aCategorysPostsListAndOneIsReadAndShared() {
        val activity = home()
        seeAll(activity, "Station News")
        // The see-all tap only requests navigation, so the posts destination is awaited before its
        // list view is looked up.
        reach(activity) { screen(activity) == R.id.postsFragment }
        // The takeIf on size returns null until both rows are bound, so the await retries instead
        // of comparing a half-filled list.
        val list = activity.findViewById<RecyclerView>(R.id.list_posts)
        // Newest first; the other category's posts are not among them.
        assertEquals(listOf("WHUB Moves Into Its New Downtown Studio", "The Morning Buzz Wins Best Local Show"),
            Device.await { titles(list, R.id.text_drawer_post_title).takeIf { it.size == 2 } })

        // row() scrolls the list 100 pixels per retry until a bound row shows this exact title, so
        // the click lands on a laid-out item.
        row(list, "WHUB Moves Into Its New Downtown Studio").performClick()
        reach(activity) { screen(activity) == R.id.postFragment }
        // Title and category are awaited separately because the post screen fills its text after
        // navigation; each await returns only once the exact string is shown.
        Device.await { activity.findViewById<TextView>(R.id.text_post_title).text.toString().takeIf { it == "WHUB Moves Into Its New Downtown Studio" } }
        Device.await { activity.findViewById<TextView>(R.id.text_post_category).text.toString().takeIf { it == "Station News" } }
        activity.findViewById<View>(R.id.button_post_share).performClick()
        // The share button starts a chooser. The actual share intent is wrapped inside it as
        // EXTRA_INTENT, and its EXTRA_TEXT is the post title, a space, and the post's link.
        val chooser = opened(activity)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("WHUB Moves Into Its New Downtown Studio https://www.station.example/2025/05/new-studio/",
            chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // Back from the post returns to the category list rather than to home, which the reach
        // confirms.
        activity.findViewById<View>(R.id.button_post_back).performClick()
        reach(activity) { screen(activity) == R.id.postsFragment }
    }

    /**
     * The "Videos" drawer's list plays a YouTube video; the "Studio Sessions" list keeps a
     * guest out of the members' session and plays the open one; the side menu's live list plays a
     * live stream in its embed.
     */
    @Test
    fun theVideoListsOpenTheirPlayersAndKeepAGuestOutOfTheMembersSession() {
        val activity = home()
        seeAll(activity, "Videos")
        reach(activity) { screen(activity) == R.id.videosFragment }
        val videos = list(activity)
        assertEquals(listOf("Morning Buzz: Studio Tour", "Summer Fair 2024 – Highlights"),
            Device.await { titles(videos, R.id.text_drawer_video_title).takeIf { it.size == 2 } })
        row(videos, "Morning Buzz: Studio Tour").performClick()
        // The tap starts VideoActivity by explicit component. Robolectric only records starts from
        // MainActivity, so the test builds that activity itself from the same Intent.
        val youtube = opened(activity)
        assertEquals(VideoActivity::class.java.name, youtube.component?.className)
        val youtubePlayer = Robolectric.buildActivity(VideoActivity::class.java, youtube).setup().get()
        // The player's first content child is cast to WebView; its last loaded URL carries the
        // video id with autoplay=1.
        assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ?autoplay=1",
            shadowOf(youtubePlayer.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl)
        // Popping the videos list through the dispatcher brings home back, so the next seeAll
        // searches the home drawers again.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }

        seeAll(activity, "Studio Sessions")
        reach(activity) { screen(activity) == R.id.vimeosFragment }
        val vimeos = list(activity)
        assertEquals(listOf("Studio Session: The Harbor Lights", "Insider Session: Maya Cole (Acoustic)"),
            Device.await { titles(vimeos, R.id.text_drawer_video_title).takeIf { it.size == 2 } })
        // The guest taps the members' session first: members only.
        row(vimeos, "Insider Session: Maya Cole (Acoustic)").performClick()
        // For a guest, the members' session routes to the members-only dialog destination instead
        // of a player.
        reach(activity) { screen(activity) == R.id.membersOnlyDialog }
        // The dialog is taken from the nav host's child fragments and accepted only once its
        // Dialog is showing, so the back press reaches a live window.
        val dialog = Device.await {
            host(activity).childFragmentManager.fragments.filterIsInstance<MembersOnlyDialog>().firstOrNull()?.takeIf { it.dialog?.isShowing == true }
        }
        // Dismissing with back returns to the same session list, which is why vimeos is reused for
        // the next tap.
        dialog.requireDialog().onBackPressed()
        reach(activity) { screen(activity) == R.id.vimeosFragment }
        row(vimeos, "Studio Session: The Harbor Lights").performClick()
        val vimeo = opened(activity)
        assertEquals(VimeoPlayerActivity::class.java.name, vimeo.component?.className)
        val vimeoPlayer = Robolectric.buildActivity(VimeoPlayerActivity::class.java, vimeo).setup().get()
        // The chain of non-null assertions requires that the player exists and holds a media item
        // with a local configuration; its URI must be the backend's live m3u8 playlist.
        val stream = vimeoPlayer.findViewById<StyledPlayerView>(R.id.player_vimeo_player).player!!.currentMediaItem!!.localConfiguration!!.uri
        assertEquals("${Backend.url}media/live.m3u8", stream.toString())

        // The side menu's "Studio Cam": the live list; the open stream plays in its embed.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }
        // The top-left header button opens the side menu destination, whose list is searched by
        // text like the drawers.
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        row(activity.findViewById(R.id.list_menu), "Studio Cam").performClick()
        reach(activity) { screen(activity) == R.id.vimeosFragment }
        val live = list(activity)
        // Live rows are read by their own title id, text_live_vimeo_title, not the video title id
        // used above.
        assertEquals(listOf("LIVE: WHUB Studio Cam", "LIVE: Insider Backstage Cam"),
            Device.await { titles(live, R.id.text_live_vimeo_title).takeIf { it.size == 2 } })
        row(live, "LIVE: WHUB Studio Cam").performClick()
        val embed = opened(activity)
        assertEquals(VimeoEmbedActivity::class.java.name, embed.component?.className)
        val embedPlayer = Robolectric.buildActivity(VimeoEmbedActivity::class.java, embed).setup().get()
        assertEquals("LIVE: WHUB Studio Cam", embedPlayer.findViewById<TextView>(R.id.text_vimeo_embed).text.toString())
        // The embed WebView is loaded from data with a base URL. Only a src attribute pointing at
        // the backend's embed page with v=live is checked, not the whole HTML.
        assertTrue(shadowOf(embedPlayer.findViewById<WebView>(R.id.web_vimeo_embed)).lastLoadDataWithBaseURL.data.contains("src=\"${Backend.url}media/embed.html?v=live\""))
    }

    /** The song on air's artist: name, bio, social links, played tracks, and an image in the viewer. */
    @Test
    fun theArtistPageShowsBioLinksPlayedTracksAndOpensItsImages() {
        val activity = home()
        // Setting selectedItemId switches the bottom navigation as a tap would, after which card()
        // should report the timeline fragment.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.timelineFragment
        reach(activity) { card(activity) is TimelineFragment }
        // The info button is clicked only once it is shown; it opens the artist of the song on
        // air.
        Device.await { card(activity)!!.view?.findViewById<View>(R.id.button_player_card_info)?.takeIf { it.isShown } }.performClick()
        reach(activity) { screen(activity) == R.id.artistFragment }

        // The artist list is kept for the end of the test, where it is scrolled to reach the
        // played tracks below the header.
        val list = activity.findViewById<RecyclerView>(R.id.list_artist)
        Device.await { activity.findViewById<TextView>(R.id.text_artist_header_name)?.text?.toString()?.takeIf { it == "The Harbor Lights" } }
        val bio = activity.findViewById<WebView>(R.id.web_artist_bio)
        // lastLoadDataWithBaseURL stays null until the bio HTML is loaded, and the safe calls turn
        // that into another retry.
        Device.await { shadowOf(bio).lastLoadDataWithBaseURL?.data?.takeIf { it == "<p>Springfield's favourite indie-pop quartet.</p>" } }

        // Each social button starts an intent whose data is the artist's link. A link the artist
        // lacks leaves its button GONE, which the third check shows.
        activity.findViewById<View>(R.id.button_artist_social_web).performClick()
        assertEquals(Uri.parse("https://harborlights.example/"), opened(activity).data)
        activity.findViewById<View>(R.id.button_menu_social_twitter).performClick()
        assertEquals(Uri.parse("https://twitter.com/harborlights"), opened(activity).data)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.button_menu_social_facebook).visibility)

        val pager = activity.findViewById<ViewPager2>(R.id.pager_artist_header_images)
        // The header pager's pages live in ViewPager2's inner RecyclerView. The first page's first
        // child is the image that is tapped.
        Device.await { ((pager.getChildAt(0) as RecyclerView).getChildAt(0) as? ViewGroup)?.getChildAt(0) }.performClick()
        val images = opened(activity)
        assertEquals(ImageViewerActivity::class.java.name, images.component?.className)
        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, images).setup().get()
        val shown = viewer.findViewById<ViewPager2>(R.id.pager_image_viewer)
        // The viewer's first page is matched by its content description, which is the image's
        // caption.
        Device.await { ((shown.getChildAt(0) as RecyclerView).getChildAt(0))?.contentDescription?.toString()?.takeIf { it == "Harbor Lights" } }

        // Below the header: the artist's songs the station played, newest first.
        list.smoothScrollToPosition(list.adapter!!.itemCount - 1)
        awaitEquals(listOf("Harbor Lights", "Riverside")) { titles(list, R.id.text_artist_played_title) }
    }

    /**
     * Every test starts here: the featured reward popup is dismissed so it cannot cover home, and
     * the home destination is awaited.
     */
    private fun home(): MainActivity {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        reach(activity) { screen(activity) == R.id.navigation_home }
        return activity
    }

    /** Home's drawer titled [title], scrolled to, its "see all" tapped. */
    private fun seeAll(activity: MainActivity, title: String) {
        // While no bound drawer carries the title, the lambda scrolls 200 pixels and returns null,
        // so the await tries again with the newly bound rows.
        val drawers = activity.findViewById<RecyclerView>(R.id.list_home_drawers)
        Device.await {
            rows(drawers).firstOrNull { it.findViewById<TextView>(R.id.text_home_container_title)?.text?.toString() == title }
                ?: null.also { drawers.scrollBy(0, 200) }
        }.findViewById<View>(R.id.text_home_container_see_all).performClick()
    }

    /** Waits for [actual] to give [expected]; fails with what it last gave. */
    private fun <T> awaitEquals(expected: T, actual: () -> T) {
        // last keeps the latest value. When the await fails with an AssertionError, assertEquals
        // on that value turns the timeout into an expected-versus-actual message.
        var last: T? = null
        try {
            Device.await { actual().also { last = it }.takeIf { it == expected } }
        } catch (e: AssertionError) {
            assertEquals(expected, last)
        }
    }

    /**
     * The nav host fragment must exist. Its child fragment manager holds the shown destination and
     * any dialog fragments.
     */
    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /** The list that is the shown screen's view (videos and Vimeo lists). */
    private fun list(activity: MainActivity) = Device.await { host(activity).childFragmentManager.primaryNavigationFragment?.view as? RecyclerView }

    /** The next screen the app started, past the system's permission prompt (the app asks to post notifications). */
    private fun opened(activity: MainActivity): Intent = Device.await {
        // Each call consumes one recorded start from the shadow's queue and drops permission
        // requests, so calls must pair one to one with the taps that start screens.
        shadowOf(activity).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
    }

    /**
     * Rows lacking the id are skipped by mapNotNull, and the titles keep the order of the bound
     * rows.
     */
    private fun titles(list: RecyclerView, id: Int) = rows(list).mapNotNull { it.findViewById<TextView>(id)?.text?.toString() }

    /** The row of [list] showing [text], scrolling down to it as the user would. */
    private fun row(list: RecyclerView, text: String): View = Device.await {
        // A row matches only when one of its texts equals the given text exactly; each miss
        // scrolls 100 pixels before the next try.
        rows(list).firstOrNull { text in texts(it) } ?: null.also { list.scrollBy(0, 100) }
    }
}
