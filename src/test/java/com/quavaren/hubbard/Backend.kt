/*
 * Starts the Python server from the stubs directory once, on first use, and exposes the two URLs
 * it prints on its first output line. start() publishes them as the system properties that the
 * app's backend and Pusher settings read.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.repository.NowPlayingRepository
import java.io.File

/**
 * The backend stand-in (stubs/backend/server.py), started once for the test run on free ports;
 * the app's backend and Pusher settings point at it.
 */
object Backend {
    private val startLine: String by lazy {
        val stubs = File(System.getProperty("hubbard.stubs") ?: "../stubs")
        val process = ProcessBuilder("python3", File(stubs, "backend/server.py").path, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
            ?: error("the backend stand-in did not start")
        // The line is expected as "listening on <url> ... pusher <url>": url is the text before
        // the first space, and pusherUrl is the text after "pusher ".
        line.substringAfter("listening on ").trim()
    }

    /** The site and listener API. */
    val url: String get() = startLine.substringBefore(' ')

    /** The Pusher endpoint the backend publishes now-playing events through. */
    val pusherUrl: String get() = startLine.substringAfter("pusher ").trim()

    fun start(): String = url.also {
        System.setProperty(AppModule.BACKEND_URL_PROPERTY, it)
        System.setProperty(NowPlayingRepository.PUSHER_URL_PROPERTY, pusherUrl)
    }
}
