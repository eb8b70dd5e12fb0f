/*
 * Inflates the app's navigation graph under Robolectric and checks it three ways, using navigators
 * for graph, activity, fragment and dialog elements that only create destinations. The first test
 * matches the graph against AppScreen and its start destination. The second walks the
 * compiled-classes directory for every generated Directions class, calls each static factory with
 * sample arguments, resolves the action from that class's own screen, and compares the resulting
 * bundle with the target's declared arguments. The third feeds chosen destinations and bundles to
 * Destination.fromNavDestination. JUnit makes a new instance per test, so each test gets a freshly
 * inflated graph.
 */
package com.quavaren.hubbard.navigation

import android.content.Context
import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.quavaren.hubbard.MobileNavigationDirections
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.hll.Contest
import com.quavaren.hubbard.data.hll.RewardPopupData
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.ui.feedback.FeedbackFragmentArgs
import com.quavaren.hubbard.ui.feedback.PollsFragmentDirections
import com.quavaren.hubbard.ui.videos.VimeosFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.Modifier

/**
 * The navigation graph (res/navigation/mobile_navigation.xml) against the generated Directions and
 * Args classes: every action of every Directions class resolves from its screen to a destination
 * that takes exactly the arguments the action writes, with the same types and defaults; and
 * Destination reads a destination and its arguments back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationGraphTest {
    /**
     * The application supplies the resources that the inflater and node() read. It is declared
     * before graph because that property uses it while the instance is being initialized.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Fragment and dialog destinations are only inflated here, never shown: no FragmentManager. */
    @Navigator.Name("fragment")
    private class Fragments : Navigator<FragmentNavigator.Destination>() {
        // Only destination creation is overridden; that is all the inflater needs to read each
        // fragment element and its class name.
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    /**
     * The same for dialog elements, whose className sourceOf and the first test read.
     */
    @Navigator.Name("dialog")
    private class Dialogs : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    /**
     * NavInflater looks up a navigator by each element's tag name, so every tag used in
     * mobile_navigation must have one registered here or inflation throws. NavGraphNavigator
     * covers navigation elements and ActivityNavigator, which needs the context, covers activity
     * elements.
     */
    private val graph: NavGraph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(context))
        provider.addNavigator(Fragments())
        provider.addNavigator(Dialogs())
        NavInflater(context, provider).inflate(R.navigation.mobile_navigation)
    }

    /**
     * Turns a missing id into an AssertionError that names the resource, e.g.
     * com.quavaren.hubbard:id/loginFragment, instead of a bare null.
     */
    private fun node(id: Int): NavDestination =
        graph.findNode(id) ?: throw AssertionError("no destination ${context.resources.getResourceName(id)}")

    /** The destination whose class a Directions class belongs to (HomeFragmentDirections: HomeFragment). */
    private fun sourceOf(directions: Class<*>): NavDestination {
        // MobileNavigationDirections holds the global actions, which belong to the graph itself,
        // so the graph is their source.
        if (directions == MobileNavigationDirections::class.java) return graph
        // Works on the fully qualified name, e.g.
        // com.quavaren.hubbard.ui.feedback.PollsFragmentDirections gives
        // com.quavaren.hubbard.ui.feedback.PollsFragment. That name is then compared with each
        // destination's class.
        val screen = directions.name.removeSuffix("Directions")
        // single() fails the test if no destination, or more than one, uses that class;
        // destinations of any other kind never match.
        return graph.asSequence().single {
            when (it) {
                is FragmentNavigator.Destination -> it.className == screen
                is DialogFragmentNavigator.Destination -> it.className == screen
                is ActivityNavigator.Destination -> it.component?.className == screen
                else -> false
            }
        }
    }

    /**
     * A value for each parameter type a generated factory takes. Int and Boolean use the primitive
     * classes because reflection reports int and boolean parameters that way. Any other type stops
     * the test with an error until a sample is added here.
     */
    private fun sample(type: Class<*>): Any = when (type) {
        String::class.java -> "s"
        Int::class.javaPrimitiveType -> 7
        Boolean::class.javaPrimitiveType -> true
        RewardPopupData::class.java -> RewardPopupData(3, "Prize", "photo.jpg")
        FeedbackItem::class.java -> FeedbackItem.Message("Message", 2)
        Contest::class.java -> Contest(4, "Contest", "photo.jpg", null, null, "2030-01-01", null, false)
        else -> error("no sample for $type")
    }

    @Test
    fun graphHasEveryScreenOfTheAppAndStartsAtHome() {
        assertEquals(R.id.navigation_home, graph.startDestinationId)
        // Every AppScreen with a destination (navigationResId 0 is skipped) must have its main id
        // and its other ids in the graph, except the four listed; node() throws for any that is
        // absent.
        AppScreen.entries.filter { it.navigationResId != 0 }.flatMap { listOf(it.navigationResId) + it.otherResIds.toList() }
            .filter { it !in setOf(R.id.alternateTimelineFragment, R.id.infoFragment, R.id.alexaInfoFragment, R.id.walletFragment) }
            .forEach { node(it) }
        // Every destination must name a class in the app's package. One that is neither a fragment
        // nor a dialog reaches the cast on the next line, which throws unless it is an activity,
        // and the !! throws for an activity with no component.
        graph.asSequence().forEach {
            val name = (it as? FragmentNavigator.Destination)?.className ?: (it as? DialogFragmentNavigator.Destination)?.className
                ?: (it as ActivityNavigator.Destination).component!!.className
            assertTrue(name, name.startsWith("com.quavaren.hubbard."))
        }
    }

    @Test
    fun everyActionOfEveryDirectionsClassResolvesWithItsArguments() {
        // Locates the compiled-classes directory from MobileNavigationDirections.class, which sits
        // at the package root com.quavaren.hubbard. File() on that URI only works when the classes
        // are files on disk rather than inside a jar.
        val root = File(MobileNavigationDirections::class.java.getResource("MobileNavigationDirections.class")!!.toURI()).parentFile
        // Only names ending in Directions.class are kept, so nested classes (whose file names
        // contain $) are skipped. A relative path such as ui/videos/VimeosFragmentDirections.class
        // becomes com.quavaren.hubbard.ui.videos.VimeosFragmentDirections.
        val classes = root.walk().filter { it.name.endsWith("Directions.class") }
            .map { Class.forName("com.quavaren.hubbard." + it.relativeTo(root).path.removeSuffix(".class").replace(File.separatorChar, '.')) }
            .toList()
        // The count must match exactly, so adding or removing a screen that has actions means
        // changing this number.
        assertEquals(44, classes.size) // MobileNavigationDirections and one per screen
        var actions = 0
        for (directions in classes) {
            val source = sourceOf(directions)
            // Every public static method is taken as an action factory, so any such method must
            // return NavDirections or the cast below throws.
            for (method in directions.declaredMethods.filter { Modifier.isStatic(it.modifiers) && Modifier.isPublic(it.modifiers) }) {
                // Each parameter gets sample(type). The bundle therefore holds those samples for
                // the factory's parameters and whatever the generated class puts in for the rest.
                val navDirections = method.invoke(null, *method.parameterTypes.map(::sample).toTypedArray()) as NavDirections
                val where = "${directions.simpleName}.${method.name}"
                // getAction checks the source's own actions and then its parent graphs, so a
                // screen also reaches the global actions. The id must resolve from the very screen
                // whose Directions class produced it.
                val action = source.getAction(navDirections.actionId) ?: throw AssertionError("$where: no action from ${source.displayName}")
                val target = node(action.destinationId)
                val bundle = navDirections.arguments
                // The bundle's keys must equal the target's declared argument names: none dropped
                // and none extra.
                assertEquals(where, target.arguments.keys, bundle.keySet())
                for ((key, argument) in target.arguments) {
                    @Suppress("DEPRECATION") val value = bundle.get(key)
                    // A null value is allowed only for an argument declared nullable.
                    if (value == null) assertTrue("$where $key nullable", argument.isNullable)
                    else when (argument.type) {
                        // For string, int and boolean arguments, the NavType inferred from the
                        // value must be the declared one; for example, 7 infers IntType. For any
                        // other type, the declared type's name is read as a class name and the
                        // value must be an instance of that class.
                        NavType.StringType, NavType.IntType, NavType.BoolType ->
                            assertEquals("$where $key", argument.type, NavType.inferFromValueType(value))
                        else -> assertTrue("$where $key ${argument.type.name}", Class.forName(argument.type.name).isInstance(value))
                    }
                    // the factories take the required arguments; the others keep the graph's default
                    // (android:defaultValue="@null" reads back as no default, as on a device)
                    if (argument.isDefaultValuePresent) assertEquals("$where $key default", argument.defaultValue, value)
                }
                // Counts the arguments a caller has to supply: those with no graph default and a
                // non-null value. For example, actionPollsFragmentToPollResultFragment(5, true)
                // gives two, matching its two parameters.
                @Suppress("DEPRECATION")
                val required = target.arguments.count { (key, argument) -> !argument.isDefaultValuePresent && bundle.get(key) != null }
                assertEquals(where, method.parameterCount, required)
                actions++
            }
        }
        // A floor on the total: more than 44 * 21 = 924 factories must have been checked, so a
        // walk that finds the classes but few methods still fails.
        assertTrue(actions > 44 * 21)
    }

    @Test
    fun destinationReadsBackFromTheGraph() {
        val pollResult = PollsFragmentDirections.actionPollsFragmentToPollResultFragment(5, true)
        // The bundle built by the factory must map back to the matching Destination with both
        // arguments carried over.
        assertEquals(Destination.PollResult(5, true), Destination.fromNavDestination(node(R.id.pollResultFragment), pollResult.arguments))
        val embed = VimeosFragmentDirections.actionVimeosFragmentToVimeoEmbedActivity("Live", "<iframe/>")
        assertEquals(Destination.VimeoEmbed("Live", "<iframe/>"), Destination.fromNavDestination(node(R.id.vimeoEmbedActivity), embed.arguments))
        // the graph's defaults: no dmr, reward id 0 (= none); isLive true, isAll false
        val login = node(R.id.loginFragment)
        // addInDefaultArgs fills an empty bundle with the graph's defaults, the same arguments a
        // navigation that supplies none would receive.
        assertEquals(Destination.Login(), Destination.fromNavDestination(login, login.addInDefaultArgs(Bundle())))
        val vimeos = node(R.id.vimeosFragment)
        assertEquals(Destination.VimeosLive(), Destination.fromNavDestination(vimeos, vimeos.addInDefaultArgs(Bundle())))
        // The bundle from the Args builder with type audio must map to Feedback with showAudio
        // set.
        val audio = FeedbackFragmentArgs.Builder().setType("audio").build().toBundle()
        assertEquals(Destination.Feedback(showAudio = true), Destination.fromNavDestination(node(R.id.feedbackFragment), audio))
        assertEquals(Destination.Episodes(-1), Destination.fromNavDestination(node(R.id.episodesFragment), MobileNavigationDirections.actionGlobalEpisodesFragment(-1).arguments))
        // A null bundle is accepted for destinations that take no arguments.
        assertEquals(Destination.Splash, Destination.fromNavDestination(node(R.id.dialog_splash_screen), null))
        assertTrue(Destination.Splash.navigationDisplay.hideNavigation && !Destination.Home.navigationDisplay.hideNavigation)
        assertEquals(Destination.Home, Destination.fromNavDestination(node(R.id.navigation_home), null))
    }
}
