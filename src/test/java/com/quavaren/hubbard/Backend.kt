package com.quavaren.hubbard

import com.quavaren.hubbard.di.AppModule
import java.io.File

/**
 * The backend stand-in (stubs/backend/server.py), started once for the test run on a free port;
 * the app's backend setting points at it.
 */
object Backend {
    val url: String by lazy {
        val stubs = File(System.getProperty("hubbard.stubs") ?: "../stubs")
        val process = ProcessBuilder("python3", File(stubs, "backend/server.py").path, "--port", "0")
            .redirectError(ProcessBuilder.Redirect.INHERIT)
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
            ?: error("the backend stand-in did not start")
        line.substringAfter("listening on ").trim()
    }

    fun start(): String = url.also { System.setProperty(AppModule.BACKEND_URL_PROPERTY, it) }
}
