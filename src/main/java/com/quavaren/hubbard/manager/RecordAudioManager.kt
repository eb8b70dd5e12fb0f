/*
 * Keeps at most one MediaRecorder and one MediaPlayer, both on the same file, and mirrors their
 * state in read-only StateFlows. Starting a recording first stops playback and any earlier
 * recording, so the new take overwrites the file. Starting playback only replaces the current
 * player. release() stops both, freeing the native recorder and player.
 */
package com.quavaren.hubbard.manager

import android.content.Context
import android.media.MediaPlayer
import android.media.MediaRecorder
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Records one voice message for the feedback form into the app's cache and plays it back.
 */
class RecordAudioManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Computed from cacheDir on each access, so it always names the same path but is never a
     * stored File object.
     */
    val recordingFile: File get() = File(context.cacheDir, RECORDING_NAME)

    private var recorder: MediaRecorder? = null
    private var player: MediaPlayer? = null

    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    fun startRecording() {
        stopPlaying()
        stopRecording()
        recorder = MediaRecorder(context).apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(recordingFile.path)
                prepare()
                start()
            } catch (e: Exception) {
                // A failed setup releases the recorder and rethrows. Because stopRecording already
                // ran above, recorder stays null and isRecording stays false.
                release()
                throw e
            }
        }
        _isRecording.value = true
    }

    fun stopRecording() {
        recorder?.run {
            try {
                stop()
            } catch (e: RuntimeException) {
                // Stopped before any audio arrived; the file holds nothing usable.
                recordingFile.delete()
            }
            // release() runs whether or not stop() threw, so the native recorder is freed in both
            // cases.
            release()
        }
        recorder = null
        _isRecording.value = false
    }

    fun startPlaying() {
        // With no file, playback is a silent no-op and isPlaying is left unchanged.
        if (!recordingFile.exists()) return
        stopPlaying()
        player = MediaPlayer().apply {
            try {
                setDataSource(recordingFile.path)
                // When playback finishes on its own, the player releases itself and isPlaying
                // drops to false.
                setOnCompletionListener { stopPlaying() }
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        _isPlaying.value = true
    }

    fun stopPlaying() {
        player?.release()
        player = null
        _isPlaying.value = false
    }

    fun release() {
        stopRecording()
        stopPlaying()
    }

    companion object {
        private const val RECORDING_NAME = "feedback_recording.m4a"
    }
}
